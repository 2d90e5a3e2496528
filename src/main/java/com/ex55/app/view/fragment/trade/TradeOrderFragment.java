/*
 * Lets the user enter a limit order (price and amount) on the buy or sell side of one base/quote
 * pair, and shows the pair's market depth and up to five of the account's open orders. newInstance
 * stores the pair and side as arguments. initView reads them and creates the presenters, so it
 * must run before onInitData, whose reloadData starts the refresh timer and requests balances,
 * open orders, currencies and symbols. Results come back through onOrders, which rebuilds the
 * list, and onSymbolList, which sets the scales from the pair's tick and step sizes and then wires
 * the depth view and side tabs. isBuy, the two currency codes and the scales are shared state read
 * by the price buttons, the balance display, the order rows and buildOrderParams, and
 * TradeOrderCallback handles an order response.
 */
package com.ex55.app.view.fragment.trade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.OrderResponse;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.entity.res.SubmitOrderParamsEntity;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.c.callback.OrderCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.account.OrderPresenter2;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;
import com.ex55.app.view.widget.LongClickButton;
import com.ex55.app.view.widget.PasswordKeyboardDialog;
import com.ex55.app.view.widget.market.DepthView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Spot limit order entry with market depth and the list of open orders.
 */
public class TradeOrderFragment extends BaseFragment implements SymbolListCallback, OrderCallback, CurrencyListCallback {

    /**
     * Status codes compared with the status object in TradeOrderCallback.error;
     * ERROR_NOT_LOGIN_CODE is also matched in string form by the label checks in applySide.
     * Statuses equal to ERROR_SSO_VERIFY_CODE or ERROR_PLACE_ORDER_SUCCESS are passed over without
     * any message.
     */
    private static final int ERROR_SSO_VERIFY_CODE = 10000;
    private static final int ERROR_NOT_VERIFY_CODE = 10016;
    private static final int ERROR_NOT_LOGIN_CODE = 10013;
    private static final int ERROR_PLACE_ORDER_SUCCESS = 0;
    private static final int ERROR_PLACE_ORDER_CANCEL = 88888;

    // Core
    Context context;
    /**
     * Created in initView with this fragment; reloadData and refreshOpenOrders ask it for open
     * orders, and the fragment takes them in onOrders and failures in onOrderError.
     */
    private OrderPresenter2 orderPresenter;
    /**
     * Created in initView; reloadData asks it for the currency list each time, and only its error
     * text is shown, through onCurrencyListError.
     */
    private CurrencyListPresenter tradePresenter;
    /**
     * Created in initView; reloadData asks it for symbol lists, which onSymbolList uses for the
     * pair's scales and to wire the depth view.
     */
    private SymbolListPresenter openOrdersPresenter;

    // Data
    private List<OrderResult> orderResults = new ArrayList<>();
    /**
     * Replaced with a new adapter on every updateOrderList; onOrderError only redraws whichever
     * adapter is current.
     */
    private TradeOrderListAdapter orderListAdapter;
    /**
     * Last balance string written to tradeOrderAvailable, shared by both sides; empty means
     * nothing is cached, so the next non-empty balance is always written.
     */
    private String lastAvailable = "";
    /**
     * accountInfoId and orderTradeToken are read again from LocalSp before each open-orders
     * request; if either is empty, no request is made.
     */
    private String accountInfoId;
    private String orderTradeToken;

    /**
     * Current side; it picks which currency balance is shown, the button colors and labels, and
     * whether refreshTimer reloads open orders.
     */
    boolean isBuy; // true=buy, false=sell
    /**
     * resultPrice and amount are set only by updateResultPrice when both inputs hold numbers;
     * otherwise they keep their last values.
     */
    BigDecimal resultPrice;
    BigDecimal amount;
    /**
     * Decimal places for prices and amounts, 8 until onSymbolList derives them from the pair's
     * tick and step sizes. priceScale sets the rounding in the price buttons, the currency
     * conversion and the depth view.
     */
    int priceScale = 8, quantityScale = 8;
    BigDecimal priceValue = new BigDecimal(0), amountValue = new BigDecimal(0);

    // Views
    RadioButton rbTradeBuy;
    RadioButton rbTradeSell;
    Button btnPercent25;
    Button btnPercent50;
    Button btnPercent75;
    Button btnPercent100;

    TextView tradeBuyAvailableName;
    TextView tradeOrderAvailable;
    TextView tvDeposit;

    LongClickButton btnTradeOrderPriceSubtract;
    LongClickButton btnTradeOrderPriceAdd;
    EditText etInputPrice;
    TextView tvInputPrice;
    TextView tvCurrencyMoney;

