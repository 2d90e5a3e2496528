/*
 * Acts on the item picked in the reverse passport dialog, following the same pattern as the
 * exchange dialog with its own numbers. Item 0 starts a JPEG gallery pick with request code 9.
 * Other items start CameraActivity with request code 8.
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

/**
 * 反面身份证
 */
class ReversePassportDialogListener implements DialogInterface.OnClickListener {

    ReversePassportDialogListener(UploadPassportActivity activity) {
        this.activity = activity;
    }

    final UploadPassportActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/jpeg");
            activity.startActivityForResult(i, 9);
        } else {
            // Below API 23 camera access is granted at install, so CameraActivity opens at once.
            // From API 23, a missing permission is requested with code 222 instead of opening the
            // camera.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 222);
                } else {
                    Intent intent = new Intent(activity, CameraActivity.class);
                    // Extras carry the file name reverse_passport.jpeg and request code 8, the
                    // same code passed to startActivityForResult.
                    intent.putExtra(AppConstants.defaultImageName, "reverse_passport.jpeg");
                    intent.putExtra(AppConstants.requestCodeKey, 8);
                    activity.startActivityForResult(intent, 8);
                }
            } else {
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra(AppConstants.defaultImageName, "reverse_passport.jpeg");
                intent.putExtra(AppConstants.requestCodeKey, 8);
                activity.startActivityForResult(intent, 8);
            }
        }
    }
}
