/*
 * Runs one shared OTC order dialog. show stores the side and callback, picks the starting tab (0
 * for BUY, 1 for SELL) and builds a CustomDialog; bindViews then looks up its views, fills them
 * from the stall info and computes the limits. Listener classes in this package receive this
 * instance and read or write its package-private fields, such as tabIndex, amount, balance and
 * availableAmount, so these fields are the state they share. Every call to show replaces the
 * dialog, the view references and the callback.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CustomDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 单例模式内部类、懒汉式
 * 弹出窗口 OTC做单操作
 */
public class OtcOrderView {

    //币种
    String currency;
    //最低额
    BigDecimal minLimit;
    //最高额
    BigDecimal maxLimit;
    //可用余额
    TextView allAmountText;
    //条目价格
    BigDecimal price;
    //条目方向  BUY SELL
    String side;
    //手续费
    BigDecimal fee;
    /**
     * These view fields point into the dialog from the latest show call and are reassigned in
     * bindViews.
     */
    TextView cnyPriceText;
    /**
     * Both inputs are cleared in bindViews on each show, and AmountTextWatcher is attached to the
     * amountInput found there.
     */
    EditText amountInput;
    EditText passwordInput;
    //订单金额
    BigDecimal amount;
    private Button cancelButton;
    private Button confirmButton;
    //订单总金额（法币），AmountTextWatcher 计算
    BigDecimal balance;
    //最低交易限额
    BigDecimal minOrderLimit;
    /**
     * Rebuilt on every show; OtcOrderCancelListener dismisses it only when it is non-null.
     */
    CustomDialog.Builder dialog;
    /**
     * Receives the order result; it is replaced on each show, and the cancel listener reports a
     * cancel through its error method.
     */
    ResultCallback<OTCPlaceOrderEntity> callback;
    /**
     * tab默认标记ID
     */
    int tabIndex = 0;
    /**
     * OTC可用数量
     */
    BigDecimal availableAmount = new BigDecimal(0);
    /**
     * OTC订单最大可交易数量
     */
    BigDecimal maxAmount = null;

    /***** 创建单例 ******/
    private static class InstanceHolder {
        /**
         * Holder idiom: the instance is created when getInstance first touches InstanceHolder, and
         * class initialization makes that happen once.
         */
        static OtcOrderView instance = new OtcOrderView();
    }

    public static OtcOrderView getInstance() {
        return InstanceHolder.instance;
    }

    /***** OTC做单弹层 ******/
    @SuppressLint("SetTextI18n")
    public void show(Context context, String side, OTCStallListResult otcStallListResult, ResultCallback<OTCPlaceOrderEntity> callback) {
        this.callback = callback;
        this.side = side;
        // side must be non-null, because a switch on a null String throws NullPointerException; a
        // side other than BUY or SELL skips the tracking event and keeps the previous tabIndex.
        switch (side) {
            case "BUY":
                EventTracker.onEvent(context , "pl_BuyFloatingPrice");
                 tabIndex = 0;
                break;
            case "SELL":
                EventTracker.onEvent(context , "pl_BuyFloatingAmount");
                tabIndex = 1;
                break;
        }
        // Tab 0 carries the fiat-money title and tab 1 the buy-amount title, matching the tabIndex
        // values that bindViews branches on.
        List<String> textList = new ArrayList<>();
        textList.add(context.getString(R.string.SendOrderFiatMoney));
        textList.add(context.getString(R.string.SendOrderBuyAmountTitle));
        CoinTabView action_view_tab = new CoinTabView(context, textList);
        action_view_tab.setTabFocusState(tabIndex);

        // A new builder on each call, so the views found later belong to this dialog only.
        dialog = new CustomDialog.Builder(context);
        // 设置布局
        dialog.setLayout(R.layout.dialog_otc_order);
        // 设置底部布局
        dialog.setWindowBottom();
        // 设置信息框全屏（高矮不同）
        dialog.setFullScreen();
        // bindViews runs after create().show(), so its findViewById lookups run against the dialog
        // that is now shown.
        dialog.create().show();
        // 设置是否可以取消对话框
        dialog.setCancelable(true);
        // The key, cancel and dismiss listeners all get this instance; bindViews later sets cancel
        // and dismiss listeners a second time with the Mode* classes.
        dialog.setOnKeyListener(new TradeTypeKeyListener(this));
        dialog.setOnCancelListener(new TradeTypeCancelListener(this));
        dialog.setOnDismissListener(new TradeTypeDismissListener(this));
        bindViews(context, otcStallListResult, action_view_tab);
    }

