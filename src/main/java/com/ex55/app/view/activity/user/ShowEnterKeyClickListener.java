/*
 * Switches the authenticator screen to the enter-key panel, hiding the download, backup-key and
 * set-up panels. The header title is set to the same string SetupKeyClickListener shows for an
 * empty key.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;

class ShowEnterKeyClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    ShowEnterKeyClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rlGoogleDownload.setVisibility(View.GONE);
        activity.rlBackupKey.setVisibility(View.GONE);
        activity.rlEnterKey.setVisibility(View.VISIBLE);
        activity.rlSetUpKey.setVisibility(View.GONE);
        activity.googleCommonHeader.setTitle(activity.getStringById(R.string.ggyzEnter16Key));
    }
}
