package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.activity.user.LoginActivity;

/**
 * Receives a value from a ResultCallback source. When the value is non-empty, it shows a loading
 * HUD and posts the value as the token parameter to the social get-token endpoint, and
 * MainSocialTokenCallback then opens the page. An error from the source sends the user to the
 * login screen instead.
 */
class MainSocialTokenRequest implements ResultCallback<String> {

    final MainFragment fragment;
    final Intent intent;
    final String url;
    final String token;

    MainSocialTokenRequest(MainFragment fragment, Intent intent, String url, String token) {
        this.fragment = fragment;
        this.intent = intent;
        this.url = url;
        this.token = token;
    }

    @Override
    public void success(String re) {
        if (!TextUtils.isEmpty(re)) {
            HudManager.getInstance().showLoading(fragment.getContext(), fragment.getResString(R.string.loading), true);
            // The fields kept here give MainSocialTokenCallback the fragment, intent, base URL and
            // token it needs to build and open the page.
            com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.post("https://api.exchange.example/api/sso/social/get-token");
            request.params("token", re);
            ((com.lzy.okgo.request.PostRequest) request).execute(new MainSocialTokenCallback(this));
        }
    }

    @Override
    public void error(Object o, Object o2) {
        Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivity(loginIntent);
    }
}
