/*
 * Opens RegisterActivity from the balances fragment's host activity when the view is clicked.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;
import android.view.View;

import com.ex55.app.view.activity.user.RegisterActivity;

class OpenRegisterClickListener implements View.OnClickListener {
    final BalancesOTCFragment fragment;

    OpenRegisterClickListener(BalancesOTCFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), RegisterActivity.class));
    }
}
