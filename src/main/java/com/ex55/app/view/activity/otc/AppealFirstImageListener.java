/*
 * Turns the choice in the first appeal image dialog into an activity launch on OTCAppealActivity:
 * a gallery pick for item 0, the in-app camera otherwise.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;
import android.content.Intent;

import com.ex55.app.AppConstants;
import com.ex55.app.view.widget.camera.CameraActivity;

class AppealFirstImageListener implements DialogInterface.OnClickListener {

  final OTCAppealActivity activity;

  AppealFirstImageListener(OTCAppealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {//which:代表选中的条目

    if (which == 0) {
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      // Gallery code 1 and camera code 0 belong to this first slot; the second and third slots use
      // 3/2 and 5/4, so the codes never collide.
      activity.startActivityForResult(intent, 1);
    } else {
      //相机
      Intent intent = new Intent(activity.getContext(), CameraActivity.class);
      intent.putExtra(AppConstants.defaultImageName, "appeal1.jpeg");
      intent.putExtra(AppConstants.requestCodeKey, 0);
      activity.startActivityForResult(intent, 0);
    }
  }

}
