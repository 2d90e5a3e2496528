/*
 * Same dialog handling for the second appeal image: item 0 picks from the gallery, any other item
 * launches the camera, each through startActivityForResult on OTCAppealActivity.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;
import android.content.Intent;

import com.ex55.app.AppConstants;
import com.ex55.app.view.widget.camera.CameraActivity;

class AppealSecondImageListener implements DialogInterface.OnClickListener {

  final OTCAppealActivity activity;

  AppealSecondImageListener(OTCAppealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {//which:代表选中的条目

    if (which == 0) {
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      activity.startActivityForResult(intent, 3);
    } else {
      //相机
      Intent intent = new Intent(activity, CameraActivity.class);
      intent.putExtra(AppConstants.defaultImageName, "appeal2.jpeg");
      // The camera is told its own request code, 2, and gets appeal2.jpeg as its default name; the
      // gallery pick uses 3.
      intent.putExtra(AppConstants.requestCodeKey, 2);
      activity.startActivityForResult(intent, 2);
    }
  }
}
