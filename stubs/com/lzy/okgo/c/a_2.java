package com.lzy.okgo.c;

import com.lzy.okgo.callback.AbsCallback;

/**
 * Stand-in for OkGo 2.x AbsCallback under its obfuscated name com.lzy.okgo.c.a_2.
 */
public abstract class a_2<T> extends AbsCallback<T> {
}
