/*
 * Works like the front photo dialog, but for the back of the ID card. Item 0 opens the gallery
 * picker with request code 3, and other items open CameraActivity with request code 2. On API 23
 * and later, a missing storage or camera permission is requested, with codes 555 and 222, instead
 * of launching anything.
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

class ReverseIdPhotoDialogListener implements DialogInterface.OnClickListener {
	final UploadIdCardActivity activity;

	ReverseIdPhotoDialogListener(UploadIdCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int num) {
		if (num == 0) {
			if (Build.VERSION.SDK_INT >= 23) {
				if (ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					//没有该权限，请求权限
					ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 555);
				} else {
					//已经有该权限
					Intent intent = new Intent(Intent.ACTION_PICK);
					intent.setType("image/*");// 相片类型
					// The picked image's URI comes back in the activity's onActivityResult under
					// request code 3.
					activity.startActivityForResult(intent, 3);
				}
			} else {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");// 相片类型
				activity.startActivityForResult(intent, 3);
			}
		} else {
			if (Build.VERSION.SDK_INT >= 23) {
				if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					//没有该权限，请求权限
					ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.CAMERA }, 222);
				} else {
					//已经有该权限
					Intent intentAva = new Intent(activity, CameraActivity.class);
					// CameraActivity receives "reverse.jpeg" as its default image name and 2 as
					// its request code extra, so its result can be told apart from the front
					// photo's 0.
					intentAva.putExtra(AppConstants.defaultImageName, "reverse.jpeg");
					intentAva.putExtra(AppConstants.requestCodeKey, 2);
					activity.startActivityForResult(intentAva, 2);
				}
			} else {
				Intent intentAva = new Intent(activity, CameraActivity.class);
				intentAva.putExtra(AppConstants.defaultImageName, "reverse.jpeg");
				intentAva.putExtra(AppConstants.requestCodeKey, 2);
				activity.startActivityForResult(intentAva, 2);
			}
		}
	}
}