    /**
     * Looks up the dialog's views, resets the inputs, fills text from the stall info, computes the
     * limits, starts the balance request, sets up the layout for the current tab and attaches
     * listeners. It reads the side and tabIndex that show has set.
     */
    @SuppressLint("SetTextI18n")
    private void bindViews(Context context, OTCStallListResult otcStallListResult, CoinTabView action_view_tab) {
        // 下单方式 币量  法币 tab切换
        FrameLayout flTradeOTCTab = (FrameLayout) dialog.findViewById(R.id.flTradeOTCTab);
        //币种图标
        SimpleDraweeView sdvIconOTC = (SimpleDraweeView) dialog.findViewById(R.id.sdvIconOTC);
        //最低交易限额 法币金额
        LinearLayout llOTCLimit = (LinearLayout) dialog.findViewById(R.id.llOTCLimit);
        //交易币金额
        LinearLayout llOTCAmount = (LinearLayout) dialog.findViewById(R.id.llOTCAmount);
        TextView tvSideOTC = (TextView) dialog.findViewById(R.id.tvSideOTC);
        TextView tvCurrencyOTC = (TextView) dialog.findViewById(R.id.tvCurrencyOTC);
        TextView tvAmountTypeOTC = (TextView) dialog.findViewById(R.id.tvAmountTypeOTC);
        TextView tvPricePopOTC = (TextView) dialog.findViewById(R.id.tvPricePopOTC);
        //最低交易限额
        TextView tvMinLimitOTC = (TextView) dialog.findViewById(R.id.tvMinLimitOTC);
        TextView tvMaxLimitOTC = (TextView) dialog.findViewById(R.id.tvMaxLimitOTC);
        //下单页切换 全部
        TextView tvAllInOTC = (TextView) dialog.findViewById(R.id.tvAllInOTC);
        //现货交易限额
        allAmountText = (TextView) dialog.findViewById(R.id.tvAllAmountOTC);
        cnyPriceText = (TextView) dialog.findViewById(R.id.tvOTCPriceCNY);
        //输入框数量类型
        TextView tvInputAmountType = (TextView) dialog.findViewById(R.id.tvInputAmountType);
        amountInput = (EditText) dialog.findViewById(R.id.etInputAmountOTC);
        passwordInput = (EditText) dialog.findViewById(R.id.etTradePassword);
        cancelButton = (Button) dialog.findViewById(R.id.btnTradeCancel);
        confirmButton = (Button) dialog.findViewById(R.id.llTradeBuyOTC);
        // Adds the tab view built in show into the tab container.
        flTradeOTCTab.addView(action_view_tab);
        // Clearing both inputs makes each new dialog start with an empty amount and password.
        amountInput.setText("");
        passwordInput.setText("");
        this.currency = otcStallListResult.getStallInfo().getCurrency();
        tvCurrencyOTC.setText(currency);
        tvAmountTypeOTC.setText(currency);
        sdvIconOTC.setImageURI(LocalSp.getInstance(context).getCurrencyImage2x(currency));
        // The fiat-equivalent line starts at 0.00, followed by the stall's money unit.
        cnyPriceText.setText("0.00" + " " + otcStallListResult.getStallInfo().getMoney());
        price = otcStallListResult.getStallInfo().getPrice();
        // 设置字体
        tvPricePopOTC.setTypeface(Typeface.createFromAsset(context.getAssets(), "Yantramanav-Medium.ttf"));
        // The price is truncated to two decimals and its trailing zeros dropped: 6.456 shows as
        // 6.45 and 6.400 as 6.4, followed by the money unit.
        tvPricePopOTC.setText(price.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + " " + otcStallListResult.getStallInfo().getMoney());
        // amount starts at zero on every show.
        amount = new BigDecimal(0);
        switch (side) {
            case "BUY":
                tvSideOTC.setText(context.getResources().getString(R.string.HomeTabBuy));
                break;
            case "SELL":
                tvSideOTC.setText(context.getResources().getString(R.string.HomeTabSell));
                break;
        }
        // The limits are truncated to two decimals and then stripped: 99.999 becomes 99.99, and
        // 100.00 becomes 1E+2 internally, which toPlainString prints as 100.
        minLimit = otcStallListResult.getStallInfo().getMinLimit().setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        tvMinLimitOTC.setText(minLimit.stripTrailingZeros().toPlainString());
        maxLimit = otcStallListResult.getStallInfo().getMaxLimit().setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        tvMaxLimitOTC.setText(maxLimit.stripTrailingZeros().toPlainString() + " " + otcStallListResult.getStallInfo().getMoney());
        // This is the largest coin quantity the fiat max limit buys at this price, truncated to
        // six decimals: a maxLimit of 1000 and a price of 7 give 142.857142. A zero price throws
        // ArithmeticException here.
        maxAmount = maxLimit.divide(otcStallListResult.getStallInfo().getPrice(), 6, BigDecimal.ROUND_DOWN);
        this.minOrderLimit =  LocalSp.getInstance(context).getOTCCurrencyOrderMinLimit(currency);
        this.minOrderLimit.multiply(this.price);

        // The token and account id come from local storage and are passed with the currency to the
        // balance request.
        String token = LocalSp.getInstance(context).getOTCAccountToken();
        String accountId = LocalSp.getInstance(context).getOTCAccountInfoId();
        // The available OTC balance arrives asynchronously through AvailableBalanceCallback.
        TradeBizApi.getInstance().getOTCAvailable(context, token, accountId, currency, new AvailableBalanceCallback(this));

        // Tab 0 takes fiat input: it hides the limit row, shows the coin-amount row and sets the
        // unit to the money unit. The hint is the HomeLimit text followed by min-max, for example
        // 100-1000.
        if (tabIndex == 0) {
            llOTCLimit.setVisibility(View.GONE);
            llOTCAmount.setVisibility(View.VISIBLE);
            tvInputAmountType.setText(otcStallListResult.getStallInfo().getMoney());
            amountInput.setHint(context.getResources().getString(R.string.HomeLimit) + " " + minLimit.stripTrailingZeros().toPlainString() + "-" + maxLimit.stripTrailingZeros().toPlainString());
        } else if (tabIndex == 1) {
            llOTCLimit.setVisibility(View.VISIBLE);
            llOTCAmount.setVisibility(View.GONE);
            tvInputAmountType.setText(currency);
            try {
                switch (side) {
                    case "BUY":
                        // For BUY, the hint shows the stall's open quantity truncated to six
                        // decimals.
                        amountInput.setHint(context.getResources().getString(R.string.OTCMaxBuyAmount) + "：" + otcStallListResult.getStallInfo().getOpenQuantity().setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        break;
                    case "SELL":
                        // availableAmount is read as it stands at this moment; it starts at 0 and
                        // is not reset between shows, so the SELL hint shows the smaller of that
                        // value and maxAmount.
                        if(availableAmount.compareTo(maxAmount)<0) {
                            maxAmount = availableAmount;
                        }
                        amountInput.setHint(context.getResources().getString(R.string.OTCMaxSellAmount) + "："  + maxAmount.setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }


        // Tab switches go to OtcOrderTabSelectListener, which receives the same rows and unit
        // label that the branch above sets up.
        action_view_tab.setOnTabSelectListener(new OtcOrderTabSelectListener(this, context,otcStallListResult,  llOTCLimit ,  llOTCAmount,
         tvInputAmountType));
        // The 'all' label is wired to MaxAmountClickListener together with the stall data.
        tvAllInOTC.setOnClickListener(new MaxAmountClickListener(this, otcStallListResult ));

        // Cancel and dismiss listeners are set a second time here, after the ones set in show.
        dialog.setOnCancelListener(new ModeCancelListener(this));

        dialog.setOnDismissListener(new ModeDismissListener(this));
        //取消按钮添加监听事件
        cancelButton.setOnClickListener(new OtcOrderCancelListener(this, context));
        // bindListeners runs last, once amountInput and confirmButton have been looked up above.
        bindListeners(context, otcStallListResult);
    }


    /**
     * 说明:  设置监听器
     */
    @SuppressLint("SetTextI18n")
    final void bindListeners(Context context, OTCStallListResult otcStallListResult){
        // The watcher is added to the amountInput found during this show; per the field comment,
        // AmountTextWatcher computes balance.
        amountInput.addTextChangedListener(new AmountTextWatcher(this,  otcStallListResult));
        // The confirm button goes to PlaceOrderClickListener with the context and the stall data.
        confirmButton.setOnClickListener(new PlaceOrderClickListener(this,context ,otcStallListResult));

    }

}
