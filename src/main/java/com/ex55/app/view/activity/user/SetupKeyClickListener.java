/*
 * Checks that a key was typed before moving from the enter-key panel to the set-up panel and
 * retitling the header. An empty field shows a toast instead and keeps the current panel.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class SetupKeyClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    SetupKeyClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked here, so a key of any length moves on.
        if (!TextUtils.isEmpty(activity.etEnterKey.getText().toString())) {
            activity.rlGoogleDownload.setVisibility(View.GONE);
            activity.rlBackupKey.setVisibility(View.GONE);
            activity.rlEnterKey.setVisibility(View.GONE);
            activity.rlSetUpKey.setVisibility(View.VISIBLE);
            activity.googleCommonHeader.setTitle(activity.getStringById(R.string.ggyzSetupCode));
        } else {
            ToastUtil.show(activity.getStringById(R.string.ggyzEnter16Key));
        }
    }
}
