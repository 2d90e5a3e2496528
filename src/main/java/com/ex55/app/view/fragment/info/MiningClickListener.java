/*
 * Opens the mining page in the in-app web view, passing the address, a localized title and the
 * mining title type as intent extras.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class MiningClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MiningClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        String locale = LocalSp.getInstance(fragment.getContext()).getLanguageStatus();
        String url;
        // The stored language is appended as a language query parameter only when it is non-empty.
        // A stored "en" adds "?language=en", while a null or empty value leaves the plain address.
        if (!TextUtils.isEmpty(locale)) {
            url = "https://api.app.trading.example/mobile/index.html#/miningKorea" + "?language=" + locale;
        } else {
            url = "https://api.app.trading.example/mobile/index.html#/miningKorea";
        }
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, url);
        intent.putExtra(AppConstants.webViewTitleKey, fragment.getResString(R.string.MiningActivity));
        intent.putExtra(AppConstants.titleTypeKey, AppConstants.titleTypeMiningValue);
        // An explicit class target is used, so no intent filter is needed.
        intent.setClass(fragment.getContext(), OnlyWebViewActivity.class);
        fragment.startActivity(intent);
    }
}
