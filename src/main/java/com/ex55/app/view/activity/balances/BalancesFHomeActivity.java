/*
 * Shows the user's holdings for currencies of site type "F", with a total value in USDD and that
 * total converted to the user's chosen currency. refresh runs when listeners are set up and again
 * on each resume. It reads the hide flag, checks the login token and asks for the markets list,
 * each through a callback object that receives this activity. loadBalances requests the currency
 * list from the presenter and the balances from the API; onCurrencyList filters the list,
 * recomputes the total and installs a fresh adapter. Quote events re-check the token and then
 * refresh the total. The currencies list, the balance map and hideValue are shared between the
 * total, the list adapter and these callbacks.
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
import com.ex55.app.global.AppGlobals;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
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
 * 资产管理页
 */
public class BalancesFHomeActivity extends ToolbarBaseActivity implements CurrencyListCallback {

    /**
     * Created in initViews with this activity as its callback; loadBalances skips the currency
     * list request while it is still null.
     */
    private CurrencyListPresenter tradeHelper;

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
     * Holds the last computed USDD total; updateBalanceDisplay sets this and totalValue to the
     * same sum.
     */
    BigDecimal totalUsd = new BigDecimal(0);
    /**
     * Cleared and refilled by onCurrencyList; the adapter keeps a reference to this same list, not
     * a copy.
     */
    List<CurrencyListResult> currencies = new ArrayList<>();
    /**
     * Keyed by currency code such as "BTC" or "USDD". The total and every adapter built here read
     * this one map instance.
     */
    Map<String, BalancesResult> balancesByCurrency = new HashMap<>();
    List<BalancesResult> balancesList = new ArrayList<>();

    BigDecimal totalValue = new BigDecimal(0);
    /**
     * Decimal places passed to CurrencyConverter for the converted total.
     */
    int pricePrecision = 4;
    /**
     * When true, the totals are shown as "****" instead of numbers.
     */
    boolean hideValue;

    /**
     * Runs from initListeners and from onResume, so the hide state, login check and markets list
     * are renewed every time the screen comes back.
     */
    private void refresh() {
        hideValue = LocalSp.getInstance(getContext()).getFBalanceHide();
        // The checkbox shows values when checked, so it is set to the inverse of the stored hide
        // flag.
        cbHideValue.setChecked(!hideValue);
        checkToken();
        LocalSp.getInstance(getContext()).getMarketsList(new FHomeMarketsListCallback(this));
    }