    EditText etInputAmount;
    TextView tvInputAmount;

    TextView tvResultPrice;
    TextView tvTotalType;

    TextView tvTradeOrder;

    RecyclerView recyclerView;

    LinearLayout llDepthView;
    DepthView depthView;

    TextView tvLookMore;
    TextView tvLookAll;

    LinearLayout llHaveOpenOrders;
    LinearLayout llDataEmptyView;

    LinearLayout llInputPrice;
    LinearLayout llInputAmount;

    RadioGroup rgTradeOrderTab;

    /**
     * Color setting read from LocalSp; when it equals AppConstants.colorError, buy is drawn red
     * and sell green, otherwise buy is green and sell red. The order rows also write this field
     * while binding.
     */
    int beginColor;
    /**
     * Base and quote currency codes, from the arguments or resetTradePair. Base followed by quote
     * forms the symbol key, e.g. ABC and XYZ give ABCXYZ. The key is used for the price step in
     * LocalSp, the symbol match in onSymbolList and the order parameters.
     */
    String tradeSymbolQuote, tradeSymbolBase;

    // Auto refresh
    public CountDownTimer refreshTimer = new CountDownTimer(24 * 60 * 60 * 2000, 6000) {
        // The timer fires every 6000 ms for up to 24*60*60*2000 = 172,800,000 ms; reloadData
        // restarts it, and onPause and onDestroy cancel it.
        @Override
        public void onTick(long millisUntilFinished) {
            // Open orders are polled only while the sell side is active; on the buy side the ticks
            // do nothing.
            if (!isBuy) {
                refreshOpenOrders();
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Unregisters the depth view from its event bus and stops the timer before the base class
     * tears down. The null check covers the case where onInitData never created the depth view.
     */
    @Override
    public void onDestroy() {
        if (depthView != null) depthView.unregisterEventBus();
        if (refreshTimer != null) refreshTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshTimer != null) refreshTimer.cancel();
    }

    /**
     * Re-applies the side on each return, which clears the amount input and rechecks the order
     * button label, and then reloads the balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        applySide(isBuy);
        loadBalances(isBuy);
    }

    /**
     * Lowers the price by the pair's price step from LocalSp, never below one step. With step
     * 0.01, 0.05 gives 0.04; 0.015 gives 0.005, which is not above the step, so the field is set
     * to 0.01. A zero or negative price resets to 0 at priceScale, and an empty field is left
     * alone. Each branch also refreshes the approximate value in the user's currency.
     */
    @SuppressLint("SetTextI18n")
    final void decreasePrice() {
        etInputPrice.requestFocus();
        String inputPrice = etInputPrice.getText().toString();
        if (TextUtils.isEmpty(inputPrice)) return;
        // ROUND_DOWN below truncates the extra digits:
        // 0.123456789 at scale 8 becomes 0.12345678.
        BigDecimal inputPriceValue = new BigDecimal(inputPrice);
        if (inputPriceValue.doubleValue() > 0) {
            BigDecimal subtractValue = LocalSp.getInstance(context).getSpotMarketPriceSize(tradeSymbolBase + tradeSymbolQuote);
            BigDecimal priccIn = inputPriceValue.subtract(subtractValue);
            // The test is strictly greater, so a result equal to one step goes to the else branch,
            // which writes that same step value.
            if (priccIn.compareTo(subtractValue) > 0) {
                etInputPrice.setText(priccIn.setScale(priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                // Moving the cursor to the end lets further typing continue after the new digits.
                etInputPrice.setSelection(etInputPrice.getText().toString().length());
                tvCurrencyMoney.setText("≈ " + CurrencyConverter.convert(context, tradeSymbolQuote, priccIn, priceScale) + " " + LocalSp.getInstance(context).getCurrencyType());
            } else {
                etInputPrice.setText(subtractValue.setScale(priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                etInputPrice.setSelection(etInputPrice.getText().toString().length());
                tvCurrencyMoney.setText("≈ " + CurrencyConverter.convert(context, tradeSymbolQuote, subtractValue, priceScale) + " " + LocalSp.getInstance(context).getCurrencyType());
            }
        } else {
            inputPriceValue = new BigDecimal(0);
            etInputPrice.setText(inputPriceValue.setScale(priceScale, BigDecimal.ROUND_DOWN).toPlainString());
            etInputPrice.setSelection(etInputPrice.getText().toString().length());
            tvCurrencyMoney.setText("≈ " + CurrencyConverter.convert(context, tradeSymbolQuote, inputPriceValue, priceScale) + " " + LocalSp.getInstance(context).getCurrencyType());
        }
    }

    /**
     * Raises the price by one price step with no upper limit, e.g. 0.05 with step 0.01 gives 0.06,
     * written at priceScale with ROUND_DOWN. An empty field is left unchanged, so the buttons only
     * work once a price is already in the field.
     */
    @SuppressLint("SetTextI18n")
    final void increasePrice() {
        etInputPrice.requestFocus();
        String inputPrice = etInputPrice.getText().toString();
        if (TextUtils.isEmpty(inputPrice)) return;
        BigDecimal inputPriceValue = new BigDecimal(inputPrice);
        inputPriceValue = inputPriceValue.add(LocalSp.getInstance(context).getSpotMarketPriceSize(tradeSymbolBase + tradeSymbolQuote));
        etInputPrice.setText(inputPriceValue.setScale(priceScale, BigDecimal.ROUND_DOWN).toPlainString());
        etInputPrice.setSelection(etInputPrice.getText().toString().length());
        tvCurrencyMoney.setText("≈ " + CurrencyConverter.convert(context, tradeSymbolQuote, inputPriceValue, priceScale) + " " + LocalSp.getInstance(context).getCurrencyType());
    }

    /**
     * Swaps the open-order list for the empty placeholder; does nothing while either layout is
     * null.
     */
    private void showEmptyView() {
        if (llHaveOpenOrders != null && llDataEmptyView != null) {
            llHaveOpenOrders.setVisibility(View.GONE);
            llDataEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverse of showEmptyView, with the same null guard.
     */
    private void showDataView() {
        if (llHaveOpenOrders != null && llDataEmptyView != null) {
            llHaveOpenOrders.setVisibility(View.VISIBLE);
            llDataEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Confirms the SSO session, then fills the amount with the given fraction (0.25 … 1) of the
     * available balance of the side (PercentSelectCallback).
     */
    final void verifyAndSubmit(boolean isBuy, BigDecimal totalResultPrice) {
        // Focus moves to the amount field that the percent result fills; the fill itself happens
        // in the callback once checkSSOToken answers.
        etInputAmount.requestFocus();
        TradeBizApi.getInstance().checkSSOToken(context, new PercentSelectCallback(this, isBuy, totalResultPrice));
    }

    /**
     * Shows price × amount as the order total. BigDecimal multiply adds the scales, so 2.50 × 4
     * gives 10.00 before StringUtil trims it. If either field is empty, the total shows 0.00; text
     * that is not a number is logged and leaves the total as it was.
     */
    final void updateResultPrice() {
        try {
            String inputPrice = etInputPrice.getText().toString();
            String inputAmount = etInputAmount.getText().toString();
            if (!TextUtils.isEmpty(inputPrice) && !TextUtils.isEmpty(inputAmount)) {
                BigDecimal tradePriceInValue = new BigDecimal(inputPrice);
                BigDecimal tradePriceInUnitValue = new BigDecimal(inputAmount);
                amount = tradePriceInUnitValue;
                resultPrice = tradePriceInValue.multiply(tradePriceInUnitValue);
                tvResultPrice.setText(StringUtil.trimTrailingZeros(resultPrice.toPlainString()));
            } else {
                tvResultPrice.setText("0.00");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the refresh timer, re-reads the credentials, and requests balances, open orders
     * (only with both credentials), currencies and symbols. Unlike refreshOpenOrders, it does not
     * show the empty view when credentials are missing. It needs the presenters that initView
     * creates.
     */
    private void reloadData() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.start();
        }
        accountInfoId = LocalSp.getInstance(context).getAccountInfoId();
        orderTradeToken = LocalSp.getInstance(context).getOrderTradeToken();
        loadBalances(isBuy);

        if (!TextUtils.isEmpty(accountInfoId) && !TextUtils.isEmpty(orderTradeToken)) {
            orderPresenter.loadOpenOrders(accountInfoId, orderTradeToken);
        }
        tradePresenter.getCurrencyList(context);
        openOrdersPresenter.loadSymbolLists(context);
    }

    final void scheduleRefresh() {
        // Re-posts itself every 1000 ms until the depth view has its first price, then fills the
        // price input once from the best ask or bid (PriceRefreshTask). It stops once the fragment
        // is no longer added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                if (depthView.getLastPrice() == null) scheduleRefresh();
                else new PriceRefreshTask(TradeOrderFragment.this).run();
            }
        }, 1000);
    }

    /**
     * Timer-driven reload of open orders. With a missing credential, or before initView has made
     * the presenter, it shows the empty view instead of sending a request.
     */
    final void refreshOpenOrders() {
        accountInfoId = LocalSp.getInstance(context).getAccountInfoId();
        orderTradeToken = LocalSp.getInstance(context).getOrderTradeToken();

        if (TextUtils.isEmpty(accountInfoId) || TextUtils.isEmpty(orderTradeToken) || orderPresenter == null) {
            showEmptyView();
        } else {
            orderPresenter.loadOpenOrders(accountInfoId, orderTradeToken);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_order;
    }

    /**
     * Reads the pair and side from the arguments written by newInstance, so the fragment needs
     * those arguments. It creates the three presenters that reloadData uses, colors the side
     * buttons and sets up the list, then applies the side.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        context = getContext();
        orderPresenter = new OrderPresenter2(this);
        tradePresenter = new CurrencyListPresenter(this);
        openOrdersPresenter = new SymbolListPresenter(this);

        tradeSymbolBase = getArguments().getString("mTitle");
        tradeSymbolQuote = getArguments().getString("mType");
        isBuy = getArguments().getBoolean("TRADE_ORDER");

        beginColor = LocalSp.getInstance(context).getBeginColor();
        // With the colorError setting, buy is drawn red and sell green; the text color lists are
        // the opposite of the backgrounds.
        if (beginColor == AppConstants.colorError) {
            rbTradeBuy.setBackground(getDrawableById(R.drawable.trade_order_radio_red_buy));
            rbTradeSell.setBackground(getDrawableById(R.drawable.trade_order_radio_green_sell));
            rbTradeBuy.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
            rbTradeSell.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
        } else {
            rbTradeBuy.setBackground(getDrawableById(R.drawable.trade_order_radio_green_buy));
            rbTradeSell.setBackground(getDrawableById(R.drawable.trade_order_radio_red_sell));
            rbTradeBuy.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
            rbTradeSell.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
        }

        // Vertical list with nested scrolling turned off, so it does not take part in a parent's
        // nested scroll; setHasFixedSize tells RecyclerView that item changes do not resize the
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        applySide(isBuy);
    }

    /**
     * Sends the data requests first, then adds a DepthView built with the current priceScale. That
     * scale is 8 until onSymbolList resets the view with the pair's own scale.
     */
    @Override
    protected void onInitData() {
        reloadData();

        depthView = new DepthView(context, tradeSymbolBase, tradeSymbolQuote, priceScale);
        if (llDepthView != null) llDepthView.addView(depthView);
    }

    /**
     * Each listener receives this fragment and works through its methods and fields, so they act
     * on whatever pair and side are current.
     */
    @Override
    protected void bindListeners() {
        btnPercent25.setOnClickListener(new Position25ClickListener(this));
        btnPercent50.setOnClickListener(new Position50ClickListener(this));
        btnPercent75.setOnClickListener(new Position75ClickListener(this));
        btnPercent100.setOnClickListener(new Position100ClickListener(this));
        // The price buttons react both to a single tap and to repeated firing while the button is
        // held.
        btnTradeOrderPriceSubtract.setOnClickListener(new MinusClickListener(this));
        btnTradeOrderPriceSubtract.setLongClickRepeatListener(new MinusLongPressListener(this));
        btnTradeOrderPriceAdd.setOnClickListener(new PlusClickListener(this));
        btnTradeOrderPriceAdd.setLongClickRepeatListener(new LongClickTradeListener(this));
        etInputPrice.setOnFocusChangeListener(new FocusPriceListener(this));
        etInputAmount.setOnFocusChangeListener(new FocusAmountListener(this));
        etInputPrice.addTextChangedListener(new PriceTextWatcher(this));
        etInputAmount.addTextChangedListener(new AmountTextWatcher(this));
        // One filter instance shared by both inputs
        InputFilter[] filters = {new DecimalInputFilter(this)};
        etInputPrice.setFilters(filters);
        etInputAmount.setFilters(filters);
        tvLookMore.setOnClickListener(new AllOrdersButtonClickListener(this));
        tvLookAll.setOnClickListener(new AllOrdersLinkClickListener(this));
        tvTradeOrder.setOnClickListener(new PlaceOrderClickListener(this));
    }

    /**
     * Builds a fresh adapter on the given list and shows the empty or data view by its size. The
     * more link shows only above five orders, matching the adapter's five-row cap: with 6 orders,
     * 5 rows appear along with the link.
     */
    private void updateOrderList(List<OrderResult> oList) {
        orderResults = oList;
        orderListAdapter = new TradeOrderListAdapter(context, orderResults);
        if (recyclerView != null) recyclerView.setAdapter(orderListAdapter);

        if (orderResults.size() == 0) showEmptyView();
        else showDataView();

        orderListAdapter.notifyDataSetChanged();
        if (orderResults.size() > 5) {
            if (tvLookMore != null) tvLookMore.setVisibility(View.VISIBLE);
        } else {
            if (tvLookMore != null) tvLookMore.setVisibility(View.GONE);
        }
    }

    /**
     * BalancesCallback stores every available amount, keeps the base and quote ones for the
     * percent buttons and then shows the side's balance.
     */
    private void loadBalances(final boolean isBuy) {
        TradeBizApi.getInstance().getBalancesList(context, new BalancesCallback(this, isBuy));
    }

    /**
     * Rebuilds the list only when a different list object arrives. The check is by reference, so a
     * new list with the same orders still rebuilds, while the same instance passed twice does not.
     */
    @Override
    public void onOrders(List<OrderResult> oList) {
        if (orderResults != null) {
            if (orderResults != oList) {
                updateOrderList(oList);
            }
        } else {
            updateOrderList(oList);
        }
    }

    @Override public void onSymbolInfoList(List<SymbolInfoListResult> orderList) { }

    /**
     * Finds the entry whose symbol equals base + quote and takes the decimal places from its tick
     * and step sizes after stripping zeros. For example, 0.00010000 gives 0.0001, scale 4; a step
     * of 1.000 gives scale 0; a whole step of 10 becomes 1E+1, scale -1. Every match is applied,
     * so with duplicates the last one wins, and the depth view is reset for each match. A null
     * list changes nothing.
     */
    @Override
    public void onSymbolList(List<SymbolListResult> symbolList) {
        if (symbolList != null) {
            for (int i = 0; i < symbolList.size(); i++) {
                if (symbolList.get(i).getSymbol().equals(tradeSymbolBase + tradeSymbolQuote)) {
                    priceScale = symbolList.get(i).getPriceTickSize().stripTrailingZeros().scale();
                    quantityScale = symbolList.get(i).getQuantityStepSize().stripTrailingZeros().scale();
                    if (depthView != null) depthView.reset(context, tradeSymbolBase, tradeSymbolQuote, priceScale);
                }
            }

            // The depth click and price-init listeners, and the listener for the side tabs, are
            // attached here once a symbol list arrives while the depth view exists.
            if (depthView != null) {
                depthView.setOnItemClick(new DepthPriceFillListener(this));

                depthView.setOnInitInputPriceListener(new DepthRefreshListener(this));

                if (rgTradeOrderTab != null) {
                    rgTradeOrderTab.setOnCheckedChangeListener(new TradeSideCheckListener(this));
                }
                // Every symbol list starts another one-second polling chain, so several can run at
                // once; each chain ends after filling the price once.
                scheduleRefresh();
            }
        }
    }

    /**
     * Order errors produce no message; the current list is just redrawn.
     */
    @Override
    public void onOrderError(int orderType, String sMessage) {
        if (orderListAdapter != null) orderListAdapter.notifyDataSetChanged();
    }

    /**
     * Switches pair and side on the live fragment and reloads data; priceScale and quantityScale
     * keep their old values until onSymbolList matches the new symbol.
     */
    public void resetTradePair(String base, String quote, boolean buySide) {
        tradeSymbolBase = base;
        tradeSymbolQuote = quote;
        isBuy = buySide;
        reloadData();
    }

    /**
     * The keys written here are the ones initView reads: mTitle is the base, mType the quote, and
     * TRADE_ORDER the side.
     */
    public static TradeOrderFragment newInstance(String base, String quote, boolean isBuy) {
        Bundle args = new Bundle();
        args.putString("mTitle", base);
        args.putString("mType", quote);
        args.putBoolean("TRADE_ORDER", isBuy);
        TradeOrderFragment fragment = new TradeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows up to five orders with side, pair, price, open quantity, date and time, plus a status
     * text that works as a cancel action only for SUBMITTED orders.
     */
    public class TradeOrderListAdapter extends RecyclerView.Adapter<TradeOrderListAdapter.TradeBuyHolder> {

        final TradeOrderFragment fragment = TradeOrderFragment.this;
        Context context;
        List<OrderResult> orders;

        public TradeOrderListAdapter(Context context, List<OrderResult> orders) {
            this.context = context;
            this.orders = orders;
        }

        /**
         * Caps the rows at five and sets the fragment's more link on each call: 3 orders give 3
         * rows and hide it, 8 give 5 rows and show it.
         */
        @Override
        public int getItemCount() {
            if (orders.size() > 5) {
                tvLookMore.setVisibility(View.VISIBLE);
                return 5;
            } else {
                tvLookMore.setVisibility(View.GONE);
            }
            return orders.size();
        }

        /**
         * Side text and color follow the same colorError rule as the side buttons. An empty side
         * leaves the holder's previous text, and an unknown side shows --.
         */
        @Override
        public void onBindViewHolder(TradeBuyHolder holder, @SuppressLint("RecyclerView") int position) {
            try {
                holder.tvSymbol.setText(TradingPairFormatter.formatPair(orders.get(position).getSymbol()));

                String orderSide = orders.get(position).getOrderSide();
                if (!TextUtils.isEmpty(orderSide)) {
                    switch (orderSide) {
                        case "BUY":
                            holder.tvStatus.setText(getResString(R.string.hqxqBuy));
                            beginColor = LocalSp.getInstance(context).getBeginColor();
                            if (beginColor == AppConstants.colorError) {
                                holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                            } else {
                                holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                            }
                            break;
                        case "SELL":
                            holder.tvStatus.setText(getResString(R.string.hqxqSell));
                            beginColor = LocalSp.getInstance(context).getBeginColor();
                            if (beginColor == AppConstants.colorError) {
                                holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                            } else {
                                holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                            }
                            break;
                        default:
                            holder.tvStatus.setText("--");
                            break;
                    }
                }

                // Trailing zeros are dropped, so a limit price of 12.5000 shows as 12.5, and
                // toPlainString keeps 100 from appearing as 1E+2.
                holder.tvPrice.setText(orders.get(position).getLimitPrice().stripTrailingZeros().toPlainString());
                holder.tvAmount.setText(orders.get(position).getOpenQuantity().stripTrailingZeros().toPlainString());
                holder.tvOrderDateTime.setText(DateUtil.formatDate(orders.get(position).getCreatedAt()));
                holder.tvOrderTime.setText(DateUtil.formatTimeOfDay(orders.get(position).getCreatedAt()));

                // Holders are recycled, so the previous row's cancel listener and text are cleared
                // before the status is applied; otherwise an old cancel action could stay on a row
                // that is no longer SUBMITTED.
                holder.tvCancel.setOnClickListener(null);
                holder.tvCancel.setText("");
                if (!TextUtils.isEmpty(orders.get(position).getOrderStatus())) {
                    String orderStatus = orders.get(position).getOrderStatus();
                    switch (orderStatus) {
                        case "PENDING_SUBMIT": orderStatus = getResString(R.string.dqwtPendingSubmit); break;
                        // Only SUBMITTED rows get a click listener, built with this adapter and
                        // the row position.
                        case "SUBMITTED":      orderStatus = getResString(R.string.OrderCancel);
                                               holder.tvCancel.setOnClickListener(new CancelOrderClickListener(this, position));
                                               break;
                        case "CANCELLED":      orderStatus = getResString(R.string.wtlsCanceled); break;
                        case "FILLED":         orderStatus = getResString(R.string.wtlsDone); break;
                        case "REJECTED":       orderStatus = getResString(R.string.wtlsRejected); break;
                        case "FAILED":         orderStatus = getResString(R.string.wtlsFailed); break;
                        default:               orderStatus = ""; break;
                    }
                    holder.tvCancel.setText(orderStatus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public TradeBuyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_open_orders, null);
            return new TradeBuyHolder(itemView);
        }

        /**
         * The row views are bound by ButterKnife.bind through the matching ViewBinding class, by
         * their resource ids.
         */
        class TradeBuyHolder extends RecyclerView.ViewHolder {
            TextView tvSymbol;
            TextView tvStatus;
            TextView tvPrice;
            TextView tvAmount;
            TextView tvOrderDateTime;
            TextView tvOrderTime;
            TextView tvCancel;

            public TradeBuyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Handles the reply to an order request: success reloads everything and clears the inputs,
     * while an error dismisses the progress HUD and reacts by status code. The pair and side given
     * at construction are kept on the callback.
     */
    class TradeOrderCallback implements ResultCallback<OrderResponse> {
        final TradeOrderFragment fragment = TradeOrderFragment.this;
        Context context;
        String title, type;
        boolean buySide;

        public TradeOrderCallback(Context context, String title, String quote, boolean isbuy) {
            this.context = context;
            this.title = title;
            this.type = quote;
            this.buySide = isbuy;
        }

        /**
         * The status must be an Integer; any other type raises ClassCastException, which the catch
         * logs. ERROR_SSO_VERIFY_CODE and ERROR_PLACE_ORDER_SUCCESS are skipped by the outer
         * check, and ERROR_PLACE_ORDER_CANCEL and 99999 end silently. Any code not listed is
         * turned into a message by NetworkStatus.
         */
        @Override
        public void error(Object status, Object msg) {
            HudManager.getInstance().dismiss();
            try {
                if (status != null) {
                    int statusCode = (Integer) status;
                    if (statusCode != ERROR_SSO_VERIFY_CODE && statusCode != ERROR_PLACE_ORDER_SUCCESS) {
                        switch (statusCode) {
                            case ERROR_SSO_VERIFY_CODE:
                            case ERROR_PLACE_ORDER_CANCEL:
                            case 99999:
                                break;
                            case 131130:
                            case 131146:
                            case 131162:
                            case 196634:
                            case 196650:
                            case 196666:
                            case 196698:
                            case 5570562:
                                // For these codes the trade password keyboard is shown again, with
                                // its listener bound to this callback. The stored session is
                                // dropped, so the retry with the typed password makes a new one.
                                LocalSp.getInstance(context).saveSessionExpiredTime("ORDER", 0);
                                PasswordKeyboardDialog.getInstance().show2(context, new OrderActionCallback(this));
                                break;
                            // The trade password verification screen opens only when a pin is
                            // stored; otherwise the user sees just the toast.
                            case ERROR_NOT_VERIFY_CODE:
                                ToastUtil.show(TradeOrderFragment.this.getResString(R.string.bbjySecurity));
                                String phone = LocalSp.getInstance(context).getUserInfoIdPhone();
                                String email = LocalSp.getInstance(context).getUserInfoEmail();
                                String ex5Pin = LocalSp.getInstance(context).getEx55Pin();
                                if (!TextUtils.isEmpty(ex5Pin)) {
                                    TradePWDVerifyActivity.start(context, phone, email, ex5Pin);
                                }
                                break;
                            // These codes wipe the local store with clearDb and open
                            // LoginActivity, so the user has to sign in again.
                            case ERROR_NOT_LOGIN_CODE:
                            case 196682:
                            case 5570561:
                                ToastUtil.show("Login failure, please log in again");
                                LocalSp.getInstance(context).clearDb();
                                Intent intent = new Intent(context, LoginActivity.class);
                                TradeOrderFragment.this.startActivity(intent);
                                break;
                            default:
                                ToastUtil.show(NetworkStatus.getInstance().getMessage(context, (Integer) status));
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reloads balances, orders and lists, shows the success HUD, and empties both inputs so
         * the next order starts blank.
         */
        @Override
        public void success(OrderResponse response) {
            TradeOrderFragment.this.reloadData();
            HudManager.getInstance().showSuccess(context, TradeOrderFragment.this.getResString(R.string.success));
            if (etInputPrice != null) {
                etInputPrice.setText("");
                etInputPrice.clearFocus();
            }
            if (etInputAmount != null) {
                etInputAmount.setText("");
                etInputAmount.clearFocus();
            }
        }
    }

    @Override public void onCurrencyListError(int i, String str) { ToastUtil.show(str); }
    @Override public void onCurrencyList(List<CurrencyListResult> currencyLists) { }

    /**
     * Builds a LIMIT order for base + quote on the given side from the two inputs. Both fields
     * must hold numbers, because Double.parseDouble throws NumberFormatException on empty or
     * non-numeric text: "" fails, while "0.015" gives 0.015.
     */
    public SubmitOrderParamsEntity buildOrderParams(boolean isBuy) {
        SubmitOrderParamsEntity entity = new SubmitOrderParamsEntity();
        entity.symbol = tradeSymbolBase + tradeSymbolQuote;
        entity.orderType = "LIMIT";
        if (isBuy) entity.orderSide = "BUY"; else entity.orderSide = "SELL";
        entity.limitPrice = Double.parseDouble(etInputPrice.getText().toString());
        entity.quantity = Double.parseDouble(etInputAmount.getText().toString());
        return entity;
    }

    /**
     * Shows the balance that the side spends: the quote currency when buying and the base currency
     * when selling, both read from LocalSp as stored by the balances callback.
     */
    void updateAvailableBalance(boolean isBuy) {
        if (isBuy) {
            String tradeAvailableValue = LocalSp.getInstance(context).getAccountAvailable(tradeSymbolQuote);
            if (!TextUtils.isEmpty(tradeAvailableValue)) {
                // lastAvailable is shared by both sides; the text is rewritten only when the
                // stored value differs. A side with no balance shows 0.00 and clears it.
                // stripTrailingZeros turns "12.5000" into "12.5".
                if (!TextUtils.isEmpty(lastAvailable)) {
                    if (!lastAvailable.equals(tradeAvailableValue)) {
                        lastAvailable = tradeAvailableValue;
                        if (!TextUtils.isEmpty(tradeAvailableValue) && tradeOrderAvailable != null)
                            tradeOrderAvailable.setText(new BigDecimal(tradeAvailableValue).stripTrailingZeros().toPlainString());
                    }
                } else {
                    lastAvailable = tradeAvailableValue;
                    if (!TextUtils.isEmpty(tradeAvailableValue) && tradeOrderAvailable != null)
                        tradeOrderAvailable.setText(new BigDecimal(tradeAvailableValue).stripTrailingZeros().toPlainString());
                }
            } else {
                lastAvailable = "";
                if (tradeOrderAvailable != null) tradeOrderAvailable.setText("0.00");
            }
        } else {
            String tradeAvailableValue = LocalSp.getInstance(context).getAccountAvailable(tradeSymbolBase);
            if (!TextUtils.isEmpty(tradeAvailableValue)) {
                if (!TextUtils.isEmpty(lastAvailable)) {
                    if (!lastAvailable.equals(tradeAvailableValue)) {
                        lastAvailable = tradeAvailableValue;
                        if (!TextUtils.isEmpty(tradeAvailableValue) && tradeOrderAvailable != null)
                            tradeOrderAvailable.setText(new BigDecimal(tradeAvailableValue).stripTrailingZeros().toPlainString());
                    }
                } else {
                    lastAvailable = tradeAvailableValue;
                    if (!TextUtils.isEmpty(tradeAvailableValue) && tradeOrderAvailable != null)
                        tradeOrderAvailable.setText(new BigDecimal(tradeAvailableValue).stripTrailingZeros().toPlainString());
                }
            } else {
                lastAvailable = "";
                if (tradeOrderAvailable != null) tradeOrderAvailable.setText("0.00");
            }
        }
    }

    /**
     * Applies the side to the form: unit labels, cleared amount, no focus, checked tab, deposit
     * and balance names, and the order button color. The button text is set through checkSSOToken:
     * the buy or sell text on success, or the login text when the error status equals
     * ERROR_NOT_LOGIN_CODE in string form; otherwise it is unchanged. Any exception here falls
     * back to the login text.
     */
    @SuppressLint("SetTextI18n")
    void applySide(boolean isBuy) {
        try {
            tvInputPrice.setText(tradeSymbolQuote);
            tvInputAmount.setText(tradeSymbolBase);
            tvTotalType.setText(tradeSymbolQuote);
            // The amount is cleared on every call, including each onResume, while the price is
            // kept.
            etInputAmount.setText("");
            etInputPrice.clearFocus();
            etInputAmount.clearFocus();

            if (isBuy) {
                rbTradeBuy.setChecked(true);
                rbTradeSell.setChecked(false);
                tvDeposit.setText(" " + tradeSymbolQuote);
                tradeBuyAvailableName.setText(tradeSymbolQuote);

                if (LocalSp.getInstance(context).getBeginColor() == AppConstants.colorError) {
                    tvTradeOrder.setBackgroundResource(R.drawable.quote_stock_red);
                } else {
                    tvTradeOrder.setBackgroundResource(R.drawable.quote_stock_green);
                }
                TradeBizApi.getInstance().checkSSOToken(context, new ResultCallback<String>() {
                    @Override public void success(String res) { tvTradeOrder.setText(getResString(R.string.mairu)); }
                    @Override public void error(Object o, Object msg) {
                        try { if (String.valueOf(ERROR_NOT_LOGIN_CODE).equals(o)) tvTradeOrder.setText(getResString(R.string.dlLogin)); }
                        catch (Exception e) { e.printStackTrace(); }
                    }
                });
            } else {
                rbTradeBuy.setChecked(false);
                rbTradeSell.setChecked(true);
                tvDeposit.setText(" " + tradeSymbolBase);
                tradeBuyAvailableName.setText(tradeSymbolBase);

                if (LocalSp.getInstance(context).getBeginColor() == AppConstants.colorError) {
                    tvTradeOrder.setBackgroundResource(R.drawable.quote_stock_green);
                } else {
                    tvTradeOrder.setBackgroundResource(R.drawable.quote_stock_red);
                }
                TradeBizApi.getInstance().checkSSOToken(context, new ResultCallback<String>() {
                    @Override public void success(String res) { tvTradeOrder.setText(getResString(R.string.sold)); }
                    @Override public void error(Object o, Object msg) {
                        try { if (String.valueOf(ERROR_NOT_LOGIN_CODE).equals(o)) tvTradeOrder.setText(getResString(R.string.dlLogin)); }
                        catch (Exception e) { e.printStackTrace(); }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvTradeOrder.setText(getResString(R.string.dlLogin));
        }
    }
}
