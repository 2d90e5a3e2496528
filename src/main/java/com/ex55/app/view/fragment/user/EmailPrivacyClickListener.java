/*
 * Opens the privacy policy in the in-app web view screen, passing the page address and a localized
 * title as extras under the AppConstants keys.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class EmailPrivacyClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailPrivacyClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Unlike the terms listener, this one logs no analytics event before opening the page.
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, "https://www.site.example/privacy");
        intent.putExtra(AppConstants.webViewTitleKey, fragment.getResString(R.string.RegisterPrivacyPolicy));
        intent.setClass(fragment.getContext(), OnlyWebViewActivity.class);
        fragment.startActivity(intent);
    }
}
