/*
 * Shows the B-site asset home screen: a list of coins, each with its held amount, plus a total of
 * all holdings converted to USDD and to the local currency. On every resume it reloads the
 * hide-value flag, checks the SSO token and loads the markets list. refreshBalances requests the
 * currency list and the balances. onCurrencyList keeps the currencies whose first site type is
 * "B", recomputes the total and sets a fresh adapter. Quote maps arriving over EventBus trigger a
 * token check through BBalancesRefreshCallback. currencyList and balancesMap are shared by the
 * total calculation and the adapter, which stores references to the same objects.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.global.AppGlobals;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 资产主页
 */
public class BalancesBHomeActivity extends ToolbarBaseActivity implements CurrencyListCallback {

    /**
     * Created in initViews; until then refreshBalances skips the currency list request.
     */
    private CurrencyListPresenter balancesLoader;

    RecyclerView recyclerViewBalances;
    ImageView ivHideSmallAssets;
    TextView tvBalancesUSD;
    TextView tvBalancesCNY;
    TextView tvCurrencyPrice;
    TextView tvBalancesWithdrawals;
    TextView tvBalancesDeposits;
    CheckBox cbHideValue;
    LinearLayout llBalancesList;
    LinearLayout llBalancesLogout;
    Button btnBalancesLogin;
    /**
     * The same list instance is cleared and refilled by onCurrencyList, and each adapter holds
     * this reference.
     */
    List<CurrencyListResult> currencyList = new ArrayList<>();
    /**
     * Last total computed by updateBalances, in USDD.
     */
    BigDecimal totalUsd = new BigDecimal(0);

    /**
     * Balances keyed by currency code, read by updateBalances and by the adapter rows.
     */
    Map<String, BalancesResult> balancesMap = new HashMap<>();
    List<BalancesResult> balancesList = new ArrayList<>();
    /**
     * Decimal places passed to CurrencyConverter for the converted total.
     */
    int precision = 4;
    /**
     * When true, the three total labels show "****"; it is reloaded from LocalSp on each resume.
     */
    boolean hideValue;

    final void refreshBalances() {
        if (balancesLoader != null) {
            balancesLoader.getCurrencyList(getContext());
        }
        // The balances request goes out whether or not the presenter exists yet.
        TradeBizApi.getInstance().getBalancesList(getContext(), new BBalancesLoadCallback(BalancesBHomeActivity.this));
    }

