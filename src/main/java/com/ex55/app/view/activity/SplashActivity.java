/*
 * Runs the welcome screen. It starts the title and slogan animations, schedules
 * SplashNavigateRunnable three seconds ahead, and meanwhile sends start-up requests for the SSO
 * token check, the symbol list and OTC currencies. The activity is the callback for the five
 * presenters built in initListeners, so their results come back through its interface methods. An
 * account token from onAccountToken is kept in a field and in LocalSp, then used to query account
 * info. onAccountInfo then creates ORDER and ASSET tokens with that same stored token.
 */
package com.ex55.app.view.activity;

import android.content.Context;
import android.os.Handler;

import com.ex55.app.R;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.account.UserInfoPresenter;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.custom.shimmer.Shimmer;
import com.ex55.app.view.widget.custom.shimmer.ShimmerTextView;
import com.ex55.app.view.widget.custom.titanic.Titanic;
import com.ex55.app.view.widget.custom.titanic.TitanicTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 */
public class SplashActivity extends ToolbarBaseActivity implements AccountTokenCallback,
        UserInfoCallback, AccountInfoCallback,
        CreateTokenCallback, SymbolListCallback {

    TitanicTextView tvWelcome;
    ShimmerTextView tvSlogan;

    /**
     * initListeners creates each presenter with this activity as its callback, so they stay null
     * until that call.
     */
    UserInfoPresenter infoPresenter;
    Context context;
    private AccountInfoPresenter tokenPresenter;
    AccountTokenPresenter currencyPresenter;
    private CreateTokenPresenter subscriber;
    private SymbolListPresenter sessionHelper;
    /**
     * onAccountToken sets this before it queries account info, which guarantees onAccountInfo
     * reads a token rather than null.
     */
    private String accountToken;
    private Shimmer shimmerAnimator;


    @Override
    protected void initParams() {
        setContentView(R.layout.activity_splash);
    }


    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        context = this;
        DensityUtil.applyDensity(this);
        // 延迟3秒执行
        new Handler().postDelayed(new SplashNavigateRunnable(this), 3000);
        new Titanic().start(tvWelcome);
        initStatusBar();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Presenters are built before any request is sent, so callbacks arriving on this activity
        // find tokenPresenter and subscriber ready for the chained calls.
        infoPresenter = new UserInfoPresenter(this);
        tokenPresenter = new AccountInfoPresenter(this);
        currencyPresenter = new AccountTokenPresenter(this);
        subscriber = new CreateTokenPresenter(this);
        sessionHelper = new SymbolListPresenter(this);
        TradeBizApi.getInstance().checkSSOToken(getContext(), new SplashLoadCallback(this));
        sessionHelper.loadSymbolLists(getContext());
        TradeBizApi.getInstance().getOTCCurrency(getContext(), new SplashCurrencyCallback(this));
    }


    public void initStatusBar() {
        // Toggles the slogan shimmer: a running animation is cancelled, otherwise a new one is
        // started. From initViews the field is still null, so the first call always starts it.
        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            shimmerAnimator.cancel();
        } else {
            shimmerAnimator = new Shimmer();
            shimmerAnimator.setRepeatCount(0);
            shimmerAnimator.start(tvSlogan);
        }
    }

    /**
     * AccountInfoCallback的声明方法
     */
    @Override
    public void onAccountInfo(AccountInfoResult accountInfoResult) {
        // Two tokens are created for the same account, one of type ORDER and one of type ASSET,
        // both with the accountToken saved earlier.
        subscriber.createToken(getContext(), accountInfoResult.getAccountId(),
                "ORDER", accountToken);
        subscriber.createToken(getContext(), accountInfoResult.getAccountId(),
                "ASSET", accountToken);
    }

    @Override
    public void onAccountInfoError(int code, String message) {
    }

    /**
     * SymbolListCallback的声明方法
     */
    @Override
    public void onSymbolList(List<SymbolListResult> symbolListResults) {
        // Only the asset list is passed on. Each symbol adds its base and then its quote asset, so
        // shared assets repeat: bases A and B with quote Q give [A, Q, B, Q].
        List<String> symbols = new ArrayList<>();
        List<String> asset = new ArrayList<>();
        for (int i = 0; i < symbolListResults.size(); i++) {
            symbols.add(symbolListResults.get(i).getSymbol());
            asset.add(symbolListResults.get(i).getBaseAsset());
            asset.add(symbolListResults.get(i).getQuoteAsset());
        }
        TradeBizApi.getInstance().getCurrencyList(getContext(), asset, null);
    }

    /**
     * onAccountToken的声明方法
     */
    @Override
    public void onAccountToken(AccountTokenResult accountTokenResult) {
        // A null result is ignored, which leaves accountToken unset and skips the account-info
        // query.
        if (accountTokenResult != null) {
            accountToken = accountTokenResult.getValue();
            LocalSp.getInstance(context).saveAccountToken(accountToken);
            tokenPresenter.queryAccountInfo(getContext(), accountToken);
        }
    }

    @Override
    public void onTokenError(int code, String message) {
    }

    /**
     * onCreateToken声明方法
     */
    @Override
    public void onCreateToken(CreateTokenResult createTokenResult) {
    }

    @Override
    public void onCreateTokenError(int code, String message) {
    }

    @Override
    public void onUserInfo(UserInfoResult userInfoResult) {
    }

    @Override
    public void onUserInfoError(int code, String message) {
    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> symbolInfoListResults) {
    }
}
