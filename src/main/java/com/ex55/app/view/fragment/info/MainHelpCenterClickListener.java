/*
 * Opens the help centre home page in the in-app web view when the home page's help entry is
 * tapped. It logs an analytics event first and picks the localised page from the language saved in
 * LocalSp.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

import analytics.event.tracking.EventTracker;

class MainHelpCenterClickListener implements View.OnClickListener {

    final MainFragment fragment;

    MainHelpCenterClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {


        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_CentralHelpCenter");

        Intent intent = new Intent();
        String url = "";
        String languageStatus = LocalSp.getInstance(fragment.getContext()).getLanguageStatus();
        // Only zh-CN and zh-TW have their own pages; "en" and any other non-empty value get the
        // English page. An empty language leaves url empty, so nothing opens.
        if (!TextUtils.isEmpty(languageStatus)) {
            switch (languageStatus) {
                case "zh-CN":
                    url = "https://helpdesk.example/hc/zh-cn";
                    break;

                case "zh-TW":
                    url = "https://helpdesk.example/hc/zh-tw";
                    break;

                case "en":
                default:
                    url = "https://helpdesk.example/hc/en-us";
                    break;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(AppConstants.urlKey, url);
            // The web view title comes from the support string resource.
            intent.putExtra(AppConstants.webViewTitleKey, fragment.getResString(R.string.wdzhSupport));
            intent.setClass(fragment.context, OnlyWebViewActivity.class);
            fragment.startActivity(intent);
        }


    }
}
