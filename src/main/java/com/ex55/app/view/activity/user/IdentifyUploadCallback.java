/*
 * Receives the outcome of an identity picture upload. On success it shows the bitmap in one of
 * three image views of UploadPassportActivity and stores the returned file path in a matching
 * field. On failure it shows the message as a toast.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.model.entity.res.UploadFileResult;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

/**
 * 上传回调
 */
class IdentifyUploadCallback implements ResultCallback<UploadFileResult> {

    IdentifyUploadCallback(IdentifyUploadRequestCallback holder) {
        this.holder = holder;
    }

    final IdentifyUploadRequestCallback holder;

    @Override
    public void success(UploadFileResult result) {
        // A null result or an empty path leaves all views and fields as they were.
        if (result != null && !TextUtils.isEmpty(result.getFilePath())) {
            // Pairs 8/9 and 10/11 are the same numbers as the camera and gallery request codes in
            // ReversePassportDialogListener and ExchangePassportDialogListener. Any other value,
            // for example 5, changes nothing.
            switch (holder.photoType) {
                case 6:
                case 7:
                    holder.activity.ivUpIdCard1.setImageBitmap(holder.bitmap);
                    holder.activity.token = result.getFilePath();
                    break;
                case 8:
                case 9:
                    holder.activity.ivUpIdCard2.setImageBitmap(holder.bitmap);
                    holder.activity.reverseFilePath = result.getFilePath();
                    break;
                case 10:
                case 11:
                    holder.activity.ivUpIdCard3.setImageBitmap(holder.bitmap);
                    holder.activity.exchangeFilePath = result.getFilePath();
                    break;
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        if (msg != null) {
            ToastUtil.show((CharSequence) msg);
        }
    }
}
