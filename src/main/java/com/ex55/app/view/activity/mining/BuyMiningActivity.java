/*
 * Shows the user's mining summary screen. It sets its layout, puts a rule label on the header's
 * right side and prepares the logo view. It asks TradeBizApi to check the SSO token during setup
 * and again on every resume, and hands the answer to a LoginStatusCallback that holds this
 * activity. The header text, login button, buy button and details row each get a listener object
 * built around this activity. initStatusBar fetches the reward brief into a MiningBriefCallback.
 */
package com.ex55.app.view.activity.mining;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.custom.MapView;

public class BuyMiningActivity extends ToolbarBaseActivity {

    CommonHeaderView buyMiningHeader;
    LinearLayout llMiningLogout;
    LinearLayout llMiningLogin;
    LinearLayout llBuyMiningDetails;
    TextView tvMineYesterday_FF;
    TextView tvMineCumulative_FF;
    TextView tvMineValuationYesterday_USDT;
    TextView tvMineValuationCumulative_USDT;
    Button btnBuyMining;
    Button btnMiningLogin;
    MapView ivMiningLogo;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_buy_mining);
    }

    @Override
    protected void initViews() {
        // The header and logo fields are filled by the view binding, so this must run after
        // binding or these calls throw on null fields.
        buyMiningHeader.setRightText(getStringById(R.string.MiningRule));
        ivMiningLogo.setup(ivMiningLogo);
    }

    @Override
    protected void initListeners() {
        // Combined with the call in onResume, the login state is checked again each time the
        // screen returns to the front.
        checkSsoToken();
    }

    @Override
    protected void initData() {
        // Each listener receives this activity so it can reach the activity's views and methods
        // when clicked.
        buyMiningHeader.getRightTextView().setOnClickListener(new SupportClickListener(this));
        btnMiningLogin.setOnClickListener(new LoginClickListener(this));
        btnBuyMining.setOnClickListener(new CloseClickListener(this));
        llBuyMiningDetails.setOnClickListener(new SsoCheckClickListener(this));
    }

    @Override
    public ActivityOptions createOptions() {
        // Returning null supplies the base class with no activity options.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkSsoToken();
    }

    private void checkSsoToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new LoginStatusCallback(this));
    }

    @SuppressLint("SetTextI18n")
    public void initStatusBar() {
        // The answer goes to MiningBriefCallback, which holds this activity and so can write into
        // its text views.
        TradeBizApi.getInstance().queryRewardFilledBuyBrief(getContext(), new MiningBriefCallback(this));
    }
}
