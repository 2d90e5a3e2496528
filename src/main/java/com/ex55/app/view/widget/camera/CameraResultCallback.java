/*
 * Turns the surface view's capture outcome into the activity's result. Success returns the saved
 * file path and the original request position with result code 1 and closes the screen. Failure
 * only re-enables the shutter button so the user can retry.
 */
package com.ex55.app.view.widget.camera;

import android.content.Intent;
import android.os.Bundle;

import com.ex55.app.AppConstants;

class CameraResultCallback implements CameraSurfaceView.CaptureCallback {
    final CameraActivity activity;

    CameraResultCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptured(String filePath) {

        final Intent intent = new Intent();
        final Bundle b = new Bundle();
        b.putString(AppConstants.imagePathKey, filePath);
        b.putInt(AppConstants.requestCodeKey, activity.position);
        intent.putExtras(b);
        // 1 is the value of Activity.RESULT_FIRST_USER, not RESULT_OK (-1).
        activity.setResult(1, intent);
        activity.finish();
        activity.ivTakePhoto.setEnabled(true); //激活click拍照控件
    }

    @Override
    public void error() {
        activity.ivTakePhoto.setEnabled(true); //激活click拍照控件
    }
}
