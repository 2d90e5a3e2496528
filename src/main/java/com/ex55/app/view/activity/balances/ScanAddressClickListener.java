/*
 * Launches CaptureActivity for a result, with a ScanConfig that sets the description colors and
 * turns off the album option.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.android.CaptureActivity;
import com.ex55.app.android.ScanConfig;

class ScanAddressClickListener implements View.OnClickListener {

    final SubmitAddressActivity activity;

    ScanAddressClickListener(SubmitAddressActivity activity) {


        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ScanConfig config = new ScanConfig();
        // Color resource ids are passed here, not resolved color values.
        config.setDescriptionColor(R.color.main_364FDA);
        config.setDescriptionTextColor(R.color.defaultColor);
        config.setShowAlbum(false);
        intent.putExtra("zxingConfig", config);
        // scanRequestCode identifies this request when the scan result comes back to the activity.
        activity.startActivityForResult(intent, activity.scanRequestCode);
    }
}
