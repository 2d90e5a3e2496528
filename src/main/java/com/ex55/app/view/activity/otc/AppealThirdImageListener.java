/*
 * Dialog handler for the third appeal image that starts either a gallery pick (item 0) or the
 * in-app camera (any other item) on OTCAppealActivity for a result.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;
import android.content.Intent;

import com.ex55.app.AppConstants;
import com.ex55.app.view.widget.camera.CameraActivity;

class AppealThirdImageListener implements DialogInterface.OnClickListener {

  final OTCAppealActivity activity;

  AppealThirdImageListener(OTCAppealActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {//which:代表选中的条目

    //选择相册照片
    if (which == 0) {
      Intent intent = new Intent(Intent.ACTION_PICK);
      intent.setType("image/*");
      activity.startActivityForResult(intent, 5);
    } else {
      //相机
      Intent intent = new Intent(activity, CameraActivity.class);
      intent.putExtra(AppConstants.defaultImageName, "appeal3.jpeg");
      // Request code 4 is passed both as an extra and to startActivityForResult; the gallery pick
      // uses 5.
      intent.putExtra(AppConstants.requestCodeKey, 4);
      activity.startActivityForResult(intent, 4);
    }
  }
}
