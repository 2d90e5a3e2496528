/*
 * Opens the announcement centre in the in-app web view when the home page's announcement entry is
 * tapped. It logs an analytics event first and picks the page that matches the language saved in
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

class MainAnnouncementClickListener implements View.OnClickListener {

    final MainFragment fragment;

    MainAnnouncementClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_CentralAnnouncementCenter");

        Intent intent = new Intent();

        // Simplified and Traditional Chinese each get their own page; "en" and any other non-empty
        // value fall through to the English page.
        String languageStatus = LocalSp.getInstance(fragment.getContext()).getLanguageStatus();
        String url = "";
        // A null or empty language leaves url empty, so the check below opens nothing.
        if (!TextUtils.isEmpty(languageStatus)) {
            switch (languageStatus) {
                case "zh-CN":
                    url = "https://helpdesk.example/hc/zh-cn/categories/360000443513-%E5%85%AC%E5%91%8A%E4%B8%AD%E5%BF%83";
                    break;

                case "zh-TW":
                    url = "https://helpdesk.example/hc/zh-tw/categories/360000443513-%E5%85%AC%E5%91%8A%E4%B8%AD%E5%BF%83";
                    break;

                case "en":
                default:
                    url = "https://helpdesk.example/hc/en-us/categories/360000443513-Announcements";

                    break;
            }

        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(AppConstants.urlKey, url);
            // The web view title comes from the notice string resource, and the target activity is
            // built from the fragment's context field.
            intent.putExtra(AppConstants.webViewTitleKey, fragment.getResString(R.string.ggNotice));
            intent.setClass(fragment.context, OnlyWebViewActivity.class);
            fragment.startActivity(intent);
        }


    }
}
