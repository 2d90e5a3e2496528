package com.lzy.okgo.h;

import okhttp3.Request;

/**
 * Stand-in for OkGo 2.x GetRequest (obfuscated com.lzy.okgo.h.e_2): the parameters go in the
 * query string.
 */
public class e_2 extends d_2 {

    public e_2(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return new Request.Builder().url(urlWithParams()).headers(headers()).get().tag(tag).build();
    }
}
