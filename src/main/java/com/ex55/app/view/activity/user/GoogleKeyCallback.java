/*
 * Handles the reply to the secret-key request started by GetGoogleKeyClickListener. It reaches the
 * activity's views through that listener's activity field.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.GoogleKeyResult;

class GoogleKeyCallback implements ResultCallback<GoogleKeyResult> {

    final GetGoogleKeyClickListener owner;

    GoogleKeyCallback(GetGoogleKeyClickListener ownerr) {
        this.owner = ownerr;
    }

    @Override
    public void success(GoogleKeyResult googleKeyResult) {
        // A null key changes nothing, so the current panel and header stay as they were and no
        // message is shown.
        if (googleKeyResult.getSecretKey() != null) {
            this.owner.activity.tvBackupKey.setText(googleKeyResult.getSecretKey());
            // Of the four panels, only the backup-key panel stays visible. The header title then
            // changes to match it.
            owner.activity.rlGoogleDownload.setVisibility(View.GONE);
            owner.activity.rlBackupKey.setVisibility(View.VISIBLE);
            owner.activity.rlEnterKey.setVisibility(View.GONE);
            owner.activity.rlSetUpKey.setVisibility(View.GONE);
            owner.activity.googleCommonHeader.setTitle(owner.activity.getStringById(R.string.ggyzBackupKey));
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
