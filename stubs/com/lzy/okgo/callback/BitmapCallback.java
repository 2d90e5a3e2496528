package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 2.x BitmapCallback: the body decoded as a Bitmap (null when it is not an image).
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(body.byteStream());
        } finally {
            response.close();
        }
    }

    @Override
    public void readError(Response response) {
    }
}
