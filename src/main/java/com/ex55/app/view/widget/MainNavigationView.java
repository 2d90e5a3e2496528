/*
 * Side-drawer panel that inflates its menu layout, binds its views, attaches a click listener to
 * each menu entry and checks the SSO token as soon as it is built. Every constructor runs the same
 * steps in order: store the context, call initView (inflate, bind, add, token check), then call
 * bindListeners. The listeners start their screens through the context field, which they reach via
 * the reference they are given.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;

public class MainNavigationView extends NavigationView {
    LinearLayout llIDVerification;
    LinearLayout llUserInfo;
    LinearLayout llSupport;
    LinearLayout llSecurity;
    LinearLayout llSetting;
    LinearLayout llOrderHistory;
    AutoScaleTextView userName;
    AutoScaleTextView tvUserUID;
    TextView tvNavigationService;
    TextView tvIDVerification;
    ImageView ivIDVerification;
    ImageView ivUserRight;
    LinearLayout invitingFriends;
    LinearLayout llMiningActivities;
    TextView tvMainDeposits;
    TextView tvMainWithdrawals;
    TextView tvMainTransfer;
    /**
     * Read by the click listeners to start activities. It is set in each constructor before
     * initView, which also reads it.
     */
    Context context;

    /**
     * Must run after initView, since the fields it uses stay null until ButterKnife binds them.
     */
    private void bindListeners() {
        this.tvMainDeposits.setOnClickListener(new RechargeClickListener(this));
        this.tvMainWithdrawals.setOnClickListener(new WithdrawClickListener(this));
        this.tvMainTransfer.setOnClickListener(new TransferClickListener(this));
        this.llOrderHistory.setOnClickListener(new OrderHistoryClickListener(this));

        this.llSupport.setOnClickListener(new HelpClickListener(this));
        this.tvNavigationService.setOnClickListener(new ContactServiceClickListener(this));
        this.llIDVerification.setOnClickListener(new VerificationClickListener(this));
        this.llSetting.setOnClickListener(new SettingClickListener(this));
        this.llMiningActivities.setOnClickListener(new MiningActivitiesClickListener(this));
        this.invitingFriends.setOnClickListener(new InvitingFriendsClickListener(this));
        this.llUserInfo.setOnClickListener(new UserInfoClickListener(this));
        this.llSecurity.setOnClickListener(new SecurityClickListener(this));
    }

    public MainNavigationView(Context context) {
        super(context);
        this.context = context;
        this.initView();
        this.bindListeners();
    }

    private void initView() {
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Inflated without attaching so the view can be added explicitly below. Binding runs
        // before addView, so the fields are set before the view joins the hierarchy.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_main_navigation_view, this, false);
        ButterKnife.bind(this, view);
        this.addView(view);
        // Uses the stored context field, so each construction issues one token check through
        // TradeBizApi.
        this.checkSsoToken(context);
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView();
        this.bindListeners();
    }

    public void checkSsoToken(Context context) {
        TradeBizApi.getInstance().checkSSOToken(context, new CheckSsoTokenCallback(this, context));
    }

    public MainNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only this three-argument constructor logs the panel-shown event; the other two skip it.
        analytics.event.tracking.EventTracker.onEvent(this.getContext(),"pl_HomeSideslip");
        this.initView();
        this.bindListeners();

    }


}
