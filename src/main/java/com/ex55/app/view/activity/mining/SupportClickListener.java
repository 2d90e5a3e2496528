/*
 * On tap, opens a help-centre article in the in-app web view, titled with the supervision string.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class SupportClickListener implements View.OnClickListener {
    final BuyMiningActivity activity;

    SupportClickListener(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // The stored language code picks the article path: "en" uses the English locale segment,
        // and any other code is placed into the path as it is.
        String lang = LocalSp.getInstance(activity.getContext()).getLanguageStatus();
        String target = "";
        if (lang.equals("en")) {
            target = "https://helpdesk.example/hc/en-us/articles/360009334573";
        } else {
            target = "https://helpdesk.example/hc/" + lang + "/articles/360009334573";
        }
        if (!TextUtils.isEmpty(target)) {
            // The whole address is lowercased, so a code such as "zh-CN" reaches the page as
            // "zh-cn".
            i.putExtra(AppConstants.urlKey, target.toLowerCase());
            i.putExtra(AppConstants.webViewTitleKey, activity.getStringById(R.string.HomeSupervision));
            i.setClass(activity.getContext(), OnlyWebViewActivity.class);
            activity.startActivity(i);
        }
    }
}
