package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 2.x StringConvert: create() gives the converter, convertSuccess reads the
 * body as text (null when there is none).
 */
public class StringConvert {

    private static final StringConvert INSTANCE = new StringConvert();

    protected StringConvert() {
    }

    public static StringConvert create() {
        return INSTANCE;
    }

    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }
}
