/*
 * Feeds MainFragment's banner from a loaded list. A non-empty result is stored in
 * fragment.bannerList and its image URLs are handed to mBanner, which is started and shown in
 * place of the default image. A null or empty result hides the banner and shows ivBannerDefault.
 * Errors are ignored.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BannerListResult;
import com.ex55.app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class BannerCallback implements ResultCallback<List<BannerListResult>> {

    final MainFragment fragment;

    BannerCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<BannerListResult> result) {
        if (result != null && result.size() > 0) {
            List<String> imageurls = new ArrayList<>();
            List<String> imagetitles = new ArrayList<>();
            // bannerList keeps the same order as imageurls, so index i in one matches index i in
            // the other.
            fragment.bannerList = result;
            for (int i = 0; i < result.size(); i++) {
                imageurls.add(result.get(i).getImageUrl());
                LogUtil.error(">>>>>>>>>>>>" + result.get(i).getImageUrl());
                // One empty title per image keeps the title list the same length as the image
                // list.
                imagetitles.add("");
            }
            fragment.mBanner.setBannerTitles(imagetitles);//设置标题集合（当banner样式有显示title时）
            fragment.mBanner.setImages(imageurls);
            // Titles and images are set before start(), so the first display already uses them.
            fragment.mBanner.start();
            fragment.mBanner.setVisibility(View.VISIBLE);
            fragment.ivBannerDefault.setVisibility(View.GONE);
        } else {
            //无banner数据
            fragment.mBanner.setVisibility(View.GONE);
            fragment.ivBannerDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
