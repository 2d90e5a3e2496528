/*
 * Opens the Google binding screen in bind mode, passing the key typed into the authenticator
 * screen's etEnterKey field, converted to upper case.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class BindGoogleClickListener implements View.OnClickListener {
	final GoogleAuthenticatorActivity activity;

	BindGoogleClickListener(GoogleAuthenticatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BindGoogleActivity.startBindGoogle(activity.getContext(), "GOOGLE_BIND", activity.etEnterKey.getText().toString().toUpperCase());
	}
}
