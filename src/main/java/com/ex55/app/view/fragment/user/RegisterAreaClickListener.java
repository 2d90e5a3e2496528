/*
 * Starts the area-selection activity from the phone registration fragment with request code 10000,
 * so the result is delivered to that fragment's onActivityResult carrying that code.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterSelectAreaActivity;

class RegisterAreaClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    RegisterAreaClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), RegisterSelectAreaActivity.class), 10000);
    }
}
