/*
 * Shows the seller's side of one OTC order, picked by the "orderId" extra that open() places in
 * the launching Intent. initListeners shows a loading indicator and calls loadOrderDetail, which
 * sends an order-info query and an appeal query, each with a callback that holds this activity;
 * refreshOrderInfo repeats only the order-info query, with a different callback. showOrderByStatus
 * switches on the orderStatus field, which it reads but does not set, and makes one of three
 * panels visible: the submitted panel, the paid panel through showPayedState, or the finished
 * panel through showFinishedState. Both CountDownTimer fields are built with the activity and
 * cancelled in onDestroy and whenever the finished panel is shown.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCOrderInfoResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//个人出售界面
public class OTCUserSellCoinActivity extends ToolbarBaseActivity
{
    /**
     * First of the three top-level panels (submitted, paid, finished); each status branch that
     * fills a panel hides the other two.
     */
    LinearLayout llOrderSellOTC;
    //待付款界面
    LinearLayout llOrderPayedOTC,llTradeReleasedOTC; //放币按钮
    TextView tvOrderPayedTotalMoney,tvOrderPayedDate,tvOrderIdPayed,tvOrderPayedNickName;
    TextView tvOrderPayedQuantity,tvTradePayedComplaint;//申诉栏
    TextView tvPayedOrderPrice,tvPayedFullName,tvPayedBankNumber;
    //放币完成界面
    TextView tvFinishAppealInfo,tvOrderPayedAppealInfo;
    LinearLayout llOrderFinishOTC,llFinishAppealInfo,llOrderPayedAppealInfo;
    TextView tvFinishTotalMoney,tvFinishPrice;
    TextView tvFinishQuantity,tvFinishOrderDate;
    TextView tvFinishOrderId,tvFinishNickname;
    //交易相应信息展示
    TextView tvOrderTimerOTC,tvSubmittedEndTime;//计时器,剩余
    TextView tvOrderTotalMoney,tvOrderPrice;
    TextView tvOrderCreateDate, tvSellOrderId;//创建日期,订单编号
    TextView tvOrderQuantity,tvOrderNickName;
    ImageView ivFinishOrderIdCopy,ivPayedOrderIdCopy,ivBuyOrderIdCopy;//订单Id复制
    SimpleDraweeView sdvPayedPayType; //支付类型
    TextView tvPayedPayType; //支付类型
    SimpleDraweeView sdvFinishPayType; //完成后的支付类型
    TextView tvFinishPayTypeTitle; //完成后的支付类型
    //30分钟倒计时,每秒一次
    CountDownTimer paymentCountdown = new ReleaseCountDownTimer(this, 1800000L, 1000L);
    //关闭的类型展示
    TextView tvFinishTitleTips, tvFinishTitle;
    //银行卡展示布局
    LinearLayout llBankPayType,llNotBankPayType;
    ImageView ivPayedFullNameCopy;
    ImageView ivPayedBankNumberCopy;
    //30分钟倒计时,每5秒一次
    CountDownTimer refreshTimer = new UserSellCountdownTimer(this, 1800000L, 5000L);
    TextView tvPayedBankName,tvPayedBranchName;

    /**
     * Must be set before showOrderByStatus runs, because a switch on a null String throws
     * NullPointerException; a value that matches no case leaves the screen unchanged.
     */
    String orderStatus;
    String orderId;
    String tradeSide = "SELL";
    String payTypeHint;
    /**
     * The show methods take their own orderResult parameter, which hides this field inside them,
     * so they never read it.
     */
    OTCOrderInfoResult orderResult;
    List<OTCOrderInfoResult.PayTypeListBean> payTypeList = new ArrayList<>();
    
    @Override
    protected void initViews()
    {
        // The same colour is used for the bar padding and the bar itself, so the status bar and
        // toolbar read as one block.
        int barColor = getColorById(R.color.main_162F86);
        setBarPadding(barColor, 0, barColor, 0);
        setBarColor(barColor, 0);
        StatusBarUtil.setStatusBarDarkText(this, false);
        // The key must stay "orderId" to match open(); if the activity is started without it,
        // orderId is null and is handed as-is to both queries.
        orderId = getIntent().getStringExtra("orderId");
    }
    
    @Override
    protected void initParams()
    {
        setContentView(R.layout.activity_otc_user_sell_coin);
    }

    @Override
    protected void initListeners()
    {
        // The loading indicator is shown before the requests start; nothing here hides it, so that
        // is left to the callbacks.
        HudManager.getInstance().showLoading(getContext(),"",true);
        loadOrderDetail();
    }

    /**
     * The two requests are independent; this code does not fix which callback finishes first, so
     * their handlers must not depend on each other's result.
     */
    final void loadOrderDetail()
    {
        //查询订单信息.
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new UserOrderInfoCallback(this));
        //申述信息查询中
        TradeBizApi.getInstance().otcAppealQuery(getContext(), orderId, new UserAppealStatusCallback(this));
    }

    /**
     * Queries the order info again but hands the result to UserSellOrderInfoCallback rather than
     * the callback used on first load, so the appeal query is not repeated.
     */
    final void refreshOrderInfo()
    {
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new UserSellOrderInfoCallback(this));
    }

    @Override
    protected void onDestroy()
    {
        // The timers were given this activity, so they are cancelled before super.onDestroy to
        // keep later ticks from reaching a destroyed activity.
        if (paymentCountdown != null)
        {
            paymentCountdown.cancel();
        }
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Each listener receives the activity itself, which gives it access to the view fields and
     * order data it acts on.
     */
    @Override
    protected void initData()
    {
        //按钮点击监听栏
        ivBuyOrderIdCopy.setOnClickListener(new UserSellOrderIdCopyListener(this));
        ivPayedOrderIdCopy.setOnClickListener(new UserOrderIdPayedCopyListener(this));
        ivPayedFullNameCopy.setOnClickListener(new UserPayedFullNameCopyListener(this));
        ivPayedBankNumberCopy.setOnClickListener(new UserPayedBankNumberCopyListener(this));
        llTradeReleasedOTC.setOnClickListener(new UserSellCoinConfirmClickListener(this));
        ivFinishOrderIdCopy.setOnClickListener(new UserFinishOrderIdCopyListener(this));
        tvTradePayedComplaint.setOnClickListener(new UserAppealClickListener(this));
    }

    /**
     * Unlike showFinishedState, there is no null check on payType and no try/catch, so a null pay
     * type throws NullPointerException from the switch. An unknown pay type matches no case and
     * leaves the bank and non-bank layouts, the icon and the label as they were.
     */
    @SuppressLint("SetTextI18n")
    private void showPayedState(OTCOrderInfoResult orderResult)
    {
        llOrderSellOTC.setVisibility(View.GONE);
        llOrderPayedOTC.setVisibility(View.VISIBLE);
        llOrderFinishOTC.setVisibility(View.GONE);
        String payType = orderResult.getOrderInfo().getPayType();
        switch (payType)
        {
            case "BANK":
                //银行卡展示
                llNotBankPayType.setVisibility(View.GONE);
                llBankPayType.setVisibility(View.VISIBLE);
                sdvPayedPayType.setImageResource(R.mipmap.bank);
                tvPayedPayType.setText(getStringById(R.string.PaymentBankCard));
                //需要显示的数据
                for (int i = 0; i < orderResult.getPayTypeList().size(); i++)
                {
                    if (payType.equals(orderResult.getPayTypeList().get(i).getType()))
                    {
                        tvPayedBankName.setText(orderResult.getPayTypeList().get(i).getBankInfo().getBankName());
                        tvPayedBranchName.setText(orderResult.getPayTypeList().get(i).getBankInfo().getBankBranchName());
                        tvPayedFullName.setText(orderResult.getPayTypeList().get(i).getFullName());
                        tvPayedBankNumber.setText(orderResult.getPayTypeList().get(i).getAccountNumber());
                    }
                }
                break;
            case "ALIPAY":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.alipay);
                tvPayedPayType.setText(getStringById(R.string.PaymentAlipay));
                break;
            case "WECHAT":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.wechat);
                tvPayedPayType.setText(getStringById(R.string.PaymentWeChat));
                break;
            case "PAYPAL":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.paypal);
                tvPayedPayType.setText(getStringById(R.string.PaymentPayPal));
                break;
        }
        // Money values are cut, not rounded, to two decimals, then the money code is appended: a
        // total of 1234.567 shows as "1234.56" followed by the code. toPlainString keeps large or
        // tiny values out of exponent form.
        tvOrderPayedTotalMoney.setText(orderResult.getOrderInfo().getTotalMoney().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
        tvPayedOrderPrice.setText(orderResult.getOrderInfo().getPrice().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
        // Quantity is cut to six decimals before the coin code is appended, so 0.1234567 shows as
        // "0.123456".
        tvOrderPayedQuantity.setText(orderResult.getOrderInfo().getQuantity().setScale(6,RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getCurrency());
        tvOrderIdPayed.setText(orderResult.getOrderInfo().getOrderId());
        tvOrderPayedDate.setText(DateUtil.formatDateTime(orderResult.getOrderInfo().getCreatedAt().getTime()));
        tvOrderPayedNickName.setText(orderResult.getMakerInfo().getNickName());
    }
    /**
     * The title and tip texts are set by the caller before this runs; this method only fills the
     * shared finished panel.
     */
    @SuppressLint("SetTextI18n")
    private void showFinishedState(OTCOrderInfoResult orderResult)
    {
        // Stopping both timers here means that once an order reaches a final state, no further
        // ticks fire for it.
        if (paymentCountdown != null)
        {
            paymentCountdown.cancel();
        }
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
        }
        // Any exception while filling the panel is caught and printed, so a missing field leaves
        // the panel partly filled instead of crashing the activity; the three panel visibilities
        // are set first, so the finished panel is still shown.
        try {
            llOrderSellOTC.setVisibility(View.GONE);
            llOrderPayedOTC.setVisibility(View.GONE);
            llOrderFinishOTC.setVisibility(View.VISIBLE);
            tvFinishTotalMoney.setText(orderResult.getOrderInfo().getTotalMoney().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
            tvFinishPrice.setText(orderResult.getOrderInfo().getPrice().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
            tvFinishQuantity.setText(orderResult.getOrderInfo().getQuantity().setScale(6,RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getCurrency());
            tvFinishOrderDate.setText(DateUtil.formatDateTime(orderResult.getOrderInfo().getCreatedAt().getTime()));
            tvFinishOrderId.setText(orderResult.getOrderInfo().getOrderId());
            // A null pay type skips the switch, so the icon and title keep their layout defaults
            // instead of throwing.
            if (orderResult.getOrderInfo().getPayType() != null) {
                String payType = orderResult.getOrderInfo().getPayType();
                switch (payType) {
                    case "BANK":
                        sdvFinishPayType.setImageResource(R.mipmap.bank);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentBankCard));
                        break;
                    case "ALIPAY":
                        sdvFinishPayType.setImageResource(R.mipmap.alipay);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentAlipay));
                        break;
                    case "WECHAT":
                        sdvFinishPayType.setImageResource(R.mipmap.wechat);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentWeChat));
                        break;
                    case "PAYPAL":
                        sdvFinishPayType.setImageResource(R.mipmap.paypal);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentPayPal));
                        break;
                }
            }
            tvFinishNickname.setText(orderResult.getMakerInfo().getNickName());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Single entry point for starting the screen; the extra key here must match the one read in
     * initViews.
     */
    public static void open(Context context, String orderId)
    {
        Intent intent = new Intent(context, OTCUserSellCoinActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    void showOrderByStatus(OTCOrderInfoResult orderResult)
    {
        // CANCELLED_BY_TAKER and any unknown status change no views, so the panel that was visible
        // before stays on screen.
        switch (orderStatus)
        {
            case "SUBMITTED":
                //待支付状态
                llOrderSellOTC.setVisibility(View.VISIBLE);
                llOrderPayedOTC.setVisibility(View.GONE);
                llOrderFinishOTC.setVisibility(View.GONE);
                tvOrderTotalMoney.setText(orderResult.getOrderInfo().getTotalMoney().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
                tvOrderPrice.setText(orderResult.getOrderInfo().getPrice().setScale(2, RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getMoney());
                tvOrderQuantity.setText(orderResult.getOrderInfo().getQuantity().setScale(6,RoundingMode.DOWN).toPlainString() + orderResult.getOrderInfo().getCurrency());
                tvOrderNickName.setText(orderResult.getMakerInfo().getNickName());
                tvOrderCreateDate.setText(DateUtil.formatDateTime(orderResult.getOrderInfo().getCreatedAt().getTime()));
                tvSellOrderId.setText(orderResult.getOrderInfo().getOrderId());
                // Shows the payment deadline as a time of day, next to the creation date shown
                // with date and time.
                tvSubmittedEndTime.setText(DateUtil.formatTimeOfDay(orderResult.getOrderInfo().getPaymentExpiredAt().getTime()));
                break;
            case "PAYED":
                //已付款,未放币状态
                showPayedState(orderResult);
                break;
            case "CANCELLED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderCancelByAdminInfo));
                showFinishedState(orderResult);
                break;
            case "CANCELLED_BY_MAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderBuyerCanceledOrder));
                showFinishedState(orderResult);
                break;
            // Sets no titles and calls no show method, so the timers are not cancelled in this
            // branch.
            case "CANCELLED_BY_TAKER":
                //无需处理
                break;
            case "RELEASED":
                tvFinishTitle.setText(getStringById(R.string.OrderCompleted));
                tvFinishTitleTips.setText(getStringById(R.string.OrderIsCompleted));
                showFinishedState(orderResult);
                break;
            case "RELEASED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderReleasedByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderReleasedByAdminInfo));
                showFinishedState(orderResult);
                break;
            case "PAYMENT_TIMEOUT":
                tvFinishTitle.setText(getStringById(R.string.OrderNotPaidOnTime));
                tvFinishTitleTips.setText(getStringById(R.string.OrderNoOnTimeCancelled));
                showFinishedState(orderResult);
                break;
            // Reuses the paid panel but first makes the complaint text visible; the PAYED branch
            // never changes that view's visibility, so it keeps its earlier state there.
            case "RELEASING_TIMEOUT":
                tvTradePayedComplaint.setVisibility(View.VISIBLE);
                showPayedState(orderResult);
                break;
        }
    }

    @Override
    public ActivityOptions createOptions()
    {
        return null;
    }

}
