/*
 * Opens the area selection screen for a result with request code 10000, so the pick comes back
 * through the fragment's activity-result handling.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterSelectAreaActivity;

class EmailSelectAreaClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailSelectAreaClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), RegisterSelectAreaActivity.class), 10000);
    }
}
