/*
 * Moves the setup walkthrough to its second step. It swaps in the second image and shows the
 * second step button in place of the first.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;

class SetUpKeyStep2ClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    SetUpKeyStep2ClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ivSetUpKey.setBackgroundResource(R.mipmap.google_set_up_key2);
        activity.btnSetUpKey[0].setVisibility(View.GONE);
        activity.btnSetUpKey[1].setVisibility(View.VISIBLE);
    }
}
