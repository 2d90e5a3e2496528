/*
 * Opens the help-center home page in the in-app web view, localized by the saved language setting.
 * It follows the same steps as ContactServiceClickListener but uses different URLs and titles the
 * page with the support string.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class HelpClickListener implements View.OnClickListener {
    final  MainNavigationView navigationView;

    HelpClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {

        analytics.event.tracking.EventTracker.onEvent(navigationView.getContext(),"btn_HomeSideslip_Help");
        Intent intent=new Intent();
        String language = LocalSp.getInstance(navigationView.context).getLanguageStatus();
        // languages without their own page fall back to the English help center
        String url = "https://helpcenter.example/hc/en-us";
        // Only three codes get their own page here. Any other non-empty code, including "ko",
        // keeps the English default.
        if (!TextUtils.isEmpty(language)) {
            switch (language){
                case "zh-CN":
                    url="https://helpcenter.example/hc/zh-cn";
                    break;
                case "en":
                    url="https://helpcenter.example/hc/en-us";
                    break;
                case "zh-TW":
                    url="https://helpcenter.example/hc/zh-tw";
                    break;
            }
        } else {
            // An empty or missing language clears the URL, so no activity starts and only the
            // analytics event is recorded.
            url = "";
        }
        if (!TextUtils.isEmpty(url)){
            intent.putExtra(AppConstants.urlKey,url);
            intent.putExtra(AppConstants.webViewTitleKey,navigationView.context.getResources().getString(R.string.wdzhSupport));
            intent.setClass(navigationView.context, OnlyWebViewActivity.class);
            navigationView.context.startActivity(intent);
        }

    }
}
