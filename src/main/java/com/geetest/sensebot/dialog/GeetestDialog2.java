/*
 * An Android dialog that hosts the captcha page in a WebView and routes the page's events to a
 * SenseCallback. The constructor builds the WebView, arms a load timeout and loads a URL assembled
 * from GtConfig; onCreate later sizes the view. JavaScript calls arrive on JsBridge, which posts
 * ReadyTask, ResultTask, ErrorTask or CloseTask to the Activity's UI thread. Loading, the bridge
 * and those tasks share the handler, timeoutTask and timedOut fields: message 1 means the load
 * timed out, and once it has fired, gtReady is ignored.
 */
package com.geetest.sensebot.dialog;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.geetest.sensebot.GtConfig;
import com.geetest.sensebot.GtLog;
import com.geetest.sensebot.ScreenUtils;
import com.geetest.sensebot.listener.SenseCallback;

public class GeetestDialog2 extends Dialog {

    static final String TAG = "q";

    private SEWebViewUtils webView;
    private Context context;
    private GtConfig config;
    /**
     * May be null; every use in this package checks it first.
     */
    SenseCallback listener;
    /** 是否已经超时，默认没有 **/
    private boolean timedOut = false;
    /** webView尺寸 **/
    private int webViewSize;

    /** 超时Handler **/
    Handler handler = new TimeoutHandler();
    /** 超时Runnable **/
    Runnable timeoutTask;

