/*
 * Makes the header back button step back through the WebView's history, and closes
 * OnlyWebViewActivity only when no earlier page is left.
 */
package com.ex55.app.view.activity;

import android.view.View;

import com.ex55.app.view.widget.CommonHeaderView;

class HeaderBackClickListener implements CommonHeaderView.OnBackClickListener {
    final OnlyWebViewActivity activity;

    HeaderBackClickListener(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        if (this.activity.webView.canGoBack()) {
            // The activity's backPressed flag is cleared before the history step.
            this.activity.backPressed = false;
            this.activity.webView.goBack();
        } else {
            this.activity.finish();
        }

    }
}
