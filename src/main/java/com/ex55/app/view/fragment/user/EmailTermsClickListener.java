/*
 * Logs a read-terms event and opens the terms of use in the in-app web view screen, passing the
 * address and a localized title as extras under the AppConstants keys.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import analytics.event.tracking.EventTracker;

class EmailTermsClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailTermsClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_EmailRegister_ReadTheUserAgreement");
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, "https://www.site.example/terms");
        intent.putExtra(AppConstants.webViewTitleKey, fragment.getResString(R.string.regTermsOfUse));
        // The intent is explicit, so the target activity comes from the fragment's context and the
        // class, not from an intent filter.
        intent.setClass(fragment.getContext(), OnlyWebViewActivity.class);
        fragment.startActivity(intent);
    }
}
