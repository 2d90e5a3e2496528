package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 2.x StringConvert: a() = create(),
 * convertSuccess reads the body as text (null when there is none).
 */
public class StringConvert {

    private static final StringConvert INSTANCE = new StringConvert();

    protected StringConvert() {
    }

    /** create() */
    public static StringConvert a() {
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
