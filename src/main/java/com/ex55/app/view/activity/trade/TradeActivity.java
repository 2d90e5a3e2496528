/*
 * Trading screen for one symbol and trade type taken from the intent. initViews reads the extras
 * and titles the header; initListeners creates three presenters, starts depth loading under the
 * key symbol + tradeType and shows one TradeOrderFragment in the ViewPager; initData starts the
 * SSO poll timer and the header menu listener. A token from a poll feeds a chain: onAccountToken
 * stores the account token and queries account info, then onAccountInfo requests an ORDER token
 * with the account id and that stored token. onDestroy stops the timer and cancels depth loading
 * with the same key.
 */
package com.ex55.app.view.activity.trade;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.trade.TradeOrderFragment;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class TradeActivity extends ToolbarBaseActivity implements AccountTokenCallback, CreateTokenCallback, AccountInfoCallback{

    TextView custom_header_tv_right_btn;

    ViewPager mViewPager;

    AccountTokenPresenter orderPresenter ;

    CommonHeaderView tradeCommonHeader;

    /**
     * Set to this in initViews; the listeners and callbacks read it to start activities and
     * presenter calls.
     */
    Context context;

    /**
     * Intent extra keys for the pair symbol, the trade type and the index flag, all read in
     * initViews.
     */
    private static String keySymbol = "SYMBOL";
    private static String keyType = "TYPE";

    private static String keyIndex = "INDEX";

    /**
     * CountDownTimer takes a total and an interval in ms: 1200000 ms gives a tick every 20
     * minutes, and 1800000000 ms is 500 hours in total; onDestroy cancels it.
     */
    private CountDownTimer sessionTimer = new SsoPollTimer(this, 1800000000, 1200000);

    /**
     * accountInfoPresenter holds the CreateTokenPresenter used for createToken, and tokenPresenter
     * holds the AccountInfoPresenter used for queryAccountInfo.
     */
    private CreateTokenPresenter accountInfoPresenter;
    private AccountInfoPresenter tokenPresenter;

    private String symbol;
    private String tradeType;
    private boolean indexFlag;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
        sessionTimer.start();
        tradeCommonHeader.setRightButtonListener(new HeaderRightListener(this));
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setDarkMode(this, true);
        context = this;
        Intent intent = getIntent();
        symbol = intent.getStringExtra(keySymbol);
        tradeType = intent.getStringExtra(keyType);
        // The flag defaults to true when the extra is absent. A missing symbol or type stays null,
        // and concatenation shows it as "null" in the title and the depth key.
        indexFlag = intent.getBooleanExtra(keyIndex, true);

        tradeCommonHeader.setTitleText(symbol +" / "+ tradeType);
        tradeCommonHeader.setRightImage(R.mipmap.more_button);
    }

    @Override
    protected void initListeners() {
        orderPresenter = new AccountTokenPresenter(this);
        accountInfoPresenter = new CreateTokenPresenter(this);
        tokenPresenter = new AccountInfoPresenter(this);

        // This key must match the one passed to cancelDepth in onDestroy; both are built from the
        // same two fields.
        CommonNetData.getInstance().startDepthLoad(symbol + tradeType);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TradeOrderFragment.newInstance(symbol, tradeType, indexFlag));

        FragmentListPagerAdapter adapterDepth = new FragmentListPagerAdapter(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(adapterDepth);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_trade);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != sessionTimer) {
            // Cancelling stops further ticks from starting checkSSOToken calls for a destroyed
            // activity.
            sessionTimer.cancel();
        }
        CommonNetData.getInstance().cancelDepth(symbol + tradeType);
    }

    @Override
    public void onAccountToken(AccountTokenResult result) {
        if (null != result) {
            // Kept for onAccountInfo, which only goes on when this is non-empty, so an
            // account-info reply leads to an ORDER token only after a token has arrived here.
            accountToken = result.getValue();
            if (!TextUtils.isEmpty(accountToken))
                tokenPresenter.queryAccountInfo(getContext(), accountToken);
        }
    }

    private String accountToken;

    @Override
    public void onAccountInfo(AccountInfoResult result) {
        String accountInfoId = result.getAccountId();
        // Both the account id and the stored token are required; if either is empty, no ORDER
        // token is requested.
        if(!TextUtils.isEmpty(accountInfoId)&&!TextUtils.isEmpty(accountToken)){
            accountInfoPresenter.createToken(getContext(),accountInfoId,"ORDER",accountToken);
        }
    }

    @Override
    public void onTokenError(int code, String msg) {

    }

    @Override
    public void onCreateToken(CreateTokenResult result) {

    }

    @Override
    public void onCreateTokenError(int code, String msg) {

    }

    @Override
    public void onAccountInfoError(int code, String msg) {

    }
}
