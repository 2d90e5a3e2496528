/*
 * Hosts the trading screen for one base/quote pair. It reads the pair and a future flag from its
 * arguments, shows the pair in the title, starts the depth load for the joined pair key and shows
 * a single order page in a ViewPager. A StringHolder event switches the pair and saves it locally,
 * while setFuture changes the flag; both push the change through refreshPair. The depth load is
 * cancelled in onPause and onDestroy and restarted in onResume, each time for the key baseCoin +
 * quoteCoin. The token callbacks form a chain: an account token triggers an account info query,
 * and the account id from that, together with the token, triggers an order token request.
 */
package com.ex55.app.view.fragment.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.event.StringHolder;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.trade.TradeOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.event.tracking.EventTracker;

public class CoinsTradeFragment extends BaseFragment implements AccountTokenCallback,CreateTokenCallback,AccountInfoCallback {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static String KEY_SYMBOL = "SYMBOL";
    private static String KEY_TYPE = "TYPE";
    private static String KEY_INDEX = "INDEX";


    ViewPager mViewPager;


    AccountTokenPresenter depthPresenter;
    Context context;


    private List<Fragment> fragments;


    private TradeOrderFragment orderFragment;

    private AccountInfoPresenter tokenPresenter;

    private CreateTokenPresenter orderPresenter;

    private String token;
    ImageView ivTradeCoinsMarket;
    TextView tvTradeCoinsTitle;
    LinearLayout llTradeCoinsMore;


    String baseCoin;
    String quoteCoin;
    private boolean isFuture;

    /**
     * Built with this fragment as its owner; it is started in onInitData and cancelled in
     * onDestroy.
     */
    private CountDownTimer refreshTimer = new SsoCheckTimer(this, 1800000000L, 20 * 60 * 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so pair-switch events reach
        // onEventMainThread only while the view exists.
        EventBus.getDefault().register(this);
        context = getContext();

        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance. The future flag defaults to true when its key is absent.
        baseCoin = getArguments().getString(KEY_SYMBOL);
        quoteCoin = getArguments().getString(KEY_TYPE);
        isFuture = getArguments().getBoolean(KEY_INDEX, true);

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size before the icon is placed to the right of the title text.
        Drawable drawable = getDrawableById(R.mipmap.market_select_coin_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTradeCoinsTitle.setCompoundDrawables(null, null, drawable, null);
        tvTradeCoinsTitle.setCompoundDrawablePadding(10);

        EventTracker.onEvent(this.getContext(), "pl_Exchange");


    }

    @Override
    protected void onInitData() {
        // Each presenter gets this fragment as its callback, so results come back to
        // onAccountToken, onAccountInfo and onCreateToken.
        depthPresenter = new AccountTokenPresenter(this);


        orderPresenter = new CreateTokenPresenter(this);

        tokenPresenter = new AccountInfoPresenter(this);
        // Starts the depth load at once. onResume starts it again for the same key. The order
        // fragment does not exist yet: it gets the initial pair from newInstance.
        refreshPair(baseCoin, quoteCoin, isFuture);
        fragments = new ArrayList<>();
        // The order page gets its starting pair here. Later changes reach it through refreshPair,
        // which skips it while it is still null.
        orderFragment = TradeOrderFragment.newInstance(baseCoin, quoteCoin, isFuture);
        fragments.add(orderFragment);


        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);

        refreshTimer.start();

        // The listeners are attached last, once the views and the pager are set up; each listener
        // holds this fragment.
        bindListeners();

    }

    @Override
    protected void bindListeners() {
        ivTradeCoinsMarket.setOnClickListener(new KLineClickListener(this));
        tvTradeCoinsTitle.setOnClickListener(new SwitchPairClickListener(this));

        llTradeCoinsMore.setOnClickListener(new CoinsTradeFoldClickListener(this));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);


        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(StringHolder holder) {
        // Null holders and empty values are ignored. A non-empty value is saved as the selected
        // pair, then split by TradingPairFormatter into base and quote before the title, depth
        // load and order page are refreshed.
        if (holder != null) {
            String value = holder.getValue();
            if (!TextUtils.isEmpty(value)) {
                LocalSp.getInstance(this.getContext()).saveTradeSelectCoin(value);

                baseCoin = TradingPairFormatter.getBaseSymbol(value);
                quoteCoin = TradingPairFormatter.getQuoteCurrency(value);
                refreshPair(baseCoin, quoteCoin, isFuture);
            }
        }
    }

    @Override
    public void onAccountToken(AccountTokenResult result) {
        // Only a non-empty token triggers the account info query. The token is kept in the field
        // because onAccountInfo needs it again to request the order token.
        if (result != null) {
            token = result.getValue();
            if (!TextUtils.isEmpty(token)) {
                tokenPresenter.queryAccountInfo(getContext(), token);
            }
        }

    }

    @Override
    public void onTokenError(int statusCode, String errorMsg) {

    }

    @Override
    public void onAccountInfo(AccountInfoResult result) {
        String accountId = result.getAccountId();
        // The order token of type "ORDER" is requested only when both the account id and the
        // stored token are non-empty.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(token)) {
            orderPresenter.createToken(getContext(), accountId, "ORDER", token);
        }
    }

    @Override
    public void onAccountInfoError(int statusCode, String errorMsg) {
        // nothing to do
    }

    @Override
    public void onPause() {
        super.onPause();
        // The load is cancelled only when both parts are set, using the same joined key that
        // onResume and refreshPair start; for example, "BTC" + "USDT" gives "BTCUSDT".
        if (!TextUtils.isEmpty(baseCoin) && !TextUtils.isEmpty(quoteCoin)) {
            CommonNetData.getInstance().cancelDepth(baseCoin + quoteCoin);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the depth load that onPause cancelled, for the current pair.
        if (!TextUtils.isEmpty(baseCoin) && !TextUtils.isEmpty(quoteCoin)) {
            CommonNetData.getInstance().startDepthLoad(baseCoin + quoteCoin);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        CommonNetData.getInstance().cancelDepth(baseCoin + quoteCoin);
    }


    @Override
    public void onCreateToken(CreateTokenResult lastTrade) {
    }

    @Override
    public void onCreateTokenError(int statusCode, String errorMsg) {
    }


    /**
     * Stores the pair and the flag in the arguments bundle for initView to read. A fragment made
     * with the bare constructor has no arguments.
     */
    public static CoinsTradeFragment newInstance(String symbol, String type, boolean isFuture) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SYMBOL, symbol);
        bundle.putString(KEY_TYPE, type);
        bundle.putBoolean(KEY_INDEX,isFuture);
        CoinsTradeFragment fragment = new CoinsTradeFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void refreshPair(String base, String quote, boolean isFuture) {

        // The title shows the pair as "BASE / QUOTE", while the depth key joins the two parts with
        // no separator.
        tvTradeCoinsTitle.setText(base + " / " + quote);
        CommonNetData.getInstance().startDepthLoad(base + quote);

        if (orderFragment != null) {
            orderFragment.resetTradePair(base, quote,isFuture);

        }
    }

    /**
     * Keeps the current pair but reruns refreshPair, so the title, depth load and order page all
     * pick up the new flag.
     */
    public void setFuture(boolean isFuture) {
        this.isFuture = isFuture;
        refreshPair(baseCoin, quoteCoin,this.isFuture);
    }
}