    private void checkToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new LoginStatusCallback(this));
    }

    /**
     * Starts two independent requests; the currency list arrives through onCurrencyList, the
     * balances through BalancesLoadCallback2.
     */
    final void loadBalances() {
        if (tradeHelper != null) {
            tradeHelper.getCurrencyList(getContext());
        }
        TradeBizApi.getInstance().getBalancesList(getContext(), new BalancesLoadCallback2(this));
    }

    @Override
    protected void initParams() {
        setContentView( R.layout.activity_balances_home_f );
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.main_white), 0);
        StatusBarUtil.setLightStatusBar(this,true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Rows are stacked vertically, one per currency.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewBalances.setLayoutManager(layoutManager);
        // Passing this routes the presenter's results to onCurrencyList and onCurrencyListError.
        tradeHelper = new CurrencyListPresenter(this);
    }

    @Override
    protected void initListeners() {
        refresh();
    }

    @Override
    protected void initData() {
        btnBalancesLogin.setOnClickListener( new BLoginClickListener( this ) );
        tvBalancesWithdrawals.setOnClickListener( new WithdrawClickListener2( this ) );
        tvBalancesDeposits.setOnClickListener( new DepositClickListener2( this ) );
        // The toggle and the small-assets icon each get their own listener bound to this activity.
        cbHideValue.setOnCheckedChangeListener( new BalanceHideToggleListener(this) );
        ivHideSmallAssets.setOnClickListener( new HideBalanceClickListener( this ) );
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each quote map event. The total is not recomputed directly: the
     * token is checked first, and BalancesRefreshCallback2 receives the event's holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder quoteHolder) {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesRefreshCallback2(this, quoteHolder));
    }

    @SuppressLint("SetTextI18n")
    void updateBalanceDisplay(QuoteResultMapHolder quoteHolder) {
        if (hideValue) {
            tvBalancesUSD.setText("****");
            tvCurrencyPrice.setText("****");
            tvBalancesCNY.setText("****");
        } else {
            if (quoteHolder != null && currencies != null && currencies.size() > 0
                    && balancesByCurrency != null && balancesByCurrency.size() > 0) {
                // Running sum of the USDD value of all holdings.
                BigDecimal vol24h = new BigDecimal(0);
                for (int i = 0; i < currencies.size(); i++) {
                    String currency = currencies.get(i).getCurrency();
                    // USDD holdings are added to the total at face value. The other
                    // currencies are priced through the pair code currency + "USDD", for example
                    // "BTC" gives "BTCUSDD". Each currency code must be non-null.
                    if(currency.equals("USDD")){
                        if (balancesByCurrency.get(currency) != null) {
                            vol24h = vol24h.add(balancesByCurrency.get(currency).getAvailable().add(balancesByCurrency.get(currency).getFrozen()));
                        }
                        continue;
                    }
                    // A currency adds nothing when it has no balance entry or no quote for its
                    // USDD pair. For example, 0.5 available plus 0.1 frozen BTC with a last price
                    // of 30000 adds 18000.
                    if (balancesByCurrency.get(currency) != null) {
                        QuoteResult<RealTimeQuote> result = quoteHolder.getQuotesByCode().get(currency + "USDD");
                        if (result != null) {
                            BigDecimal sum = balancesByCurrency.get(currency).getAvailable().add(balancesByCurrency.get(currency).getFrozen());
                            BigDecimal mul = sum.multiply(result.getData().getLast());
                            vol24h = vol24h.add(mul);
                        }
                    }
                }
                totalUsd = vol24h;
                totalValue = totalUsd;
                // Cut down to two decimals and then stripped of trailing zeros, so 1234.5678 shows
                // as "1234.56" and 10.00 shows as "10".
                tvBalancesUSD.setText(totalValue.setScale( 2, BigDecimal.ROUND_DOWN ).stripTrailingZeros().toPlainString());
                // The text is "≈ ", then the converted total, then the currency type stored in
                // LocalSp.
                tvCurrencyPrice.setText( "≈ " + CurrencyConverter.convert( getContext(), "USDD", totalUsd, pricePrecision ) + " " + LocalSp.getInstance(getContext()).getCurrencyType() );
            }
        }
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> lists) {
        currencies.clear();
        if (lists != null) {
            // keep only the currencies listed for site type "F"
            for (int i = 0; i < lists.size(); i++) {
                for (int j = 0; j < lists.get(i).getSiteType().size(); j++) {
                    if (lists.get(i).getSiteType().get(j).equals("F")) {
                        currencies.add(lists.get(i));
                    }
                }
            }
        }

        // Recomputes the total with the globally held quote map, because the set of currencies
        // counted may have changed.
        updateBalanceDisplay(AppGlobals.quoteMapHolder);

        // A new adapter is built on every list result; it shares the currencies list and the
        // balance map with the activity.
        BalancesAdapter balancesAdapter = new BalancesAdapter(getContext(), currencies, balancesByCurrency);
        recyclerViewBalances.setAdapter(balancesAdapter);
    }

    @Override
    public void onCurrencyListError(int i, String msg1) {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Shows one row per filtered currency, with its code, name, logo and held amount. The amount
     * comes from the shared balance map.
     */
    public class BalancesAdapter extends RecyclerView.Adapter<BalancesAdapter.BalancesHolder> {
        private Context context;
        final BalancesFHomeActivity activity = BalancesFHomeActivity.this;
        List<CurrencyListResult> currencies;
        Map<String, BalancesResult> balances;
        /**
         * Scratch values overwritten on each bind; they carry no state between rows.
         */
        CurrencyListResult currentItem;

        BigDecimal amount = new BigDecimal(0);
        BigDecimal available = new BigDecimal(0);
        BigDecimal frozen = new BigDecimal(0);

        public BalancesAdapter(Context context, List<CurrencyListResult> currencies, Map<String, BalancesResult> balances) {
            this.context = context;
            this.currencies = currencies;
            this.balances = balances;
        }

        @Override
        public int getItemCount() {
            return currencies != null ? currencies.size() : 0;
        }

        @Override
        public BalancesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_balances, null);
            return new BalancesHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(BalancesHolder holder, int position) {
            currentItem = currencies.get(position);
            holder.tvBalancesName.setText(currentItem.getCurrency());
            holder.tvBalancesVol.setText(currentItem.getCurrencyName());

            // The amount is shown only when a balance exists and its account id equals the stored
            // account info id. In every other case the row shows "0.00". For example, 1.234567891
            // available plus 0 frozen shows as "1.23456789", cut to eight decimals.
            if (balances != null && balances.size() > 0 &&
                    balances.get(currentItem.getCurrency()) != null) {
                String accountInfoId = LocalSp.getInstance(BalancesFHomeActivity.this.getContext()).getAccountInfoId();
                String accountId = balances.get(currentItem.getCurrency()).getAccountId();
                if (!TextUtils.isEmpty(accountInfoId) && !TextUtils.isEmpty(accountId)){
                    if (accountInfoId.equals(accountId)){
                        available = balances.get(currentItem.getCurrency()).getAvailable();
                        frozen = balances.get(currentItem.getCurrency()).getFrozen();
                        if (available != null && frozen != null) {
                            amount = available.add(frozen);
                            holder.tvBalancesAmount.setText(amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        } else {
                            holder.tvBalancesAmount.setText("0.00");
                        }
                    } else {
                        holder.tvBalancesAmount.setText("0.00");
                    }
                } else {
                    holder.tvBalancesAmount.setText("0.00");
                }
            } else {
                holder.tvBalancesAmount.setText("0.00");
            }

            // Each bind attaches a new listener that carries this adapter and the row's position.
            holder.quoteInfoItem.setOnClickListener( new DepositAddressClickListener( this, position ) );

            // The logo URI is requested only for a non-empty currency code.
            if (!TextUtils.isEmpty(currentItem.getCurrency())){
                holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(context, currentItem.getCurrency()));
            }
        }

        class BalancesHolder extends RecyclerView.ViewHolder {
            LinearLayout quoteInfoItem;
            TextView tvBalancesName;
            TextView tvBalancesVol;
            TextView tvBalancesAmount;
            SimpleDraweeView sdvLogo;

            public BalancesHolder(View view) {
                super(view);
                // Fills the holder's view fields from the row view through its generated binding.
                ButterKnife.bind( this, view );
            }
        }
    }
}
