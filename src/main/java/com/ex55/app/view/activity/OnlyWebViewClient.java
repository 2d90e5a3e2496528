/*
 * Controls how the WebView in OnlyWebViewActivity loads pages. After a page finishes, it sets the
 * activity's header title, and on load errors it hides the progress bar. For navigation, the bare
 * site root is reloaded with a "#home" fragment, most other URLs load in the same view, and links
 * containing "kakao.com" or "t.me" go to an outside app through an ACTION_VIEW intent. Both
 * shouldOverrideUrlLoading overloads follow these same rules: the String form serves older
 * platforms and the WebResourceRequest form serves API 21 and later.
 */
package com.ex55.app.view.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class OnlyWebViewClient extends WebViewClient {
    final OnlyWebViewActivity activity;

    OnlyWebViewClient(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The page's own title wins. If it is null or empty, pageType is shown instead, and if
        // both are empty the header keeps its previous title. Exceptions are only logged, so a
        // title failure cannot disturb loading.
        try {
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                this.activity.setHeaderTitle(title);
            } else if (!TextUtils.isEmpty(this.activity.pageType)) {
                this.activity.setHeaderTitle(this.activity.pageType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        // Any exception while hiding the bar is logged and swallowed.
        try {
            this.activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @RequiresApi(
            api = 21
    )
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels loading on certificate errors
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL returns false, so the WebView handles the load itself.
        if (url == null) {
            return false;
        } else if (url.equals("https://www.exchange.example")) {
            view.loadUrl("https://www.exchange.example#home");
            return false;
        } else if (!url.contains("kakao.com") && !url.contains("t.me")) {
            this.activity.progressBar.setVisibility(View.GONE);
            view.loadUrl(url);
            return true;
        } else {
            this.activity.progressBar.setVisibility(View.GONE);

            // If parsing or starting the intent throws, for instance when no app can open the
            // link, a Failed toast is shown. True is returned either way, so the WebView itself
            // never loads these links.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show(this.activity.getStringById(R.string.Failed));
                e.printStackTrace();
            }

            return true;
        }
    }

    @Override
    @TargetApi(21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The URL string is rebuilt from request.getUrl() through a Uri.Builder. Each branch below
        // then mirrors the String overload above.
        Uri.Builder builder = request.getUrl().buildUpon();
        String url = builder.toString();
        if (builder.toString().equals("https://www.exchange.example")) {
            view.loadUrl("https://www.exchange.example#home");
            return false;
        } else if (!url.contains("kakao.com") && !url.contains("t.me")) {
            this.activity.progressBar.setVisibility(View.GONE);
            view.loadUrl(url);
            return true;
        } else {
            this.activity.progressBar.setVisibility(View.GONE);

            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show(this.activity.getStringById(R.string.Failed));
                e.printStackTrace();
            }

            return true;
        }
    }
}
