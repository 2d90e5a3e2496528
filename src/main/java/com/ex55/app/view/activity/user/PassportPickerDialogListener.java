/*
 * Handles the choice in the passport image dialog for UploadPassportActivity. Item 0 opens the
 * system picker for JPEG images with request code 7, and any other item opens CameraActivity with
 * request code 6. On Android 6.0 and later, a missing CAMERA permission is requested first with
 * code 111, and the call then returns without opening the camera.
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

class PassportPickerDialogListener implements DialogInterface.OnClickListener {
    final UploadPassportActivity activity;

    PassportPickerDialogListener(UploadPassportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every index other than 0 is treated as the camera choice.
        if (which == 0) {
            Intent chooseImageInGallery = new Intent(Intent.ACTION_PICK);
            chooseImageInGallery.setType("image/jpeg");
            activity.startActivityForResult(chooseImageInGallery, 7);
        } else {
            // Before API 23 the camera permission is granted at install time, so the camera opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCameraPermission = ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.CAMERA);
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 111);
                } else {
                    Intent cameraActivity = new Intent(activity.getContext(), CameraActivity.class);
                    // The same code 6 goes in the extra under requestCodeKey and as the request
                    // code, together with the default file name for the photo.
                    cameraActivity.putExtra(AppConstants.defaultImageName, "positive_passport.jpeg");
                    cameraActivity.putExtra(AppConstants.requestCodeKey, 6);
                    activity.startActivityForResult(cameraActivity, 6);
                }
            } else {
                Intent cameraActivity = new Intent(activity.getContext(), CameraActivity.class);
                cameraActivity.putExtra(AppConstants.defaultImageName, "positive_passport.jpeg");
                cameraActivity.putExtra(AppConstants.requestCodeKey, 6);
                activity.startActivityForResult(cameraActivity, 6);
            }
        }
    }
}
