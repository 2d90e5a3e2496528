/*
 * Shows the launch screen, records whether this is the first run and routes onward through
 * SplashRouteTask after a fixed 3 seconds. In the meantime it starts background loads: the symbol
 * list, the USD rate for the saved currency, an SSO token check and the OTC currency list. Loaded
 * symbols lead to a currency-list request covering every asset in them. A separate callback chain
 * saves an account token, queries the account and then creates "ORDER" and "ASSET" tokens. None of
 * these results delay the 3-second route.
 */
package com.ex55.app.view.activity;

import android.content.Context;
import android.os.Handler;

import com.ex55.app.R;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.account.UserInfoPresenter;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewSplashActivity extends ToolbarBaseActivity implements AccountTokenCallback, UserInfoCallback, AccountInfoCallback,
        CreateTokenCallback, SymbolListCallback {
    Context activityContext;
    UserInfoPresenter splashHelper;
    private AccountInfoPresenter tokenHelper;
    AccountTokenPresenter currencyHelper;
    private CreateTokenPresenter accountSubscriber;
    private SymbolListPresenter marketHelper;
    /**
     * Kept from onAccountToken so that onAccountInfo can pass the same token to both createToken
     * calls.
     */
    private String accessToken;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        activityContext = this;
        DensityUtil.applyDensity(this);

        int xmlColor = getColorById(R.color.main_405CFD);
        int orgColor = getColorById(R.color.main_162CA7);
        setBarPadding(orgColor, 0, orgColor, 0);
        setBarColor(xmlColor, 0);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // The route is timed only; it does not wait for any of the requests started in
        // initListeners.
        new Handler().postDelayed(new SplashRouteTask(NewSplashActivity.this), 3000);

        // The first launch clears the first-run flag and stores 0; every later launch stores 1.
        if (LocalSp.getInstance(getContext()).isFirstRun()) {
            LocalSp.getInstance(getContext()).setIsFirstRun(false);
            LocalSp.getInstance(getContext()).setFirstRun(0);
        } else {
            LocalSp.getInstance(getContext()).setFirstRun(1);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        splashHelper = new UserInfoPresenter(this);
        tokenHelper = new AccountInfoPresenter(this);
        currencyHelper = new AccountTokenPresenter(this);
        accountSubscriber = new CreateTokenPresenter(this);
        marketHelper = new SymbolListPresenter(this);

        // Only this presenter is started here; its results arrive in onSymbolInfoList and
        // onSymbolList.
        marketHelper.loadSymbolLists(getContext());
        
        // Asks for the rate from "USD" to the currency type saved in LocalSp; the result goes to
        // CurrencyRateCallback.
        TradeBizApi.getInstance().getCurrencyRate(this, "USD", LocalSp.getInstance(getContext()).getCurrencyType(), new CurrencyRateCallback(this));

        TradeBizApi.getInstance().checkSSOToken(getContext(), new TokenCallback(this));

        TradeBizApi.getInstance().getOTCCurrency(getContext(), new OtcCurrencyCallback(this));
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_splash_new);
    }

    /**
     * Called when the currency rate cannot be loaded; the splash routes on after 3 s regardless,
     * and the rate stays as last saved.
     */
    void handleLoadError() {
    }

    @Override
    public void onTokenError(int errCode, String errorTip) {
    }

    @Override
    public void onAccountToken(AccountTokenResult resp) {
        // A null response is ignored. Otherwise the token is saved, stored in accessToken and used
        // to query account info.
        if (resp != null) {
            accessToken = resp.getValue();
            LocalSp.getInstance(activityContext).saveAccountToken(accessToken);
            tokenHelper.queryAccountInfo(getContext(), accessToken);
        }
    }

    @Override
    public void onAccountInfo(AccountInfoResult resp) {
        // Creates two tokens for the same account and access token, one of type "ORDER" and one of
        // type "ASSET"; onCreateToken does nothing with either result.
        accountSubscriber.createToken(getContext(), resp.getAccountId(), "ORDER", accessToken);
        accountSubscriber.createToken(getContext(), resp.getAccountId(), "ASSET", accessToken);
    }

    @Override
    public void onUserInfo(UserInfoResult resp) {
    }

    @Override
    public void onUserInfoError(int errCode, String errorTip) {
    }

    @Override
    public void onAccountInfoError(int errCode, String errorTip) {
    }

    @Override
    public void onCreateToken(CreateTokenResult resp) {
    }

    @Override
    public void onCreateTokenError(int errCode, String errorTip) {
    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> result) {
    }

    @Override
    public void onSymbolList(List<SymbolListResult> result) {
        // Collects the base and quote asset of every pair, keeping duplicates. For example, two
        // pairs BTC/USDT and ETH/USDT give [BTC, USDT, ETH, USDT].
        List<String> assetIds = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            assetIds.add(result.get(i).getBaseAsset());
            assetIds.add(result.get(i).getQuoteAsset());
        }
        // The null callback means this request is sent with no handler for its result in this
        // class.
        TradeBizApi.getInstance().getCurrencyList(getContext(), assetIds, null);
    }
}
