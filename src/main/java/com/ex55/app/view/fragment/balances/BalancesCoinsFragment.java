/*
 * Shows the user's coin balances as a header total and a sorted list of currencies, with search, a
 * large-balances-only filter and a switch that masks amounts. Resume, first load and refresh each
 * start with a token check through TradeBizApi. The currency list arrives in onCurrencyList, which
 * stores it and then requests balances through BalancesCallback. updateBalanceTotals turns
 * balancesByCurrency and a price map into a USD value per currency and an overall total, and it
 * picks which list to show. The fragment and the adapter share displayedCurrencies, which points
 * at allCurrencies, largeCurrencies, searchResults or a freshly sorted copy; the adapter reads
 * that field and re-sorts it on every bind.
 */
package com.ex55.app.view.fragment.balances;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.PieChartEntity;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class BalancesCoinsFragment extends BaseFragment implements CurrencyListCallback {
    RecyclerView recyclerViewBalances;
    CheckBox cbBalancesSlide;
    ImageView ivPeiView;
    EditText etSearch;
    ImageView ivCancelSearch;
    Button btnBalancesRegister;
    Button btnBalancesLogin;
    CheckBox cbHideValue;
    TextView tvBalancesUSD;
    TextView tvBalancesFiat;
    LinearLayout llBalancesLogout;
    LinearLayout llBalancesLogIn;
    LinearLayout llBalancesLogOut;
    RelativeLayout rlHideMinMoney;
    TextView tvHideMinMoneyTip;

    private boolean userVisible;
    BalancesAdapter adapter;
    private ResultCallback<Boolean> resultCallback;
    /**
     * When true, updateBalanceTotals narrows the displayed list to the currencies whose code
     * contains the search text.
     */
    boolean searching;
    //所有支持币种
    List<CurrencyListResult> allCurrencies = new ArrayList<>();
    //搜索结果
    List<CurrencyListResult> searchResults = new ArrayList<>();
    //正在现实币种列表
    List<CurrencyListResult> displayedCurrencies = new ArrayList<>();
    /**
     * Created in initView, so any loadPresenterData call made before that does nothing.
     */
    private CurrencyListPresenter presenter;
    //大额币种
    List<CurrencyListResult> largeCurrencies = new ArrayList<>();
    //用户币种详细信息 Key:currency
    Map<String, BalancesResult> balancesByCurrency = new HashMap<>();
    private List<PieChartEntity> pieEntities = new ArrayList<PieChartEntity>();
    //用户持有币种 PieChartEntity
    Map<String, PieChartEntity> pieEntitiesByCurrency = new HashMap<>();
    Map<String, BigDecimal> prices = new HashMap<>();
    /**
     * Last overall total from updateBalanceTotals; toggleBalanceHidden redraws the header from
     * this value without recomputing it.
     */
    BigDecimal totalUsd = new BigDecimal(0);
    /**
     * Selects largeCurrencies, the entries worth more than 10 in USD, instead of allCurrencies as
     * the list to display.
     */
    boolean showLargeOnly;
    /**
     * Starts from the stored hide flag in initView; while true the header shows asterisks instead
     * of amounts.
     */
    boolean balanceHidden;

    /**
     * 刷新pie chart
     */
    final void updatePieChart() {
        // Rebuilt from scratch on each call, so currencies no longer displayed drop out of the
        // slices.
        pieEntitiesByCurrency.clear();
        for (int i = 0; i < displayedCurrencies.size(); i++) {
            String currency = displayedCurrencies.get(i).getCurrency();
            BigDecimal totalUsd = new BigDecimal(0);
            // A currency with no balance entry makes requireNonNull throw; the catch keeps the
            // zero default so the loop goes on.
            try {
                totalUsd = Objects.requireNonNull(balancesByCurrency.get(currency)).getTotalUSD();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BigDecimal total = new BigDecimal(0);
            try {
                total = Objects.requireNonNull(balancesByCurrency.get(currency)).getTotal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only currencies with a balance entry get their totals copied onto the list entry and
            // a pie slice; the other entries keep whatever totals they already had.
            if (balancesByCurrency.get(currency) != null) {
                if (totalUsd != null) {
                    displayedCurrencies.get(i).setTotalUSD(totalUsd);
                } else {
                    displayedCurrencies.get(i).setTotalUSD(new BigDecimal(0));
                }
                if (total != null) {
                    displayedCurrencies.get(i).setTotal(total);
                } else {
                    displayedCurrencies.get(i).setTotal(new BigDecimal(0));
                }

                //饼状图
                PieChartEntity pieChartEntity = new PieChartEntity();
                pieChartEntity.setParties(currency);
                // The slice value is the USD total formatted at four decimals and parsed back into
                // a BigDecimal, so the formatter's output has to be a plain number string.
                pieChartEntity.setVal(new BigDecimal(CurrencyConverter.formatFiat(getContext(), "USDD", totalUsd, 4)));
                pieEntitiesByCurrency.put(currency, pieChartEntity);
            }
        }
        //饼状图数据都为0则隐藏
        boolean hidePie = false;
        // The pie icon becomes visible as soon as one slice is non-zero, and it is gone when every
        // slice is zero or there are none.
        for (Map.Entry<String, PieChartEntity> entry : pieEntitiesByCurrency.entrySet()) {
            if (entry.getValue().getVal() != null && entry.getValue().getVal().floatValue() != 0) {
                hidePie = true;
            }
        }
        if (hidePie) {
            ivPeiView.setVisibility(View.VISIBLE);
        } else {
            ivPeiView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSsoToken();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balances_coins;
    }

    final void loadPresenterData() {
        if (presenter != null) {
            presenter.getCurrencyList(getContext());
        }
    }

    /**
     * onResume, onInitData and onRefresh all come through here, so every refresh starts with a
     * token check whose result goes to LoginStatusCallback.
     */
    private void checkSsoToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new LoginStatusCallback(this));
    }

    @Override
    protected void initView() {
        balanceHidden = LocalSp.getInstance(getContext()).getBalanceHide();
        // The checkbox is checked while values are visible, so it holds the inverse of the stored
        // hide flag.
        cbHideValue.setChecked(!balanceHidden);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewBalances.setLayoutManager(linearLayoutManager);
        adapter = new BalancesAdapter();
        recyclerViewBalances.setAdapter(adapter);

        // The presenter gets this fragment as its CurrencyListCallback.
        presenter = new CurrencyListPresenter(this);
        recyclerViewBalances.setNestedScrollingEnabled(false);
        EventTracker.onEvent(getContext(), "pl_Balances");
    }

    @Override
    protected void onInitData() {
        checkSsoToken();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        checkSsoToken();
    }

    @Override
    protected void bindListeners() {
        // Each listener receives the fragment itself so that its handler can work on the shared
        // state.
        ivPeiView.setOnClickListener(new OpenPopClickListener(this));
        tvHideMinMoneyTip.setOnClickListener(new ShowTipClickListener(this));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        ivCancelSearch.setOnClickListener(new ClearSearchClickListener(this));
        btnBalancesRegister.setOnClickListener(new RegisterClickListener(this));
        btnBalancesLogin.setOnClickListener(new LoginClickListener(this));
        cbBalancesSlide.setOnCheckedChangeListener(new SlideCheckedListener(this));
        cbHideValue.setOnCheckedChangeListener(new BalanceHideListener(this));
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> result) {
        // A non-null result replaces the cleared list with the caller's own list object; a null
        // result leaves the old list, now empty, in place.
        allCurrencies.clear();

        if (result != null) {
            allCurrencies = result;
        }
        // The displayed list is chosen before any balances arrive, so rows can show with zero
        // amounts until the totals are computed.
        if (showLargeOnly) {
            displayedCurrencies = largeCurrencies;
        } else {
            displayedCurrencies = allCurrencies;
        }

        // Balances are requested only once the currency list is in place, because the valuation
        // loop in updateBalanceTotals walks allCurrencies.
        TradeBizApi.getInstance().getBalancesList(getContext(), new BalancesCallback(this));
    }

    public void setResultCallback(ResultCallback<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @SuppressLint("SetTextI18n")
    void updateBalanceTotals(Map<String, BigDecimal> prices) {
        try {
            if (null != balancesByCurrency && !balancesByCurrency.isEmpty()) {
                // When balances exist but prices or currencies are missing, this whole block is
                // skipped and only the search filter and adapter refresh at the end run.
                if (prices != null && allCurrencies != null && allCurrencies.size() > 0) {
                    BigDecimal totalUsd = new BigDecimal(0);
                    BigDecimal btcUsd = new BigDecimal(0);
                    BigDecimal ethUsd = new BigDecimal(0);
                    BigDecimal otherInNonUsd = new BigDecimal(0);
                    //最近一次计算的币种数量
                    BigDecimal currencyBalance = new BigDecimal(0);
                    for (int i = 0; i < allCurrencies.size(); i++) {
                        String currency = allCurrencies.get(i).getCurrency();
                        String siteType = allCurrencies.get(i).getSiteType().get(0);
                        // BTC, USDT and USDD are valued after the loop; every other currency is
                        // priced according to its site type, the first entry of getSiteType(). An
                        // empty site type list throws and ends the update through the catch.
                        if (!currency.equals("BTC") && !currency.equals("USDT") && !currency.equals("USDD")) {
                            //按站点类型选择计价交易对
                            switch (siteType) {
                                // Site type B tries the quote pairs in the order USDD, USDT, ETH,
                                // BTC and uses the first price it finds.
                                case "B":
                                    BigDecimal btcPrice = prices.get(currency + "BTC");
                                    BigDecimal ethPrice = prices.get(currency + "ETH");
                                    BigDecimal usdtPrice = prices.get(currency + "USDT");
                                    BigDecimal usddPrice = prices.get(currency + "USDD");
                                    if (usddPrice != null) {
                                        BalancesResult balancesResult = balancesByCurrency.get(currency);
                                        if (balancesResult != null) {
                                            currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                            if (usddPrice != null) {
                                                // The amount is available plus frozen; for example 3
                                                // + 1 = 4 units at a USDD price of 2.5 adds 10 to
                                                // the total.
                                                totalUsd = totalUsd.add(currencyBalance.multiply(usddPrice));
                                                balancesResult.setTotalUSD(currencyBalance.multiply(usddPrice));
                                                balancesResult.setTotal(currencyBalance);
                                            }
                                        }
                                    } else if (usdtPrice != null) {
                                        BalancesResult balancesResult = balancesByCurrency.get(currency);
                                        if (balancesResult != null) {
                                            currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                            if (usdtPrice != null) {
                                                totalUsd = totalUsd.add(currencyBalance.multiply(usdtPrice));
                                                balancesResult.setTotalUSD(currencyBalance.multiply(usdtPrice));
                                                balancesResult.setTotal(currencyBalance);
                                            }
                                        }
                                    } else if (ethPrice != null) {
                                        BalancesResult balancesResult = balancesByCurrency.get(currency);
                                        if (balancesResult != null) {
                                            currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                            BigDecimal eth = new BigDecimal(0);
                                            if (ethPrice != null) {
                                                eth = currencyBalance.multiply(ethPrice);
                                            }
                                            // An ETH-quoted value is converted with the ETHUSDD
                                            // price; for example 4 units at 0.01 ETH give 0.04
                                            // ETH, which at ETHUSDD 2000 adds 80.
                                            totalUsd = totalUsd.add(eth.multiply(prices.get("ETHUSDD")));
                                            balancesResult.setTotalUSD(eth.multiply(prices.get("ETHUSDD")));
                                            balancesResult.setTotal(currencyBalance);
                                        }
                                    } else if (btcPrice != null) {
                                        BalancesResult balancesResult = balancesByCurrency.get(currency);
                                        if (balancesResult != null) {
                                            currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                            BigDecimal btc = new BigDecimal(0);
                                            if (btcPrice != null) {
                                                btc = currencyBalance.multiply(btcPrice);
                                            }
                                            // BTC-quoted amounts are not added to totalUsd here;
                                            // they collect in btcUsd as a BTC amount and are
                                            // converted together with the BTC holding after the
                                            // loop.
                                            btcUsd = btcUsd.add(btc);
                                            balancesResult.setTotalUSD(btc.multiply(prices.get("BTCUSDD")));
                                            balancesResult.setTotal(currencyBalance);
                                        }
                                    }
                                    break;
                                case "F": {
                                    // Site type F values the currency only through its USDD pair.
                                    BigDecimal usddPriceF = prices.get(currency + "USDD");
                                    BalancesResult balancesResult = balancesByCurrency.get(currency);
                                    if (balancesResult != null) {
                                        currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                        totalUsd = totalUsd.add(currencyBalance.multiply(usddPriceF));
                                        balancesResult.setTotalUSD(currencyBalance.multiply(usddPriceF));
                                        balancesResult.setTotal(currencyBalance);
                                    }
                                    break;
                                }
                                case "S": {
                                    BigDecimal usdtPriceS = prices.get(currency + "USDT");
                                    BalancesResult balancesResult = balancesByCurrency.get(currency);
                                    // Site types S and C skip a currency whose pair price is
                                    // absent, so its stored USD value stays as it was.
                                    if (balancesResult != null && usdtPriceS != null) {
                                        currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                        totalUsd = totalUsd.add(currencyBalance.multiply(usdtPriceS));
                                        balancesResult.setTotalUSD(currencyBalance.multiply(usdtPriceS));
                                        balancesResult.setTotal(currencyBalance);
                                    }
                                    break;
                                }
                                case "C": {
                                    BigDecimal btcPriceC = prices.get(currency + "BTC");
                                    BalancesResult balancesResult = balancesByCurrency.get(currency);
                                    if (balancesResult != null && btcPriceC != null) {
                                        currencyBalance = balancesResult.getAvailable().add(balancesResult.getFrozen());
                                        BigDecimal btcUsdtPrice = prices.get("BTCUSDT");
                                        // Site type C converts through BTC and then BTCUSDT; for
                                        // example 4 units at 0.001 BTC give 0.004 BTC, which at
                                        // 50000 adds 200.
                                        totalUsd = totalUsd.add(currencyBalance.multiply(btcPriceC).multiply(btcUsdtPrice));
                                        balancesResult.setTotalUSD(currencyBalance.multiply(btcPriceC).multiply(btcUsdtPrice));
                                        balancesResult.setTotal(currencyBalance);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    BigDecimal btcBalance = new BigDecimal(0);
                    if (balancesByCurrency.get("BTC") != null) {
                        btcBalance = balancesByCurrency.get("BTC").getAvailable().add(balancesByCurrency.get("BTC").getFrozen());
                        balancesByCurrency.get("BTC").setTotalUSD(btcBalance.multiply(prices.get("BTCUSDD")));
                        balancesByCurrency.get("BTC").setTotal(currencyBalance);
                    }

                    // The BTC holding and the BTC-quoted sum are converted together with BTCUSDD;
                    // for example 0.5 BTC held plus 0.004 from the loop, at 50000, adds 25200.
                    totalUsd = totalUsd.add(btcBalance.add(btcUsd).multiply(prices.get("BTCUSDD")));

                    // USDT and USDD count one to one as USD, so each one's amount is also its USD
                    // value and is added straight to the total.
                    BigDecimal usdtHasInUsd = new BigDecimal(0);
                    if (balancesByCurrency.get("USDT") != null) {
                        usdtHasInUsd = balancesByCurrency.get("USDT").getAvailable().add(balancesByCurrency.get("USDT").getFrozen());
                        balancesByCurrency.get("USDT").setTotalUSD(usdtHasInUsd);
                        balancesByCurrency.get("USDT").setTotal(currencyBalance);
                    }
                    BigDecimal usddHasInUsd = new BigDecimal(0);
                    if (balancesByCurrency.get("USDD") != null) {
                        usddHasInUsd = balancesByCurrency.get("USDD").getAvailable().add(balancesByCurrency.get("USDD").getFrozen());
                        balancesByCurrency.get("USDD").setTotalUSD(usddHasInUsd);
                        balancesByCurrency.get("USDD").setTotal(currencyBalance);
                    }
                    totalUsd = totalUsd.add(usdtHasInUsd).add(usddHasInUsd);
                    this.totalUsd = totalUsd;

                    if (balanceHidden) {
                        tvBalancesUSD.setText("****");
                        tvBalancesFiat.setText("**** " + LocalSp.getInstance(getContext()).getCurrencyType());
                    } else {
                        // The header total is truncated to two places and stripped of trailing
                        // zeros, e.g. 1234.5678 becomes 1234.56 and 10.00 becomes 10;
                        // toPlainString keeps it out of exponent form.
                        tvBalancesUSD.setText(totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        tvBalancesFiat.setText("≈ " + CurrencyConverter.formatFiat(getContext(), "USDD", totalUsd, 4) + " (" + LocalSp.getInstance(getContext()).getCurrencyType() + ")");
                    }

                    LogUtil.error("balances-COINS:" + totalUsd);
                    if (totalUsd != null) {
                        // The total is saved truncated to eight decimal places.
                        LocalSp.getInstance(getContext()).saveBalancesCoinsUSDD(totalUsd.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                    } else {
                        LocalSp.getInstance(getContext()).saveBalancesOTCUSDD(BigDecimal.ZERO.toPlainString());
                    }
                    if (resultCallback != null) {
                        resultCallback.success(true);
                    }
                    // largeCurrencies keeps the listed currencies whose computed USD value is
                    // strictly above 10, in allCurrencies order, so a value of exactly 10 is left
                    // out.
                    if (balancesByCurrency != null) {
                        //设置最小大额币种
                        largeCurrencies.clear();
                        for (int i = 0; i < allCurrencies.size(); i++) {
                            BalancesResult balancesResult = balancesByCurrency.get(allCurrencies.get(i).getCurrency());
                            if (balancesResult != null) {
                                BigDecimal curUsd = balancesResult.getTotalUSD();
                                if (null != curUsd && curUsd.compareTo(new BigDecimal("10")) > 0) {
                                    largeCurrencies.add(allCurrencies.get(i));
                                }
                            }
                        }
                    }
                    // The displayed list is reassigned after largeCurrencies is rebuilt so the
                    // filter uses the new values.
                    if (showLargeOnly) {
                        displayedCurrencies = largeCurrencies;
                    } else {
                        displayedCurrencies = allCurrencies;
                    }
                }
            } else {
                // With no balances the header shows zeros or asterisks, and largeCurrencies is
                // emptied, so the large-only mode shows an empty list.
                if (balanceHidden) {
                    tvBalancesUSD.setText("****");
                    tvBalancesFiat.setText("**** " + LocalSp.getInstance(getContext()).getCurrencyType());
                } else {
                    tvBalancesUSD.setText("0.00");
                    tvBalancesFiat.setText("0.0000" + LocalSp.getInstance(getContext()).getCurrencyType());
                }
                largeCurrencies.clear();
                if (showLargeOnly) {
                    displayedCurrencies = largeCurrencies;
                } else {
                    displayedCurrencies = allCurrencies;
                }
                LogUtil.error("balances-COINS:0");
                LocalSp.getInstance(getContext()).saveBalancesCoinsUSDD(BigDecimal.ZERO.toPlainString());
            }

            // The search runs on the list that was just chosen and matches case-insensitively
            // anywhere in the currency code, e.g. "bt" matches BTC. An empty search text matches
            // every entry. The matches then become the displayed list.
            if (searching) {
                searchResults.clear();
                for (int i = 0; i < displayedCurrencies.size(); i++) {
                    if (displayedCurrencies.get(i).getCurrency().toLowerCase().contains(StringUtil.valueOrDefault(etSearch.getText(), "").toLowerCase())) {
                        searchResults.add(displayedCurrencies.get(i));
                    }
                }
                displayedCurrencies = searchResults;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    @SuppressLint("SetTextI18n")
    public void toggleBalanceHidden(boolean val) {
        if (!balanceHidden) {
            balanceHidden = true;
            tvBalancesUSD.setText("****");
            tvBalancesFiat.setText("****");
        } else {
            balanceHidden = false;
            if (null != totalUsd) {
                tvBalancesUSD.setText(totalUsd.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                tvBalancesFiat.setText("≈ " + CurrencyConverter.formatFiat(getContext(), "USDD", totalUsd, 4) + " (" + LocalSp.getInstance(getContext()).getCurrencyType() + ")");

            } else {
                tvBalancesUSD.setText("0.00");
                tvBalancesFiat.setText("0.0000");
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCurrencyListError(int code, String msg) {

    }

    /**
     * Shows the outer fragment's displayedCurrencies; the adapter keeps no list of its own.
     */
    public class BalancesAdapter extends RecyclerView.Adapter<BalancesAdapter.BalancesHolder> {
        final BalancesCoinsFragment fragment = BalancesCoinsFragment.this;
        /**
         * These fields are scratch values reused across binds and hold whatever the last bound row
         * computed.
         */
        private CurrencyListResult item;
        private BigDecimal totalUsd;
        BigDecimal total = new BigDecimal(0);
        BigDecimal frozen = new BigDecimal(0);
        BigDecimal available = new BigDecimal(0);

        @Override
        public int getItemCount() {

            return displayedCurrencies != null ? displayedCurrencies.size() : 0;
        }

        @Override
        public BalancesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_balances, null);
            return new BalancesHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BalancesHolder holder, @SuppressLint("RecyclerView") int position) {
            /// 对资产列表item进行排序
            UsdValueComparator comparator = new UsdValueComparator(this);
            // 按 TotalUSD、Total 降序，再按币种名升序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the stream builds a new sorted list and assigns it to
                // displayedCurrencies, which detaches it from allCurrencies, largeCurrencies or
                // searchResults. For example, USD 20 comes before USD 5; two rows with USD 5 put
                // the larger total first; full ties fall back to the name, so A comes before B.
                // Older versions sort whichever list the field points to in place with
                // UsdValueComparator.
                displayedCurrencies = displayedCurrencies.stream()
                        .sorted(Comparator.comparing((CurrencyListResult r) -> {
                                    // 如果 TotalUSD 为 null，将它视为 BigDecimal.ZERO
                                    return r.getTotalUSD() != null ? r.getTotalUSD() : BigDecimal.ZERO;
                                }).thenComparing(r -> {
                                    // 如果 Total 为 null，将它视为 BigDecimal.ZERO
                                    return r.getTotal() != null ? r.getTotal() : BigDecimal.ZERO;
                                }).reversed()
                                .thenComparing(r -> r.getCurrency() != null ? r.getCurrency() : ""))
                        .collect(Collectors.toList());
            } else {
                Collections.sort(displayedCurrencies, comparator);
            }
            // The position argument is passed along, but bindItem picks its entry by the holder's
            // layout position.
            bindItem(holder, position, displayedCurrencies);
        }

        @SuppressLint("SetTextI18n")
        private void bindItem(@NonNull BalancesHolder holder, @SuppressLint("RecyclerView") int position, List<CurrencyListResult> currencies) {
            // For an empty or null list the holder's views keep whatever they showed before.
            if (currencies == null || currencies.isEmpty()) {
                return;
            }
            totalUsd = new BigDecimal(0);
            item = currencies.get(holder.getLayoutPosition());
            holder.tvBalancesName.setText(item.getCurrency());
            holder.tvBalancesVol.setText(item.getCurrencyName());

            // The hide flag is read from storage on every bind, not from balanceHidden.
            if (LocalSp.getInstance(getContext()).getBalanceHide()) {
                holder.tvBalancesAmount.setText("****");
                holder.tvBalancesAmountFiat.setText("****");
            } else {
                if (balancesByCurrency != null && balancesByCurrency.size() > 0) {
                    String currency = item.getCurrency();

                    if (balancesByCurrency.get(currency) != null) {
                        String accountInfoId = LocalSp.getInstance(getContext()).getAccountInfoId();
                        String accountId = balancesByCurrency.get(currency).getAccountId();
                        // Amounts appear only when the entry's account id and the stored account
                        // id are both non-empty and equal; any other case shows 0.00.
                        if (!TextUtils.isEmpty(accountInfoId) && !TextUtils.isEmpty(accountId)) {
                            if (accountInfoId.equals(accountId)) {
                                available = balancesByCurrency.get(currency).getAvailable();
                                frozen = balancesByCurrency.get(currency).getFrozen();
                                if (available != null && frozen != null) {
                                    total = available.add(frozen);
                                    // The row amount is truncated to eight places and stripped of
                                    // trailing zeros, e.g. 1.500000001 becomes 1.5.
                                    holder.tvBalancesAmount.setText(total.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());

                                    /** 获取totalusd in itembalances*/
                                    totalUsd = balancesByCurrency.get(currency).getTotalUSD();
                                    if (totalUsd != null) {
                                        holder.tvBalancesAmountFiat.setText("≈ " + CurrencyConverter.formatFiat(getContext(), "USDD", totalUsd, 4) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                                    } else {
                                        holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                                    }
                                } else {
                                    holder.tvBalancesAmount.setText("0.00");
                                    holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                                }
                            } else {
                                holder.tvBalancesAmount.setText("0.00");
                                holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                            }
                        } else {
                            holder.tvBalancesAmount.setText("0.00");
                            holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                        }
                    } else {
                        holder.tvBalancesAmount.setText("0.00");
                        holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                    }
                } else {
                    holder.tvBalancesAmount.setText("0.00");
                    holder.tvBalancesAmountFiat.setText("≈ " + "0.0000" + " " + LocalSp.getInstance(getContext()).getCurrencyType());
                }
            }

            // A new click listener is made on every bind and holds the list and the holder.
            holder.quoteInfoItem.setOnClickListener(new AssetDetailsClickListener(this, currencies, holder));

            if (!TextUtils.isEmpty(item.getCurrency())) {
                // The logo is loaded from the image URI that TradeBizApi builds for the currency
                // code, and only when the code is non-empty.
                holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(getContext(), item.getCurrency()));
            }
        }

        /**
         * ButterKnife.bind fills these fields through the generated ViewBinding class, which
         * throws when the row is created if one of the ids is missing from item_balances.
         */
        class BalancesHolder extends RecyclerView.ViewHolder {
            LinearLayout quoteInfoItem;
            TextView tvBalancesName;
            TextView tvBalancesVol;
            TextView tvBalancesAmount;
            TextView tvBalancesAmountFiat;
            SimpleDraweeView sdvLogo;

            public BalancesHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
