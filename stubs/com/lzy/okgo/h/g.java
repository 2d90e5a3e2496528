package com.lzy.okgo.h;

import okhttp3.Request;

/**
 * Stand-in for OkGo 2.x PostRequest (obfuscated com.lzy.okgo.h.g).
 */
public class g extends a_2 {

    public g(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return buildBodyRequest("POST");
    }
}
