/*
 * Handles the choice dialog for the front ID photo: item 0 picks an image from the gallery, and
 * any other item opens CameraActivity. On API 23 and later, each path first checks its runtime
 * permission and, if it is missing, requests it instead of launching anything. Results arrive in
 * the activity with request code 1 for the gallery and 0 for the camera.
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

class PositiveIdPhotoDialogListener implements DialogInterface.OnClickListener {
	final UploadIdCardActivity activity;

	PositiveIdPhotoDialogListener(UploadIdCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int num) {
		if (num == 0) {
			if (Build.VERSION.SDK_INT >= 23) {
				// Permission request code 444 comes back in the activity's
				// onRequestPermissionsResult.
				if (ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					//没有该权限，请求权限
					ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 444);
				} else {
					//已经有该权限
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setType("image/*");// 相片类型
					activity.startActivityForResult(intent, 1);
				}
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");// 相片类型
				activity.startActivityForResult(intent, 1);
			}
		} else {
			if (Build.VERSION.SDK_INT >= 23) {
				if (ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					//没有该权限，请求权限
					ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.CAMERA }, 111);
				} else {
					//已经有该权限
					Intent intentAva = new Intent(activity.getContext(), CameraActivity.class);
					// The camera screen gets the file name "positive.jpeg" and request code 0 as
					// extras, matching the code used to start it.
					intentAva.putExtra(AppConstants.defaultImageName, "positive.jpeg");
					intentAva.putExtra(AppConstants.requestCodeKey, 0);
					activity.startActivityForResult(intentAva, 0);
				}
			} else {
				Intent intentAva = new Intent(activity.getContext(), CameraActivity.class);
				intentAva.putExtra(AppConstants.defaultImageName, "positive.jpeg");
				intentAva.putExtra(AppConstants.requestCodeKey, 0);
				activity.startActivityForResult(intentAva, 0);
			}
		}
	}
}
