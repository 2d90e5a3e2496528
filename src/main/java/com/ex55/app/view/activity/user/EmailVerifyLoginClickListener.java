/*
 * Does the same as EmailVerifyFinishClickListener: it finishes the email verification screen and
 * starts LoginActivity from it.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

/** Class RegisterEmailVerifyActivity of Anonymous subclass  */
class EmailVerifyLoginClickListener implements View.OnClickListener {
	final RegisterEmailVerifyActivity activity;

	EmailVerifyLoginClickListener(RegisterEmailVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}
}
