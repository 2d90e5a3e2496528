/*
 * Opens a help-center request form in the in-app web view, choosing the page from the saved
 * language setting. A click logs an analytics event and resolves the URL. Only when a URL results
 * does it start OnlyWebViewActivity, passing the URL and a localized title as extras.
 */
package com.ex55.app.view.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class ContactServiceClickListener implements View.OnClickListener {
    final  MainNavigationView navigationView;

    ContactServiceClickListener(MainNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(navigationView.getContext(),"btn_HomeSideslip_ContactCustomerService");
        Intent intent=new Intent();
        // The saved language code picks the page. For example, "zh-TW" selects the
        // traditional-Chinese form, while an unlisted code such as "ja" keeps the default set just
        // above.
        String language = LocalSp.getInstance(navigationView.context).getLanguageStatus();
        // languages without their own page fall back to the English request form
        String url = "https://helpcenter.example/hc/en-us/requests/new";
        if (!TextUtils.isEmpty(language)) {
            switch (language){
                case "zh-CN":
                    url="https://helpcenter.example/hc/zh-cn/requests/new";
                    break;
                case "en":
                    url="https://helpcenter.example/hc/en-us/requests/new";
                    break;
                case "zh-TW":
                    url="https://helpcenter.example/hc/zh-tw/requests/new";
                    break;
                case "ko":
                    url="https://helpcenter.example/hc/ko/requests/new";
                    break;
            }
        } else {
            // With no saved language the URL is blanked, so the check below skips the launch and
            // the click only records the analytics event.
            url = "";
        }
        if (!TextUtils.isEmpty(url)){
            intent.putExtra(AppConstants.urlKey,url);
            // The title string is read through the navigation view's stored context, the same
            // context that starts the activity.
            intent.putExtra(AppConstants.webViewTitleKey,navigationView.context.getResources().getString(R.string.HomeContact));
            intent.setClass(navigationView.context, OnlyWebViewActivity.class);
            navigationView.context.startActivity(intent);
        }
    }
}