    private void checkSsoToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BLoginStateCallback(BalancesBHomeActivity.this));
    }

    private void loadHideState() {

        hideValue = LocalSp.getInstance(getContext()).getBBalanceHide();
        // The checkbox shows the opposite of the stored flag: checked means values are visible.
        cbHideValue.setChecked(!hideValue);

        checkSsoToken();
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsCallback(BalancesBHomeActivity.this));
    }

    /**
     * Runs on the main thread for each quote map. Instead of updating the totals directly, it
     * first rechecks the SSO token and hands the holder to BBalancesRefreshCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder holder) {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BBalancesRefreshCallback(BalancesBHomeActivity.this, holder));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the flag again on each resume picks up a value stored while the screen was away.
        loadHideState();
    }

    /**
     * Binds one row per entry of coinList, taking amounts from balancesMap. currentCoin, amount,
     * available and frozen are overwritten on each bind, so they hold the last bound row's values,
     * not the tapped row's.
     */
    public class BalancesAdapter extends RecyclerView.Adapter<BalancesAdapter.BalancesHolder> {
        private Context context;
        /**
         * Row click listeners reach the activity through this field.
         */
        final BalancesBHomeActivity activity = BalancesBHomeActivity.this;

        CurrencyListResult currentCoin;
        Map<String, BalancesResult> balancesMap;
        List<CurrencyListResult> coinList;
        BigDecimal amount = new BigDecimal(0);
        BigDecimal available = new BigDecimal(0);
        BigDecimal frozen = new BigDecimal(0);

        public BalancesAdapter(Context context, List<CurrencyListResult> coinList, Map<String, BalancesResult> balancesMap) {
            this.context = context;
            this.coinList = coinList;
            this.balancesMap = balancesMap;
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return coinList != null ? coinList.size() : 0;
        }

        @Override
        public BalancesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent the root's layout_ attributes in the row XML are dropped, so the
            // row gets default RecyclerView layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_balances, null);
            return new BalancesHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(BalancesHolder holder, int position) {

            currentCoin = coinList.get(position);

            holder.tvBalancesName.setText(currentCoin.getCurrency());
            holder.tvBalancesVol.setText(currentCoin.getCurrencyName());
            String key;
            // "0.00" is shown unless all of these hold: the map has the coin, the stored account
            // info id and the balance's account id are both non-empty and equal, and available and
            // frozen are both non-null.
            if (balancesMap != null && balancesMap.size() > 0) {
                    key = currentCoin.getCurrency();
                if (balancesMap.get(key) != null) {
                    String accountInfoId = LocalSp.getInstance(BalancesBHomeActivity.this.getContext()).getAccountInfoId();
                    String accountId = balancesMap.get(key).getAccountId();
                    if (TextUtils.isEmpty(accountInfoId) || TextUtils.isEmpty(accountId)) {
                        holder.tvBalancesAmount.setText("0.00");
                    } else {
                        if (accountInfoId.equals(accountId)) {
                            available = balancesMap.get(key).getAvailable();
                            frozen = balancesMap.get(key).getFrozen();
                            if (available != null && frozen != null) {
                                amount = available.add(frozen);
                                // Cut to 8 decimals rounding down, with trailing zeros stripped:
                                // available 1.5 and frozen 0.25 show "1.75".
                                holder.tvBalancesAmount.setText(amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                            } else {
                                holder.tvBalancesAmount.setText("0.00");
                            }

                        } else {
                            holder.tvBalancesAmount.setText("0.00");
                        }
                    }
                } else {
                    holder.tvBalancesAmount.setText("0.00");
                }
            } else {
                holder.tvBalancesAmount.setText("0.00");
            }

            // The listener captures the position at bind time together with this adapter.
            holder.quoteInfoItem.setOnClickListener(new BAdapterItemClickListener(BalancesAdapter.this, position));

            // The logo is loaded only for a non-empty currency code.
            if (!TextUtils.isEmpty(currentCoin.getCurrency())) {
                holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(context, currentCoin.getCurrency()));
            }
        }

        class BalancesHolder extends RecyclerView.ViewHolder {
            LinearLayout quoteInfoItem;
            TextView tvBalancesName;
            TextView tvBalancesVol;
            TextView tvBalancesAmount;
            SimpleDraweeView sdvLogo;

            public BalancesHolder(View itemView) {
                super(itemView);
                // Fills the fields above from itemView through the holder's ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Values every coin other than BTC, USDT and USDD in BTC through its "<coin>BTC" last price,
     * adds the BTC balance, converts that sum to USDD with the BTCUSDD price, then adds the USDT
     * and USDD balances one to one. When hidden, the labels are masked whatever the data.
     * Otherwise a null holder, or an empty currency list or balances map, returns without touching
     * the labels.
     */
    @SuppressLint("SetTextI18n")
    void updateBalances(QuoteResultMapHolder holder) {

        if (hideValue) {
            tvBalancesUSD.setText("****");
            tvCurrencyPrice.setText("****");
            tvBalancesCNY.setText("****");
        } else {
            if (holder == null) {
                return;
            }
            if (currencyList == null || currencyList.size() <= 0) {
                return;
            }
            if (balancesMap == null || balancesMap.size() <= 0) {
                return;
            }
            BigDecimal totalBtc = new BigDecimal(0);
            for (int i = 0; i < currencyList.size(); i++) {
                String code_BTC;
                String currency = currencyList.get(i).getCurrency();

                // BTC, USDT and USDD are kept out of the per-coin loop: BTC is added after the
                // loop, and the two others after conversion.
                if(currency.equals("BTC")||currency.equals("USDT")||currency.equals("USDD")){
                }else {
                    code_BTC = currency + "BTC";
                    // For example, currency "ETH" looks up the quote code "ETHBTC".
                    QuoteResult result = holder.getQuotesByCode().get(code_BTC);
                    if (balancesMap.get(currency) != null) {
                        BigDecimal totalCoin = balancesMap.get(currency).getAvailable().add(balancesMap.get(currency).getFrozen());
                        BigDecimal totalBtc_Coin = new BigDecimal(0);
                        // Without a quote or its data, the coin adds zero and setTotalUSD is not
                        // called for it.
                        if (result != null && holder.getQuotesByCode().get(code_BTC).getData() != null) {//XXX - BTC
                            RealTimeQuote realTimeMarket = holder.getQuotesByCode().get(code_BTC).getData();
                            // For example, 10 ETH at a last price of 0.05 gives 0.5 BTC, which is
                            // also stored through setTotalUSD.
                            totalBtc_Coin = totalCoin.multiply(realTimeMarket.getLast());
                            balancesMap.get(currency).setTotalUSD(totalBtc_Coin);
                        }
                        totalBtc = totalBtc.add(totalBtc_Coin);
                    }
                }
            }

            BigDecimal totalBtc_BTC = new BigDecimal(0);
            if (balancesMap.get("BTC") != null) {
                BigDecimal totalCoin = balancesMap.get("BTC").getAvailable().add(balancesMap.get("BTC").getFrozen());
                totalBtc_BTC = totalCoin;
                // The BTC entry's setTotalUSD receives its raw BTC amount.
                balancesMap.get("BTC").setTotalUSD(totalBtc_BTC);
            }
            // The BTC sum is converted with the BTCUSDD last price; without that quote the labels
            // keep their previous text. For example, 0.5 BTC at 40000 gives 20000.
            QuoteResult<RealTimeQuote> btcUsddQuote = holder.getQuotesByCode().get("BTCUSDD");
            if (btcUsddQuote == null || btcUsddQuote.getData() == null) {
                return;
            }
            BigDecimal totalBtc_USDD = (totalBtc_BTC.add(totalBtc)).multiply(btcUsddQuote.getData().getLast());

            BigDecimal totalBtc_USDT = new BigDecimal(0);
            if(balancesMap.get("USDT") != null){
                BigDecimal totalCoin = balancesMap.get("USDT").getAvailable().add(balancesMap.get("USDT").getFrozen());
                totalBtc_USDT = totalCoin;
            }
            BigDecimal totalBtc_USDD1 = new BigDecimal(0);
            if(balancesMap.get("USDD") != null){
                BigDecimal totalCoin = balancesMap.get("USDD").getAvailable().add(balancesMap.get("USDD").getFrozen());
                totalBtc_USDD1 = totalCoin;
            }
            // Continuing the example above, 20000 plus 100 USDT and 50 USDD gives 20150, which is
            // also kept in totalUsd.
            totalBtc_USDD = totalBtc_USDD.add(totalBtc_USDT).add(totalBtc_USDD1);
            totalUsd = totalBtc_USDD;

            // Cut to 2 decimals rounding down, with trailing zeros stripped: 20150.509 shows
            // "20150.5".
            tvBalancesUSD.setText(totalBtc_USDD.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            // The converted value is prefixed with "≈ " and followed by the currency type stored
            // in LocalSp.
            tvCurrencyPrice.setText("≈ " + CurrencyConverter.convert(getContext(), "USDD", totalBtc_USDD, precision) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
        }
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> resultList) {

        // Refills the same list instance that the adapters and updateBalances read.
        currencyList.clear();
        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                // Only the first entry of getSiteType is compared, so each result must carry at
                // least one site type.
                if (resultList.get(i).getSiteType().get(0).equals("B")) {
                    currencyList.add(resultList.get(i));
                }
            }
        }
        // The total is recomputed from the global quote holder before a new adapter is set; every
        // list result creates a new adapter.
        updateBalances(AppGlobals.quoteMapHolder);
        recyclerViewBalances.setAdapter(new BalancesAdapter(getContext(), currencyList, balancesMap));
    }

    @Override
    public void onCurrencyListError(int errorCode, String msg) {

    }

    @Override
    protected void initData() {
        // Each listener is given the activity itself.
        btnBalancesLogin.setOnClickListener(new BalancesBLoginClickListener(BalancesBHomeActivity.this));
        tvBalancesWithdrawals.setOnClickListener(new BalancesBSsoClickListener(BalancesBHomeActivity.this));
        tvBalancesDeposits.setOnClickListener(new BalancesBDepositClickListener(BalancesBHomeActivity.this));
        cbHideValue.setOnCheckedChangeListener(new BBalanceHideToggleListener(BalancesBHomeActivity.this));
        ivHideSmallAssets.setOnClickListener(new BHideTipClickListener(BalancesBHomeActivity.this));
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.main_white), 0);
        StatusBarUtil.setLightMode(BalancesBHomeActivity.this, true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);//设置列表的方向参数，这里是竖向列表显示
        recyclerViewBalances.setLayoutManager(llm);
        // From here on, refreshBalances also requests the currency list through this presenter.
        balancesLoader = new CurrencyListPresenter(BalancesBHomeActivity.this);
    }

    @Override
    protected void initListeners() {
        // loadHideState runs here and again in every onResume.
        loadHideState();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_balances_home_b);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }


}
