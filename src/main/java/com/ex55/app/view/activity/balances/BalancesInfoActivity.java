/*
 * Shows the detail screen for one held coin and routes its deposit, transfer, withdrawal and
 * records actions. start packs the coin's symbol, amounts, type and display precision into an
 * Intent. initViews copies these into fields, and initListeners reads those fields to format the
 * amounts, load the logo, and start an SSO token check plus the market and OTC currency loads.
 * Button clicks go to listener classes that initData builds around this activity. Withdrawal
 * passes through checkIdentity and withdraw, and WithdrawalsActivity opens only when the locally
 * stored ID verification flag is set.
 */
package com.ex55.app.view.activity.balances;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.MiningTipPop;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

public class BalancesInfoActivity extends ToolbarBaseActivity {
    public static String EXTRA_SYMBOL = "KEY_symbol";
    public static String EXTRA_STATUS = "KEY_status";
    public static String EXTRA_TIP = "KEY_tip";
    public static String EXTRA_TOTAL = "KEY_total";
    public static String EXTRA_AVAILABLE = "KEY_available";
    public static String EXTRA_IN_ORDER = "KEY_inOrder";
    public static String EXTRA_ESTIMATED = "KEY_estimated";
    public static String EXTRA_ADDRESS = "KEY_address";
    public static String EXTRA_COIN_TYPE = "KEY_coinType";
    public static String EXTRA_CURRENCY_PRECISION = "KEY_currencyPrecision";
    /**
     * Assigned in initViews, so it refers to the most recent instance that reached that step.
     */
    public static BalancesInfoActivity instance;
    Button btnBalancesDeposits;
    Button btnBalancesTransfer;
    Button btnBalancesWithdrawal;
    private String coinType;
    /**
     * Number of decimal places kept when amounts are shown; it is 0 when the Intent carries no
     * value.
     */
    private int currencyPrecision;
    ViewPager flMarketsView1;
    ViewPager flMarketsView2;
    LinearLayout llMarketsList;
    String currency;
    String assetStatus;
    SimpleDraweeView sdvBalancesLogo;
    CommonHeaderView tradeCommonHeader;
    TextView tvBalancesAvailable;
    TextView tvBalancesEstimated;
    TextView tvBalancesInOrder;
    TextView tvBalancesTotal;
    TextView tvSymbolName;
    TextView tvSymbolNameTip;
    private String tip;
    private String total;
    private String available;
    private String inOrder;
    String address;
    private String accountToken;
    String depositToken;
    private boolean idVerified;

    // Used by the SSO token callback of the withdraw button.
    static void openWithdrawal(BalancesInfoActivity balancesInfoActivity, String token) {
        // The token is handed on, but checkIdentity never reads its parameter; only the locally
        // stored verification flag decides what happens.
        balancesInfoActivity.checkIdentity(token);
    }

