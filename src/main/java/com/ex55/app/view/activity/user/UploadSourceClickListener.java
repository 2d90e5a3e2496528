/*
 * Acts on the choice made in the image source dialog: item 0 picks an existing image from the
 * gallery, and any other item opens the in-app camera screen. On API 23 and later it first checks
 * the needed runtime permission. If that permission is missing, it only requests it, with code 666
 * for storage or 333 for camera. Gallery results come back under request code 5 and camera results
 * under 4.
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

class UploadSourceClickListener implements DialogInterface.OnClickListener {

    final UploadIdCardActivity activity;

    UploadSourceClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 is the gallery, and every other index, not only 1, goes to the camera branch.
        if(i == 0){
            // Runtime permission checks apply only from API 23. Below that, the picker opens
            // directly.
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheck = ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, nothing is opened in this call.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 666);
                }else{
                    Intent intentPick = new Intent(Intent.ACTION_PICK);
                    intentPick.setType("image/*");
                    activity.startActivityForResult(intentPick, 5);
                }
            }else{
                Intent intentPick = new Intent(Intent.ACTION_PICK);
                intentPick.setType("image/*");
                activity.startActivityForResult(intentPick, 5);
            }
        }else{
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 333);
                } else {
                    Intent intentCamera = new Intent(activity, CameraActivity.class);
                    // The camera screen receives a default file name and the same request code, 4,
                    // that is passed to startActivityForResult.
                    intentCamera.putExtra(AppConstants.defaultImageName, "exchange.jpeg");
                    intentCamera.putExtra(AppConstants.requestCodeKey, 4);
                    activity.startActivityForResult(intentCamera, 4);
                }
            } else {
                Intent intentCamera = new Intent(activity, CameraActivity.class);
                intentCamera.putExtra(AppConstants.defaultImageName, "exchange.jpeg");
                intentCamera.putExtra(AppConstants.requestCodeKey, 4);
                activity.startActivityForResult(intentCamera, 4);
            }
        }
    }
}
