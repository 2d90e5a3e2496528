/*
 * Moves the setup walkthrough to its third step. The image changes, and only the third step button
 * stays visible, hiding the first two whichever of them is showing.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;

class SetUpKeyStep3ClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    SetUpKeyStep3ClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ivSetUpKey.setBackgroundResource(R.mipmap.google_set_up_key3);
        activity.btnSetUpKey[0].setVisibility(View.GONE);
        activity.btnSetUpKey[1].setVisibility(View.GONE);
        activity.btnSetUpKey[2].setVisibility(View.VISIBLE);
    }
}
