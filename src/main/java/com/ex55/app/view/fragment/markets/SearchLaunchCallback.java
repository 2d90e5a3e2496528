/*
 * Picks the screen to open after the SSO token check started by SearchClickListener. A non-empty
 * result opens MarketsSearchActivity, while an empty or null result, or any error, opens
 * LoginActivity.
 */
package com.ex55.app.view.fragment.markets;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.view.activity.quote.MarketsSearchActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.c.callback.ResultCallback;

 class SearchLaunchCallback implements ResultCallback<String> {
    final SearchClickListener parent;

    SearchLaunchCallback(SearchClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void success(String result) {
        // TextUtils.isEmpty treats null and "" alike, so both cases route to login.
        if (!TextUtils.isEmpty(result)) {
            this.parent.fragment.startActivity(new Intent(this.parent.fragment.getContext(), MarketsSearchActivity.class));
        } else {
            this.parent.fragment.startActivity(new Intent(this.parent.fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void error(Object result, Object message) {
        this.parent.fragment.startActivity(new Intent(this.parent.fragment.getContext(), LoginActivity.class));
    }
}
