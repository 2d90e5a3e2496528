package com.lzy.okgo.request;

import okhttp3.Request;

/**
 * Stand-in for OkGo 2.x PostRequest.
 */
public class PostRequest extends BaseBodyRequest {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return buildBodyRequest("POST");
    }
}
