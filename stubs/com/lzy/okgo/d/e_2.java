package com.lzy.okgo.d;

import com.lzy.okgo.convert.StringConvert;

/**
 * Stand-in for OkGo 2.x StringConvert under its obfuscated name com.lzy.okgo.d.e_2 (a() = create()).
 */
public class e_2 extends StringConvert {
    private e_2() {
    }
}