    private void checkIdentity(String accountToken) {
        // When the stored flag is false the method returns without any action, and idVerified
        // keeps whatever value it already had.
        if (LocalSp.getInstance(getContext()).getIsIDVerification()) {
            this.idVerified = true;
            withdraw();
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
        // Each listener receives this activity so its click handler can call back into it.
        this.tradeCommonHeader.getRightTextView().setOnClickListener(new CoinHistoryClickListener(this));
        this.btnBalancesTransfer.setOnClickListener(new AssetTransferClickListener(this));
        this.btnBalancesDeposits.setOnClickListener(new DepositClickListener(this));
        this.btnBalancesWithdrawal.setOnClickListener(new WithdrawClickListener(this));
    }

    @Override
    protected void initListeners() {
        this.accountToken = LocalSp.getInstance(getContext()).getAccountToken();
        this.tvSymbolName.setText(this.currency);
        this.tvSymbolNameTip.setText(this.tip);
        // Values are cut, not rounded: "1.23456" at precision 2
        // shows "1.23". stripTrailingZeros then turns "1.50" into "1.5". toPlainString keeps 100
        // as "100" rather than "1E+2". A null amount shows "0".
        this.tvBalancesTotal.setText(new BigDecimal(StringUtil.valueOrDefault(this.total, "0")).setScale(this.currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        // An amount string that is not a valid decimal makes the BigDecimal constructor throw
        // NumberFormatException before the remaining texts are set.
        this.tvBalancesAvailable.setText(new BigDecimal(StringUtil.valueOrDefault(this.available, "0")).setScale(this.currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        this.tvBalancesInOrder.setText(new BigDecimal(StringUtil.valueOrDefault(this.inOrder, "0")).setScale(this.currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        // The logo URI is looked up from local storage by the coin symbol that initViews read.
        this.sdvBalancesLogo.setImageURI(LocalSp.getInstance(getContext()).getCurrencyImage2x(this.currency));
        // The check runs each time initListeners does, and its result goes to IdentifyCallback,
        // which holds this activity.
        TradeBizApi.getInstance().checkSSOToken(getContext(), new IdentifyCallback(this));
        loadMarket();
        loadOTCCurrencyList();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_balances_info);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        this.currency = intent.getStringExtra(EXTRA_SYMBOL);
        this.assetStatus = intent.getStringExtra(EXTRA_STATUS);
        this.tip = intent.getStringExtra(EXTRA_TIP);
        this.total = intent.getStringExtra(EXTRA_TOTAL);
        this.available = intent.getStringExtra(EXTRA_AVAILABLE);
        this.inOrder = intent.getStringExtra(EXTRA_IN_ORDER);
        this.coinType = intent.getStringExtra(EXTRA_COIN_TYPE);
        // With the default of 0, an amount of "1.99" is cut to "1".
        this.currencyPrecision = intent.getIntExtra(EXTRA_CURRENCY_PRECISION, 0);
        // Clicks on this header text are handled by CoinHistoryClickListener, which initData
        // installs.
        this.tradeCommonHeader.setRightText(getStringById(R.string.AssetsRecords));
        instance = this;
    }

    private void loadMarket() {
        LocalSp.getInstance(getContext()).getMarketsList(this.currency, new MarketsListCallback(this));
    }

    private void loadOTCCurrencyList() {
        LocalSp.getInstance(getContext()).getOTCCurrencyList(new BalancesOtcCallback(this));
    }

    final void requestDepositAddress() {
        // The account id and the assets token both come from local storage, and neither is checked
        // for emptiness before the request is sent.
        String accountInfoId = LocalSp.getInstance(getContext()).getAccountInfoId();
        String depositAddress = "https://api.exchange.example/api/spot/asset/deposit/address.query?token="
                + LocalSp.getInstance(getContext()).getAssetsToken();
        // The loading HUD is shown before the GET is sent, and the response is handled by
        // AccountTokenCallback.
        HudManager.getInstance().showLoading(getContext(), "", true);
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get(depositAddress).params("accountId", accountInfoId, new boolean[0])).params("currency", this.currency, new boolean[0])).execute(new AccountTokenCallback(this));
    }

    private void withdraw() {
        // Verified users go straight to WithdrawalsActivity with the symbol, coin type and
        // precision. Other users get a confirm popup anchored on the withdrawal button, offering a
        // choice between cancelling and going to KYC.
        if (this.idVerified) {
            WithdrawalsActivity.start(getContext(), this.currency, this.coinType, this.currencyPrecision);
        } else {
            MiningTipPop.getInstance(getContext()).showConfirm(getContext(), this.btnBalancesWithdrawal, getStringById(R.string.withdrawkycalert), getString(R.string.pickerview_cancel), getString(R.string.gotokyc), 3);
            // The popup comes from getInstance, so its listener is replaced every time this prompt
            // is shown.
            MiningTipPop.getInstance(getContext()).setListener(new KycDepositPopListener(this));
        }
    }

    /**
     * The parameter order (status, coinType, symbol, ...) differs from the order of the puts, and
     * most parameters are Strings, so swapped arguments still compile. estimated and address are
     * also written into the Intent.
     */
    public static void start(Context context, String status, String coinType, String symbol, String tip, String total, String available, String inOrder, String estimated, String address, int currencyPrecision) {
        Intent intent = new Intent(context, BalancesInfoActivity.class);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_TIP, tip);
        intent.putExtra(EXTRA_TOTAL, total);
        intent.putExtra(EXTRA_AVAILABLE, available);
        intent.putExtra(EXTRA_IN_ORDER, inOrder);
        intent.putExtra(EXTRA_ESTIMATED, estimated);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_COIN_TYPE, coinType);
        intent.putExtra(EXTRA_CURRENCY_PRECISION, currencyPrecision);
        context.startActivity(intent);
    }
}
