/*
 * Opens one announcement when its row is tapped. It logs a tracking event, then starts
 * OnlyWebViewActivity with the row's URL and a localized notice title as extras.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.view.activity.OnlyWebViewActivity;

import analytics.event.tracking.EventTracker;

class AnnouncementClickListener implements View.OnClickListener {
    final AnnouncementCallback outer;
    final String url;

    AnnouncementClickListener(AnnouncementCallback outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        //主页公告被点击了
        EventTracker.onEvent(outer.fragment.getContext(), "btn_Homepage_Announcement");
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, url);
        // The page title comes from the ggNotice string resource, not from the announcement's own
        // title.
        intent.putExtra(AppConstants.webViewTitleKey, outer.fragment.context.getResources().getString(R.string.ggNotice));
        intent.setClass(outer.fragment.context, OnlyWebViewActivity.class);
        outer.fragment.startActivity(intent);
    }
}