    /**
     * Field initializers run before this body, so handler already exists when loadCaptchaPage arms
     * the timeout. Because loading starts inside the constructor, config must be complete
     * beforehand, and onFail can reach the listener before the constructor returns.
     */
    public GeetestDialog2(Context context, SenseCallback listener, GtConfig config) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.config = config;
        loadCaptchaPage();
    }

    @Override
    public void dismiss() {
        // Removes the bridge, detaches the WebView from its parent and destroys it before closing
        // the window. The webView field is not cleared, so afterwards it refers to a destroyed
        // view.
        if (webView != null) {
            webView.removeJavascriptInterface("JSInterface");
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }

        // A null context passes the cast and skips the dismissal. A non-Activity context makes the
        // cast throw ClassCastException.
        if ((Activity) context != null) {
            super.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(webView);
            // In portrait the width is webViewSize and the height is scaled by heightPercent. For
            // example, size 868 and percent 50 give a height of 434. Landscape inverts this:
            // height 868 and width 868 / 0.5 = 1736. Any exception while sizing is reported as
            // 10201.
            int screenOrientation = context.getResources().getConfiguration().orientation;
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                lp.width = webViewSize;
                lp.height = (int) (config.getHeightPercent() / 100.0f * webViewSize);
                webView.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                lp.height = webViewSize;
                lp.width = (int) (webViewSize / (config.getHeightPercent() / 100.0f));
                webView.setLayoutParams(lp);
            }
        } catch (Exception e) {
            GtLog.log(TAG, "webview onCreate error: " + e.toString());
            if (listener != null) {
                listener.onFail("10201", "webview onCreate error: " + e.toString());
            }
        }
    }

    @Override
    public void show() {
        // Skips showing while the Activity is finishing, so no window is added for a dying
        // Activity.
        if ((Activity) context != null && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private void loadCaptchaPage() {
        try {
            // WebCallbackBridge relays the WebView's touch and error events to this dialog's
            // listener.
            webView = new SEWebViewUtils(context, new WebCallbackBridge(this));

            // The timeout starts before the URL is built, so config.getTimeout() milliseconds
            // count from this point. timedOut is reset for this load.
            if (handler != null) {
                timeoutTask = new TimeoutTask();
                handler.postDelayed(timeoutTask, config.getTimeout());
                timedOut = false;
            }

            // config.getType() appears twice: once as the parameter name carrying getTypeValue(),
            // and once as the value of type.
            String webParams = "?gt=" + config.getGt() + "&challenge=" + config.getChallenge()
                    + "&lang=" + config.getLang() + "&title=" + config.getTitle() + "&" + config.getType()
                    + "=" + config.getTypeValue() + "&type=" + config.getType()
                    + "&api_server=" + config.getApiServer() + "&static_servers=" + config.getStaticServers()
                    + "&width=" + config.getWidth() + "&debug=" + config.getDebug()
                    + "&timeout=" + config.getTimeout();

            webViewSize = computeWebViewSize();
            String mStaticUrl;
            String staticServer = config.getStaticServers();
            // Only the first comma-separated server is used, so "s1,s2" gives host s1. A lone ","
            // splits to an empty array and falls back to the default host.
            if (!TextUtils.isEmpty(staticServer)) {
                String[] customStaticServer = staticServer.split(",");
                if (customStaticServer.length > 0) {
                    mStaticUrl = String.format("https://%s/static/appweb/app3-index.html", customStaticServer[0]) + webParams;
                } else {
                    mStaticUrl = "https://static.geetest.com/static/appweb/app3-index.html" + webParams;
                }
            } else {
                mStaticUrl = "https://static.geetest.com/static/appweb/app3-index.html" + webParams;
            }

            GtLog.log(TAG, mStaticUrl);

            // The bridge is registered before loadUrl, so the page can reach JSInterface from its
            // first script. The WebView also receives the same timeout runnable and handler held
            // here.
            if (webView != null) {
                webView.buildLayer();
                webView.addJavascriptInterface(new JsBridge(), "JSInterface");
                webView.setTimeout(config.getTimeout());
                webView.setStaticUrl(mStaticUrl);
                webView.setStaticServer(staticServer);
                webView.setRunnable(timeoutTask);
                webView.setMyHandler(handler);
                webView.loadUrl(mStaticUrl);
            }
        } catch (Exception e) {
            GtLog.log(TAG, "webview init error: " + e.toString());
            // Cancels both the pending runnable and any message 1 it may already have queued, so
            // no timeout report follows an init failure.
            if (handler != null) {
                try {
                    handler.removeCallbacks(timeoutTask);
                    handler.removeMessages(1);
                } catch (Exception ignored) {
                }
            }
            if (listener != null) {
                listener.onFail("10201", "webview init error: " + e.toString());
            }
        }
    }

    /** 获取屏幕密度，用于px与dp之间的换算。 **/
    private float getDensity() {
        return getContext().getResources().getDisplayMetrics().density;
    }

    /** 获取webView尺寸：宽小于高时取屏幕宽度的3/4，否则取屏幕高度，再取其4/5，最小不能低于290dp。 **/
    private int computeWebViewSize() {
        // Example: a 1080x1920 portrait screen at density 3 gives 810, then 648 px, which is 216
        // dp. That is below 290, so the size becomes 289.5 × 3 = 868 px. The result is in pixels.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        float density = getDensity();
        int webViewWidth = screenWidth < screenHeight ? screenWidth * 3 / 4 : screenHeight;
        int roundUpWebViewWidth = webViewWidth * 4 / 5;

        int webViewHeight = (int) (roundUpWebViewWidth / density + 0.5f);
        if (webViewHeight < 290) {
            roundUpWebViewWidth = (int) (density * 289.5f);
        }
        return roundUpWebViewWidth;
    }

    /**
     * Wiggles the WebView up to 4 px left and right, two full swings over 500 ms. If there is no
     * WebView, it reports 10203 instead.
     */
    public void shake() {
        if (webView != null) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(webView, "translationX",
                    0f, 2f, 4f, 2f, 0f, -2f, -4f, -2f, 0f, 2f, 4f, 2f, 0f, -2f, -4f, -2f,
                    0f);
            oa.setDuration(500);
            oa.start();
        } else {
            GtLog.log(TAG, "shakeDialog-->webview is null !");
            if (listener != null) {
                listener.onFail("10203", "WebView is null");
            }
        }
    }

    class JsBridge {
        /** 供UI线程任务访问外部对话框 **/
        final GeetestDialog2 dialog = GeetestDialog2.this;

        private JsBridge() {
        }

        @JavascriptInterface
        public void gt3Error(String json) {
            GtLog.log(TAG, "gt3Error-->" + json);
            // Cancels the timeout before reporting, so the listener does not also receive 10204
            // for this load.
            if (handler != null) {
                try {
                    handler.removeCallbacks(timeoutTask);
                    handler.removeMessages(1);
                } catch (Exception ignored) {
                }
            }
            if (context != null && !((Activity) context).isFinishing()) {
                ((Activity) context).runOnUiThread(new ErrorTask(this, json));
            }
        }

        @JavascriptInterface
        public void gtCallBack(String msg, String data, String userBind) {
            GtLog.log(TAG, "gtCallBack-->code-->" + msg + "-->result-->" + data + "-->message-->" + userBind);
            int resultCode;
            try {
                // msg must be an integer string; "1" leads ResultTask to report success. A
                // non-numeric msg is printed and dropped, and no callback fires.
                resultCode = Integer.parseInt(msg);
                if (context != null && !((Activity) context).isFinishing()) {
                    ((Activity) context).runOnUiThread(new ResultTask(this, resultCode, data));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void gtClose() {
            GtLog.log(TAG, "gtClose-->");
            if (context != null && !((Activity) context).isFinishing()) {
                ((Activity) context).runOnUiThread(new CloseTask(this));
            }
        }

        @JavascriptInterface
        public void gtReady() {
            GtLog.log(TAG, "gtReady-->");
            // After a timeout the listener has already received 10204, so a late ready signal is
            // not forwarded as onRefresh.
            if (timedOut) {
                return;
            }
            if (context != null && !((Activity) context).isFinishing()) {
                ((Activity) context).runOnUiThread(new ReadyTask(this));
            }
        }
    }

    /**
     * Turns the delayed runnable into message 1. Fully cancelling a timeout therefore needs both
     * removeCallbacks and removeMessages(1).
     */
    public class TimeoutTask implements Runnable {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the dialog.
     */
    public class TimeoutHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // timedOut is set only when a listener exists. Without one, a later gtReady is
                    // still forwarded.
                    if (listener != null) {
                        timedOut = true;
                        GtLog.log(TAG, String.format("load static resource timeout--> %s !", config.getTimeout()));
                        listener.onFail("10204", "webview Timeout");
                    }
                    break;
            }
        }
    }
}
