/*
 * Handles the identity upload reply. A non-empty returned file path puts the kept bitmap into one
 * of three image views, chosen by image type, and stores the path in the matching activity field.
 * On an error, the message is shown as a toast when one is given.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.model.entity.res.UploadFileResult;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class IdCardUploadCallback implements ResultCallback<UploadFileResult> {
    final IdCardImageUploader task;
    IdCardUploadCallback(IdCardImageUploader task) {
        this.task = task;
    }
    @Override
    public void success(UploadFileResult result) {
        if(result != null && !TextUtils.isEmpty(result.getFilePath())){
            int type = task.imageType;
            // Types pair up by slot: 0 or 1 fills the first view and token, 2 or 3 the second view
            // and proofTypeName, and 4 or 5 the third view and proofIdNumber. For example, type 3
            // sets ivUpIdCard2. Any other type changes nothing.
            switch (type){
                case 0:
                case 1:{
                    task.activity.ivUpIdCard1.setImageBitmap(task.bitmap);
                    task.activity.token = result.getFilePath();
                    break;
                }
                case 2:
                case 3:{
                    task.activity.ivUpIdCard2.setImageBitmap(task.bitmap);
                    task.activity.proofTypeName = result.getFilePath();
                    break;
                }
                case 4:
                case 5:{
                    task.activity.ivUpIdCard3.setImageBitmap(task.bitmap);
                    task.activity.proofIdNumber = result.getFilePath();
                    break;
                }
            }
        }
    }

    @Override
    public void error(Object what, Object msg) {
        if(msg != null){
            // msg must be a CharSequence, because it is cast directly.
            ToastUtil.show((CharSequence) msg);
        }
    }
}
