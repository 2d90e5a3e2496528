package com.lzy.okgo;

/**
 * Stand-in for OkGo 2.x under its obfuscated name: the same class as OkGo (static a(url) = get,
 * b(url) = post, g() = the instance).
 */
public class b_2 extends OkGo {
    private b_2() {
    }
}
