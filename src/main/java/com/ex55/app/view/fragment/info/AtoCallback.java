/*
 * Sets up the ATO entry on MainFragment from a remote config result. If the Android ATO block is
 * marked shown, it reveals llMainATO, picks the image URL and link for the language given at
 * construction, and loads the image into sdvATO; otherwise it hides the block. The chosen link is
 * left in fragment.pendingText for LoginCheckCallback, which builds the page URL when the entry is
 * tapped. Errors are ignored, so the block keeps its previous visibility.
 */
package com.ex55.app.view.fragment.info;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.ATOTempResult;

class AtoCallback implements ResultCallback<ATOTempResult> {
    final MainFragment fragment;
    /**
     * A locale tag fixed at construction; it selects which per-language config entry is read.
     */
    final String language;

    AtoCallback(MainFragment fragment, String language) {
        this.fragment = fragment;
        this.language = language;
    }

    @Override
    public void success(ATOTempResult result) {
        if (result.getAndroid().getAto().isShow()) {
            fragment.llMainATO.setVisibility(View.VISIBLE);
            //按语言加载配置的图片以及URL
            switch (language) {
                case "zh-CN":
                    fragment.pendingToken = result.getAndroid().getAto().getCn().getImage_url();
                    fragment.pendingText = result.getAndroid().getAto().getCn().getWrest_url();
                    break;
                case "en":
                    fragment.pendingToken = result.getAndroid().getAto().getEn().getImage_url();
                    fragment.pendingText = result.getAndroid().getAto().getEn().getWrest_url();
                    break;
                case "zh-TW":
                    fragment.pendingToken = result.getAndroid().getAto().getHk().getImage_url();
                    fragment.pendingText = result.getAndroid().getAto().getHk().getWrest_url();
                    break;
                case "ko":
                    fragment.pendingToken = result.getAndroid().getAto().getKr().getImage_url();
                    fragment.pendingText = result.getAndroid().getAto().getKr().getWrest_url();
                    break;
                default:
                    fragment.pendingToken = result.getAndroid().getAto().getEn().getImage_url();
                    fragment.pendingText = result.getAndroid().getAto().getEn().getWrest_url();
                    break;
            }
            // An empty image URL skips the image load, but the block stays visible because the
            // visibility was already set.
            if (!TextUtils.isEmpty(fragment.pendingToken)) {
                fragment.sdvATO.setImageURI(fragment.pendingToken);
            }
        } else {
            fragment.llMainATO.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
