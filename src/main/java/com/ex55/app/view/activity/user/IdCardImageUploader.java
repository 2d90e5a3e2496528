/*
 * Second stage of an ID image upload. Once an upload token arrives, it sends the file to the
 * identity upload call with that token. It keeps the activity, image type and bitmap so that the
 * follow-up callback can show the image in the right slot.
 */
package com.ex55.app.view.activity.user;

import android.graphics.Bitmap;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;

import java.io.File;

class IdCardImageUploader implements ResultCallback<String> {

    final UploadIdCardActivity activity;
    final File file;
    /**
     * Values 0 to 5 select one of three image slots, two values per slot.
     */
    final int imageType;
    final Bitmap bitmap;

    IdCardImageUploader(UploadIdCardActivity activity, File file, int imageType, Bitmap bitmap){
        this.activity = activity;
        this.file = file;
        this.imageType = imageType;
        this.bitmap = bitmap;
    }

    @Override
    public void success(String token) {
        TradeBizApi.getInstance().uploadIdentify(activity.getContext(), token, file, new IdCardUploadCallback(this));
    }

    @Override
    public void error(Object what, Object msg) {

    }
}
