/*
 * Launches the QR scanner for the withdrawal address with custom colors and no bottom bar. The
 * scan result comes back to the activity under its scan request code.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.android.CaptureActivity;
import com.ex55.app.android.ScanConfig;

class ScanClickListener implements View.OnClickListener {
    final WithdrawalsActivity activity;
    ScanClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        ScanConfig config = new ScanConfig();
        config.setAccentColor(R.color.main_364FDA);
        config.setDefaultColor(R.color.defaultColor);
        config.setShowBottomBar(false);
        // The scanner config is passed under the "zxingConfig" extra for the capture screen.
        intent.putExtra("zxingConfig", config);
        // startActivityForResult sends the scan back to the activity's result handler, matched by
        // SCAN_REQUEST_CODE.
        activity.startActivityForResult(intent, activity.SCAN_REQUEST_CODE);
    }
}
