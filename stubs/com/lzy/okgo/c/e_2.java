package com.lzy.okgo.c;

import com.lzy.okgo.callback.StringCallback;

/**
 * Stand-in for OkGo 2.x StringCallback under its obfuscated name com.lzy.okgo.c.e_2.
 */
public abstract class e_2 extends StringCallback {
}
