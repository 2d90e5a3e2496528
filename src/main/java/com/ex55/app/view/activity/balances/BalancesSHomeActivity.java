/*
 * Shows the spot account's coin list and total value. refreshState runs from initListeners and on
 * every resume: it reads the hide flag, sets the checkbox, starts an SSO token check and loads the
 * market list. refreshBalances asks the presenter for currencies and TradeBizApi for balances.
 * onCurrencyList keeps only coins whose first site type is "S", recomputes totals from the global
 * quote holder and installs a fresh adapter. The adapter reads the same currencyList and
 * balancesMap objects the activity owns, and each quote event starts another SSO check whose
 * callback receives the quote holder.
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

public class BalancesSHomeActivity extends ToolbarBaseActivity implements CurrencyListCallback {
    Button btnBalancesLogin;
    CheckBox cbHideValue;
    private CurrencyListPresenter presenter;
    List<CurrencyListResult> currencyList = new ArrayList<>();
    /**
     * True means amounts are masked with "****"; the checkbox shows the opposite state.
     */
    boolean hideValue;
    /**
     * After each computed update it holds the same BigDecimal as totalValue.
     */
    BigDecimal totalUsd = new BigDecimal(0);
    ImageView ivHideSmallAssets;
    LinearLayout llBalancesList;
    LinearLayout llBalancesLogout;
    RecyclerView recyclerViewBalances;
    TextView tvBalancesCNY;
    TextView tvBalancesDeposits;
    TextView tvBalancesUSD;
    TextView tvBalancesWithdrawals;
    TextView tvCurrencyPrice;
    /**
     * Keyed by currency code, the same value that getCurrency() returns in the adapter and in
     * updateTotals.
     */
    Map<String, BalancesResult> balancesMap = new HashMap<>();
    List<BalancesResult> balancesList = new ArrayList<>();
    private BigDecimal totalValue = new BigDecimal(0);
    /**
     * Number of decimal places requested from CurrencyConverter for the converted total.
     */
    int scale = 4;

    /**
     * The currentCoin, amount, available and frozen fields are scratch values overwritten on each
     * bind, so afterwards they hold the data of the last row bound.
     */
    public class BalancesAdapter extends RecyclerView.Adapter<BalancesAdapter.BalancesHolder> {
        private Context context;
        final BalancesSHomeActivity activity = BalancesSHomeActivity.this;
        CurrencyListResult currentCoin;
        List<CurrencyListResult> coinList;
        BigDecimal amount = new BigDecimal(0);
        Map<String, BalancesResult> balancesMap;
        BigDecimal available = new BigDecimal(0);
        BigDecimal frozen = new BigDecimal(0);

        public BalancesAdapter(Context context, List<CurrencyListResult> coinList, Map<String, BalancesResult> balancesMap) {
            this.context = context;
            this.coinList = coinList;
            // The list and map are stored by reference, so the adapter sees later changes to the
            // activity's collections when rows are rebound.
            this.balancesMap = balancesMap;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            List<CurrencyListResult> list = this.coinList;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        class BalancesHolder extends RecyclerView.ViewHolder {
            LinearLayout quoteInfoItem;
            SimpleDraweeView sdvLogo;
            TextView tvBalancesAmount;
            TextView tvBalancesName;
            TextView tvBalancesVol;

            public BalancesHolder(View itemView) {
                super(itemView);
                // Fills the five view fields through the generated holder binding.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public BalancesHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new BalancesHolder(LayoutInflater.from(this.context).inflate(R.layout.item_balances, (ViewGroup) null));
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void onBindViewHolder(BalancesHolder holder, int position) {
            // A row shows a real amount only when three conditions hold: the map has an entry for
            // the coin, both account ids are non-empty, and the entry's account id equals the
            // stored one. Every other case prints "0.00".
            this.currentCoin = this.coinList.get(position);
            holder.tvBalancesName.setText(this.currentCoin.getCurrency());
            holder.tvBalancesVol.setText(this.currentCoin.getCurrencyName());
            Map<String, BalancesResult> map = this.balancesMap;
            if (map != null && map.size() > 0) {
                String currency = this.currentCoin.getCurrency();
                if (this.balancesMap.get(currency) != null) {
                    String accountId = LocalSp.getInstance(BalancesSHomeActivity.this.getContext()).getAccountInfoId();
                    String currencyAccountId = this.balancesMap.get(currency).getAccountId();
                    if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(currencyAccountId)) {
                        holder.tvBalancesAmount.setText("0.00");
                    } else if (accountId.equals(currencyAccountId)) {
                        this.available = this.balancesMap.get(currency).getAvailable();
                        this.frozen = this.balancesMap.get(currency).getFrozen();
                        BigDecimal bigDecimal = this.available;
                        if (bigDecimal == null || this.frozen == null) {
                            holder.tvBalancesAmount.setText("0.00");
                        } else {
                            // The amount is available plus frozen, cut to 8 places with trailing
                            // zeros dropped: 1.5 + 0.123456789 gives "1.62345678".
                            this.amount = bigDecimal.add(this.frozen);
                            holder.tvBalancesAmount.setText(this.amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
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
            // The listener captures the adapter and this position at bind time.
            holder.quoteInfoItem.setOnClickListener(new SItemClickListener(this, position));
            if (!TextUtils.isEmpty(this.currentCoin.getCurrency())) {
                // The logo URI comes from TradeBizApi by currency code, and rows with an empty
                // code skip this call.
                holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(this.context, this.currentCoin.getCurrency()));
            }
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    // Used by the quote event callback.
    static void setBalanceValue(BalancesSHomeActivity balancesSHomeActivity, QuoteResultMapHolder quoteResultMapHolder) {
        // updateTotals is private, and this static method in the same class is the route the
        // callback uses to reach it.
        balancesSHomeActivity.updateTotals(quoteResultMapHolder);
    }

    final void refreshBalances() {
        // The presenter is null until initViews creates it, and in that case only the balance
        // request is made.
        CurrencyListPresenter currencyListPresenter = this.presenter;
        if (currencyListPresenter != null) {
            currencyListPresenter.getCurrencyList(getContext());
        }
        // The currency-list and balance requests are independent, and this code imposes no order
        // on their replies.
        TradeBizApi.getInstance().getBalancesList(getContext(), new BalancesLoadCallback(this));
    }

    private void checkSsoToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesTokenCallback(this));
    }

    private void refreshState() {
        // A stored true means hidden, so the checkbox is set to the inverse: checked means values
        // are shown.
        this.hideValue = LocalSp.getInstance(getContext()).getSBalanceHide();
        this.cbHideValue.setChecked(!this.hideValue);
        checkSsoToken();
        LocalSp.getInstance(getContext()).getMarketsList(new HomeMarketsListCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder holder) {
        // Quotes are not applied here; the holder is passed to BalancesRefreshCallback together
        // with this activity.
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesRefreshCallback(this, holder));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_balances_home_s);
    }

    @Override
    protected void initData() {
        this.btnBalancesLogin.setOnClickListener(new LoginEntryClickListener(this));
        this.tvBalancesWithdrawals.setOnClickListener(new SsoCheckClickListener(this));
        this.tvBalancesDeposits.setOnClickListener(new BalancesSHomeSsoClickListener(this));
        this.cbHideValue.setOnCheckedChangeListener(new BalancesHideCheckedListener(this));
        this.ivHideSmallAssets.setOnClickListener(new BalancesHideTipClickListener(this));
    }

    @Override
    protected void initViews() {
        setBarColor(BalancesSHomeActivity.this.getColorById(R.color.main_white), 0);
        StatusBarUtil.setLightStatusBar(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        this.recyclerViewBalances.setLayoutManager(layoutManager);
        // refreshBalances checks this for null, so currency loading starts only after this line
        // has run.
        this.presenter = new CurrencyListPresenter(this);
    }

    @Override
    protected void initListeners() {
        refreshState();
    }

    @SuppressLint({"SetTextI18n"})
    private void updateTotals(QuoteResultMapHolder holder) {
        // Hidden mode masks all three totals, whatever the holder contains.
        if (this.hideValue) {
            this.tvBalancesUSD.setText("****");
            this.tvCurrencyPrice.setText("****");
            this.tvBalancesCNY.setText("****");
        } else if (holder != null && this.currencyList != null && this.currencyList.size() > 0 && this.balancesMap != null && this.balancesMap.size() > 0) {
            // Reached only with a non-null holder, a non-empty currency list and a non-empty
            // balance map; otherwise the totals keep their previous text.
            BigDecimal total = new BigDecimal(0);
            // USDT holdings are added at face value. Every other coin is valued at the last price
            // of its coin+"USDT" pair, and coins with no quote add nothing. For example, 2
            // available + 0.5 frozen at a last price of 100 adds 250.
            for (int i = 0; i < this.currencyList.size(); i++) {
                String s = this.currencyList.get(i).getCurrency();
                // equals is called on the currency code itself, so a null code throws
                // NullPointerException.
                if (s.equals("USDT") && this.balancesMap.get(s) != null) {
                    total = total.add(this.balancesMap.get(s).getAvailable().add(this.balancesMap.get(s).getFrozen()));
                } else if (this.balancesMap.get(s) != null) {
                    // Quote keys are the coin code plus "USDT", so "BTC" looks up "BTCUSDT".
                    QuoteResult<RealTimeQuote> q = (QuoteResult) holder.getQuotesByCode().get(s + "USDT");
                    if (q != null) {
                        total = total.add(this.balancesMap.get(s).getAvailable().add(this.balancesMap.get(s).getFrozen()).multiply(q.getData().getLast()));
                    }
                }
            }
            // Both fields end up referring to the same new total.
            this.totalValue = total;
            this.totalUsd = this.totalValue;
            // The total is cut, not rounded, to 2 places: 250.129 shows "250.12", and 250.10 shows
            // "250.1".
            this.tvBalancesUSD.setText(this.totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            // The converted text is prefixed with "≈ " and followed by the locally stored currency
            // type.
            this.tvCurrencyPrice.setText("≈ " + CurrencyConverter.convert(getContext(), "USDD", this.totalValue, this.scale) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
        }
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> list) {
        // Clearing first keeps repeated deliveries from adding duplicates, and a null list leaves
        // the collection empty.
        this.currencyList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Each entry must have at least one site type, because get(0) throws on an empty
                // list.
                if (list.get(i).getSiteType().get(0).equals("S")) {
                    this.currencyList.add(list.get(i));
                }
            }
        }
        // AppGlobals.quoteMapHolder may be null, and then only hidden mode changes the texts.
        updateTotals(AppGlobals.quoteMapHolder);
        // Every delivery sets a new adapter, backed by the same list and map objects.
        this.recyclerViewBalances.setAdapter(new BalancesAdapter(getContext(), this.currencyList, this.balancesMap));
    }

    @Override
    public void onCurrencyListError(int code, String msg) {
    }
}
