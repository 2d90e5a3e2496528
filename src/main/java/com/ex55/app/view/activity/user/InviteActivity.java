/*
 * Shows the invite screen, with copy controls for the invite code and address and share icons for
 * Twitter and Facebook, each handled by a listener class in this package. On data load it
 * registers a receiver for the Twitter composer's success, failure and cancel broadcasts, and
 * requests an SSO token handled by InviteCallback. The receiver is unregistered in onDestroy, and
 * activity results are forwarded to the Facebook callback manager. onResume shows a one-time
 * Twitter share toast when shareSuccessPending is set.
 */
package com.ex55.app.view.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.CallbackManager;

public class InviteActivity extends ToolbarBaseActivity {
    Button btnCopyCode;
    TextView tvCopyAddress;
    TextView tvInviteCode;
    TextView tvInviteAddress;
    ImageView ivTwitter;
    ImageView ivFacebook;

    private TwitterResultReceiver twitterReceiver;
    private IntentFilter twitterIntentFilter;
    /**
     * Receives every activity result, unfiltered, from onActivityResult.
     */
    CallbackManager facebookCallbackManager;
    /**
     * When true, the next onResume shows the share toast and then clears this flag, so the toast
     * shows once per setting.
     */
    boolean shareSuccessPending;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_invite);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initListeners() {
        btnCopyCode.setOnClickListener(new CopyInviteCodeListener(this));
        tvCopyAddress.setOnClickListener(new CopyInviteAddressListener(this));
        ivTwitter.setOnClickListener(new InviteTwitterClickListener(this));
        ivFacebook.setOnClickListener(new InviteFacebookClickListener(this));
    }

    @Override
    protected void initViews() {
        int color = getColorById(R.color.main_new_title);
        // The title color is used for both bar padding and bar color, and dark status bar mode is
        // turned off.
        setBarPadding(color, 0, color, 0);
        setBarColor(color,0);
        StatusBarUtil.setStatusBarDarkMode(this, false);
        analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_InviteFriends");
    }

    @Override
    protected void initData() {
        twitterReceiver = new TwitterResultReceiver();
        twitterIntentFilter = new IntentFilter();
        twitterIntentFilter.addAction("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS");
        twitterIntentFilter.addAction("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE");
        twitterIntentFilter.addAction("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL");
        // Registration here pairs with the unregister in onDestroy; the null check there covers a
        // destroy that happens before initData ran.
        registerReceiver(twitterReceiver, twitterIntentFilter);
        TradeBizApi.getInstance().checkSSOToken(getContext(), new InviteCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (twitterReceiver != null) {
            unregisterReceiver(twitterReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareSuccessPending) {
            ToastUtil.show("Twitter "+getStringById(R.string.ShareSuccessful));
            shareSuccessPending = false;
        }
    }

    /**
     * A static nested class, so it holds no reference to the activity; initData registers it for
     * the three composer actions.
     */
    public static class TwitterResultReceiver extends BroadcastReceiver {

        public TwitterResultReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
