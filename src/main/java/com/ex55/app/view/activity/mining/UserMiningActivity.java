/*
 * Shows the user's mining income screen and fetches it again whenever the screen resumes. Setup
 * sets the layout, sizes a top spacer to the status bar height, titles the header, and wires the
 * header's right button, pull-to-refresh and the go button to listeners that each hold this
 * activity. Income data is requested through the trade API with a callback bound to this activity,
 * from both initData and onResume.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

public class UserMiningActivity extends ToolbarBaseActivity {
    SwipeRefreshLayout srlMining;
    View viewTopHeader;
    CommonHeaderView headerView;
    Button btnMiningGo;
    Button btnMiningInvite;
    TextView tvMiningTotal;
    TextView tvMiningAccumulateTeam;
    TextView tvMiningAccumulatePersonal;
    TextView tvMiningAccumulateBonus;
    TextView tvMiningTodayTotal;
    TextView tvMiningTodayTeam;
    TextView tvMiningTodayPersonal;
    TextView tvMiningTodayBonus;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initListeners() {
        headerView.setOnRightClickListener(new MiningRightBtnListener(this));

        srlMining.setOnRefreshListener(new MiningRefreshListener(this));

        btnMiningGo.setOnClickListener(new FfUsdtMarketClickListener(this));

    }

    @Override
    protected void initViews() {
        // The spacer takes the status bar height so the header sits below the status bar.
        viewTopHeader.getLayoutParams().height = DensityUtil.getStatusBarHeight(getContext());
        headerView.setTitle(getString(R.string.MiningUserInfo));

    }

    @Override
    protected void initData() {
        requestMiningIncoming();

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_user_mining);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on each resume fetches the income again every time the screen returns
        // to the foreground.
        requestMiningIncoming();
    }

    public void showShareDialog(View view) {

    }

    final void requestMiningIncoming() {
        TradeBizApi.getInstance().queryMiningIncoming(getContext(), new MiningIncomingCallback(this));
    }
}
