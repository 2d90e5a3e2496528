/*
 * Builds the campaign URL from a fixed address plus the saved language status, then starts
 * OnlyWebViewActivity directly, with no token check. The URL, a title from a string resource and
 * the mining title type travel as intent extras.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

/**
 * Side-menu "Mining activities": opens the mining campaign page in the web view, as the home
 * page's mining entry (MainFragment's MiningClickListener) does. No login is needed.
 */
class MiningActivitiesClickListener implements View.OnClickListener {
    final MainNavigationView navigationView;

    MiningActivitiesClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        // The language is appended only when it is non-empty.
        String locale = LocalSp.getInstance(navigationView.context).getLanguageStatus();
        String url = "https://api.app.trading.example/mobile/index.html#/miningKorea";
        // The parameter comes after the '#', so it becomes part of the URL fragment: the page's
        // own script can read it, but it is not sent to the server. A non-empty status L gives the
        // fixed address followed by ?language=L.
        if (!TextUtils.isEmpty(locale)) {
            url = url + "?language=" + locale;
        }
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, url);
        intent.putExtra(AppConstants.webViewTitleKey, navigationView.context.getResources().getString(R.string.MiningActivity));
        intent.putExtra(AppConstants.titleTypeKey, AppConstants.titleTypeMiningValue);
        intent.setClass(navigationView.context, OnlyWebViewActivity.class);
        navigationView.context.startActivity(intent);
    }
}
