/*
 * Opens the customer service request page in an in-app web view when the withdrawal screen's
 * header right button is tapped. It logs an analytics event, chooses the help page URL from the
 * stored language setting and starts the web view screen with that URL and a localized title.
 */
package com.ex55.app.view.activity.balances;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.ex55.app.view.widget.CommonHeaderView;

class ContactServiceListener implements CommonHeaderView.HeaderRightButtonListener {
    final WithdrawalsActivity activity;

    ContactServiceListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightBtn(View view) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_HomeSideslip_ContactCustomerService");
        Intent intent = new Intent();
        String actionType = LocalSp.getInstance(activity.getContext()).getLanguageStatus();
        // The URL stays empty when no language is stored, and the empty check below then skips
        // opening anything.
        String onlineCustomerServiceUrl = "";
        if (!TextUtils.isEmpty(actionType)) {
            // Each of four language codes maps to its own help page. Any other non-empty code
            // falls back to the same page as "en"; for example, "fr" opens the English page.
            switch (actionType) {
                // 中文简体
                case "zh-CN":
                    onlineCustomerServiceUrl = "https://helpdesk.example/hc/zh-cn/requests/new";
                    break;
                // 中文繁体
                case "zh-TW":
                    onlineCustomerServiceUrl = "https://helpdesk.example/hc/zh-tw/requests/new";
                    break;
                // 英文
                case "en":
                    onlineCustomerServiceUrl = "https://helpdesk.example/hc/en-us/requests/new";
                    break;
                // 韩语
                case "ko":
                    onlineCustomerServiceUrl = "https://helpdesk.example/hc/ko/requests/new";
                    break;

                default:
                    onlineCustomerServiceUrl = "https://helpdesk.example/hc/en-us/requests/new";
                    break;
            }
        }
        // A URL is present whenever a language was stored, because every branch of the switch,
        // including the default, assigns one.
        if (!TextUtils.isEmpty(onlineCustomerServiceUrl)) {
            intent.putExtra(AppConstants.urlKey, onlineCustomerServiceUrl);
            intent.putExtra(AppConstants.webViewTitleKey, activity.getStringById(R.string.HomeContact));
            intent.setClass(activity.getContext(), OnlyWebViewActivity.class);
            activity.startActivity(intent);
        }
    }
}
