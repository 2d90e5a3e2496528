/*
 * Acts on the item picked in the exchange passport dialog. Item 0 opens the system picker for a
 * JPEG image with request code 11. Any other item opens CameraActivity with request code 10. The
 * two codes let UploadPassportActivity tell a gallery pick from a camera shot when the result
 * returns.
 */
package com.ex55.app.view.activity.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.ex55.app.AppConstants;
import com.ex55.app.view.widget.camera.CameraActivity;

class ExchangePassportDialogListener implements DialogInterface.OnClickListener {

    ExchangePassportDialogListener(UploadPassportActivity activity) {
        this.activity = activity;
    }

    final UploadPassportActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/jpeg");
            activity.startActivityForResult(i, 11);
        } else {
            // Runtime permission checks apply only from API 23, so older devices open the camera
            // directly. When the camera permission is missing, it is requested with code 333 and
            // this tap opens nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 333);
                } else {
                    Intent intent = new Intent(activity, CameraActivity.class);
                    // The saved picture's name and the request code travel as extras. The extra
                    // code matches the 10 given to startActivityForResult.
                    intent.putExtra(AppConstants.defaultImageName, "exchange_passport.jpeg");
                    intent.putExtra(AppConstants.requestCodeKey, 10);
                    activity.startActivityForResult(intent, 10);
                }
            } else {
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra(AppConstants.defaultImageName, "exchange_passport.jpeg");
                intent.putExtra(AppConstants.requestCodeKey, 10);
                activity.startActivityForResult(intent, 10);
            }
        }
    }
}
