/*
 * Handles taps on the home page banner by looking up the tapped item in the fragment's bannerList
 * by position. A target type of "OUTSIDE" opens a help centre article by its id. Any other
 * non-empty type opens the item's URL in the in-app web view, with the saved language added as a
 * query parameter.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ex55.app.AppConstants;
import com.ex55.app.model.entity.res.BannerListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.youth.banner.listener.OnBannerListener;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.support.ViewArticleActivity;

import analytics.event.tracking.EventTracker;

class MainBannerClickListener implements OnBannerListener {

    final MainFragment fragment;

    MainBannerClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        EventTracker.onEvent(fragment.getContext(), "btn_Homepage_FocusMap");
        // Nothing happens when the list is null or empty, or when the tapped item has no target
        // type.
        if (fragment.bannerList != null && fragment.bannerList.size() > 0) {
            if (!TextUtils.isEmpty(fragment.bannerList.get(position).getTargetType())) {

                if (fragment.bannerList.get(position).getTargetType().equals("OUTSIDE")) {

                    // A target id of 0 is treated as no article, so the tap is ignored.
                    if (fragment.bannerList.get(position).getTargetId() != 0L) {
                        // The article is opened by id alone, with an empty title.
                        ViewArticleActivity.startActivity(fragment.getContext(), new SimpleArticle(Long.valueOf(fragment.bannerList.get(position).getTargetId()), ""));

                    }

                } else {
                    if (!TextUtils.isEmpty(fragment.bannerList.get(position).getTargetUrl())) {
                        // buildUpon keeps any query already in the URL and appends the language
                        // parameter; for example, "...?a=1" with language "en" becomes
                        // "...?a=1&language=en". Items without a URL are ignored.
                        Uri.Builder parse = Uri.parse(fragment.bannerList.get(position).getTargetUrl()).buildUpon();
                        parse.appendQueryParameter("language", LocalSp.getInstance(fragment.getContext()).getLanguageStatus());
                        Intent intent = new Intent();
                        intent.putExtra(AppConstants.urlKey, parse.toString());
                        intent.putExtra(AppConstants.webViewTitleKey, "主页轮播图");
                        intent.setClass(fragment.getContext(), OnlyWebViewActivity.class);
                        fragment.startActivity(intent);
                    }

                }
            }
        }

    }
}
