/*
 * First step of an identity upload. When the preceding request succeeds, its String result and the
 * file go to uploadIdentify. IdentifyUploadCallback then reads this object's activity, photoType
 * and bitmap to update the screen. Errors in this step are ignored.
 */
package com.ex55.app.view.activity.user;

import android.graphics.Bitmap;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

import java.io.File;

/**
 * 上传回调预处理
 */
class IdentifyUploadRequestCallback implements ResultCallback<String> {

    IdentifyUploadRequestCallback(UploadPassportActivity activity, File file, int i, Bitmap bitmap) {
        this.activity = activity;
        this.file = file;
        this.photoType = i;
        this.bitmap = bitmap;
    }

    final UploadPassportActivity activity;
    final File file;
    final int photoType;
    final Bitmap bitmap;

    @Override
    public void success(String result) {
        TradeBizApi.getInstance().uploadIdentify(activity.getContext(), result, file, new IdentifyUploadCallback(this));
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
