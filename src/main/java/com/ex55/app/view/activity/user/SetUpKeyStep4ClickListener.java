/*
 * Moves the setup walkthrough to its fourth step. It swaps in the fourth image and hides the first
 * three step buttons, so only the fourth shows; btnSetUpKey needs at least four entries.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;

class SetUpKeyStep4ClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    SetUpKeyStep4ClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ivSetUpKey.setBackgroundResource(R.mipmap.google_set_up_key4);
        activity.btnSetUpKey[0].setVisibility(View.GONE);
        activity.btnSetUpKey[1].setVisibility(View.GONE);
        activity.btnSetUpKey[2].setVisibility(View.GONE);
        activity.btnSetUpKey[3].setVisibility(View.VISIBLE);
    }
}
