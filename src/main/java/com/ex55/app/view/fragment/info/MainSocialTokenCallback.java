/*
 * Handles the reply to the social token post made by MainSocialTokenRequest, closing the loading
 * HUD first. On a server error it opens the plain base URL in the in-app web view, using the
 * request's stored intent. On success it extends the URL with the returned social token and the
 * URL-encoded token held by the request.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.AppConstants;
import com.ex55.app.model.entity.res.SocialTokenResult;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.activity.OnlyWebViewActivity;

import okhttp3.Call;
import okhttp3.Response;

class MainSocialTokenCallback extends BaseCallback {

    final MainSocialTokenRequest request;

    MainSocialTokenCallback(MainSocialTokenRequest request) {
        this.request = request;
    }

    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult baseErrorResult) {
        HudManager.getInstance().dismiss();
        request.intent.putExtra(AppConstants.urlKey, request.url);
        request.intent.putExtra(AppConstants.webViewTitleKey, AppConstants.appName);
        request.intent.setClass(request.fragment.context, OnlyWebViewActivity.class);
        request.fragment.startActivity(request.intent);
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        HudManager.getInstance().dismiss();
        SocialTokenResult socialToken = JsonUtil.fromJson2(s, SocialTokenResult.class);
        if (socialToken != null) {
            if (socialToken.getToken() != null) {
                // For example, base URL "u" with social token "s" gives "u/s/" followed by the
                // encoded request token. A null result or a null social token opens nothing.
                request.intent.putExtra(AppConstants.urlKey, request.url + "/" + socialToken.getToken() + "/" + StringUtil.toUrlEncoded(request.token));
                request.intent.putExtra(AppConstants.webViewTitleKey, AppConstants.appName);
                request.intent.setClass(request.fragment.context, OnlyWebViewActivity.class);
                request.fragment.startActivity(request.intent);
            }
        }
    }
}
