/*
 * Shows one trade order, identified by the "orderId" intent extra, as one of three panels:
 * submitted, paid or finished. Loading starts in initListeners, which fires an order query and an
 * appeal query through TradeBizApi with callback objects from this package. showOrderByStatus then
 * switches on the orderStatus field to fill the chosen panel. initData attaches copy,
 * release-confirm and appeal click listeners, each built around this activity. Two countdown
 * timers are held as fields and cancelled when the activity is destroyed or when the order reaches
 * a finished status.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class OTCMerchantSellCoinActivity extends ToolbarBaseActivity {

    @BindView(R.id.llOrderSubmittedOTC)
    LinearLayout llOrderSubmittedOTC;
    @BindView(R.id.llOrderPayedOTC)
    LinearLayout llOrderPayedOTC;
    @BindView(R.id.llTradeReleasedOTC)
    LinearLayout llTradeReleasedOTC;
    @BindView(R.id.llOrderFinishOTC)
    LinearLayout llOrderFinishOTC;

    @BindView(R.id.tvTradePayedComplaint)
    TextView tvTradePayedComplaint;

    @BindView(R.id.tvOrderSubmittedTotalMoney)
    TextView tvOrderSubmittedTotalMoney;
    @BindView(R.id.tvOrderSubmittedPrice)
    TextView tvOrderSubmittedPrice;
    @BindView(R.id.tvOrderSubmittedQuantity)
    TextView tvOrderSubmittedQuantity;
    @BindView(R.id.tvOrderSubmittedNickName)
    TextView tvOrderSubmittedNickName;
    @BindView(R.id.tvOrderSubmittedCreateDate)
    TextView tvOrderSubmittedCreateDate;
    @BindView(R.id.tvOrderSubmittedId)
    TextView tvOrderSubmittedId;
    @BindView(R.id.tvSubmittedEndTime)
    TextView tvSubmittedEndTime;
    @BindView(R.id.tvOrderSubmittedTimerOTC)
    TextView tvOrderSubmittedTimerOTC;


    @BindView(R.id.tvPayedOrderPrice)
    TextView tvPayedOrderPrice;
    @BindView(R.id.tvOrderPayedQuantity)
    TextView tvOrderPayedQuantity;
    @BindView(R.id.tvOrderPayedTotalMoney)
    TextView tvOrderPayedTotalMoney;

    @BindView(R.id.tvPayedPayType)
    TextView tvPayedPayType;
    @BindView(R.id.sdvPayedPayType)
    SimpleDraweeView sdvPayedPayType;
    @BindView(R.id.tvPayedFullName)
    TextView tvPayedFullName;
    @BindView(R.id.tvPayedBankNumber)
    TextView tvPayedBankNumber;
    @BindView(R.id.tvPayedBankName)
    TextView tvPayedBankName;
    @BindView(R.id.tvPayedBranchName)
    TextView tvPayedBranchName;
    @BindView(R.id.llBankPayType)
    LinearLayout llBankPayType;
    @BindView(R.id.llNotBankPayType)
    LinearLayout llNotBankPayType;

    @BindView(R.id.ivOrderSubmittedIdCopy)
    ImageView ivOrderSubmittedIdCopy;
    @BindView(R.id.ivPayedOrderIdCopy)
    ImageView ivPayedOrderIdCopy;
    @BindView(R.id.ivPayedFullNameCopy)
    ImageView ivPayedFullNameCopy;
    @BindView(R.id.ivPayedBankNumberCopy)
    ImageView ivPayedBankNumberCopy;
    @BindView(R.id.ivFinishOrderIdCopy)
    ImageView ivFinishOrderIdCopy;




    @BindView(R.id.tvOrderIdPayed)
    TextView tvOrderIdPayed;
    @BindView(R.id.tvOrderPayedDate)
    TextView tvOrderPayedDate;
    @BindView(R.id.tvOrderPayedNickName)
    TextView tvOrderPayedNickName;


    @BindView(R.id.tvFinishTotalMoney)
    TextView tvFinishTotalMoney;
    @BindView(R.id.tvFinishPrice)
    TextView tvFinishPrice;
    @BindView(R.id.tvFinishQuantity)
    TextView tvFinishQuantity;
    @BindView(R.id.tvFinishOrderDate)
    TextView tvFinishOrderDate;
    @BindView(R.id.tvFinishOrderId)
    TextView tvFinishOrderId;
    @BindView(R.id.sdvFinishPayType)
    SimpleDraweeView sdvFinishPayType;
    @BindView(R.id.tvFinishPayTypeTitle)
    TextView tvFinishPayTypeTitle;
    @BindView(R.id.tvFinishNickname)
    TextView tvFinishNickname;
    @BindView(R.id.tvFinishTitle)
    TextView tvFinishTitle;
    @BindView(R.id.tvFinishTitleTips)
    TextView tvFinishTitleTips;
    @BindView(R.id.llOrderPayedAppealInfo)
    LinearLayout llOrderPayedAppealInfo;
    @BindView(R.id.tvOrderPayedAppealInfo)
    TextView tvOrderPayedAppealInfo;
    @BindView(R.id.llFinishAppealInfo)
    LinearLayout llFinishAppealInfo;
    @BindView(R.id.tvFinishAppealInfo)
    TextView tvFinishAppealInfo;

    /**
     * Package-private, so other classes in this package can read or write it; showOrderByStatus
     * switches on it, so it must be non-null before that call.
     */
    String orderStatus;
    String appealTag;
    /**
     * Filled in initViews from the "orderId" extra, the same key start() writes, and passed to
     * every TradeBizApi query below.
     */
    String orderId;
    String tradeType = "SELL";//我是卖方

    OTCOrderInfoResult orderInfo;
    List<OTCOrderInfoResult.PayTypeListBean> payTypeList = new ArrayList<>();

    /**
     * Total length is 30 * 60 * 1000 = 1,800,000 ms with a 1,000 ms interval, so a started timer
     * ticks up to 1,800 times (once a second for 30 minutes).
     */
    CountDownTimer submittedTimer = new OrderCountdownTimer(this, 30 * 60 * 1000, 1000);
    /**
     * Same 30-minute span as submittedTimer but with a 5,000 ms interval, giving up to 360 ticks;
     * both timers are cancelled together in onDestroy and showFinishedOrder.
     */
    CountDownTimer pollTimer = new MerchantSellCountdownTimer(this, 30 * 60 * 1000, 5000);

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
        ivOrderSubmittedIdCopy.setOnClickListener(new MerchantSellOrderIdCopyListener(this));
        ivPayedOrderIdCopy.setOnClickListener(new MerchantOrderIdPayedCopyListener(this));
        ivPayedFullNameCopy.setOnClickListener(new MerchantPayedFullNameCopyListener(this));
        ivPayedBankNumberCopy.setOnClickListener(new MerchantPayedBankNumberCopyListener(this));

        llTradeReleasedOTC.setOnClickListener(new MerchantSellCoinConfirmClickListener(this));
        ivFinishOrderIdCopy.setOnClickListener(new CopyOrderIdListener(this));

        tvTradePayedComplaint.setOnClickListener(new MerchantAppealClickListener(this));
    }

    @Override
    protected void initViews() {
        int color = getColorById(R.color.main_162F86);
        setBarPadding(color,0,color,0);
        setBarColor(color,0);
        StatusBarUtil.setStatusBarDarkText(this, false);
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initListeners() {
        HudManager.getInstance().showLoading(getContext(), "", true);
        loadOrderInfo();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_merchant_sell_coin);
    }

    /**
     * Sends two independent requests, the order details and the appeal status, each with its own
     * callback; this code does not fix which response arrives first.
     */
    final void loadOrderInfo() {
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new MerchantOrderInfoCallback(this));
        //查询申诉状态\申诉单信息
        TradeBizApi.getInstance().otcAppealQuery(getContext(), orderId, new MerchantAppealStatusCallback(this));
    }

    /**
     * Re-queries only the order details, through a different callback class than loadOrderInfo,
     * and does not repeat the appeal query.
     */
    final void refreshOrderInfo() {
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new MerchantSellOrderInfoCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (submittedTimer != null) {
            submittedTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void showPayedOrder(OTCOrderInfoResult orderInfo) {
        llOrderSubmittedOTC.setVisibility(View.GONE);
        llOrderPayedOTC.setVisibility(View.VISIBLE);
        llOrderFinishOTC.setVisibility(View.GONE);
        String payType = orderInfo.getOrderInfo().getPayType();
        switch (payType) {
            case "BANK":
                llNotBankPayType.setVisibility(View.GONE);
                llBankPayType.setVisibility(View.VISIBLE);

                sdvPayedPayType.setImageResource(R.mipmap.bank);
                tvPayedPayType.setText(getStringById(R.string.PaymentBankCard));
                // Scans the whole pay-type list, and every entry whose type equals the order's pay
                // type overwrites the bank fields, so with duplicates the last match wins. With no
                // match the four fields keep their earlier text.
                for (int i = 0; i < orderInfo.getPayTypeList().size(); i++) {
                    if (payType.equals(orderInfo.getPayTypeList().get(i).getType())) {
                        tvPayedBankName.setText(orderInfo.getPayTypeList().get(i).getBankInfo().getBankName());
                        tvPayedBranchName.setText(orderInfo.getPayTypeList().get(i).getBankInfo().getBankBranchName());
                        tvPayedFullName.setText(orderInfo.getPayTypeList().get(i).getFullName());
                        tvPayedBankNumber.setText(orderInfo.getPayTypeList().get(i).getAccountNumber());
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
            default:
                break;
        }
        // setScale(2, ROUND_DOWN) truncates rather than rounds, e.g. 123.456 becomes 123.45 and
        // 9.999 becomes 9.99. toPlainString avoids exponent notation, and getMoney() is appended
        // directly after the number with no separator.
        tvOrderPayedTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());//累计金额
        tvPayedOrderPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());//单价
        // Quantity keeps six decimals, also truncated: 0.12345678 becomes 0.123456, followed
        // directly by getCurrency().
        tvOrderPayedQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getCurrency());//累计数量
        tvOrderIdPayed.setText(orderInfo.getOrderInfo().getOrderId());
        tvOrderPayedDate.setText(DateUtil.formatDateTime(orderInfo.getOrderInfo().getCreatedAt().getTime()));
        tvOrderPayedNickName.setText(orderInfo.getTakerInfo().getNickName());
    }

    @SuppressLint("SetTextI18n")
    private void showFinishedOrder(OTCOrderInfoResult orderInfo) {
        if (submittedTimer != null) {
            submittedTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        // Visibility is switched before any field is filled, so the finished panel is shown even
        // when a later getter returns null. Any exception is printed and the remaining fields in
        // the block are skipped.
        try {
            llOrderSubmittedOTC.setVisibility(View.GONE);
            llOrderPayedOTC.setVisibility(View.GONE);
            llOrderFinishOTC.setVisibility(View.VISIBLE);
            tvFinishTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
            tvFinishPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
            tvFinishQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getCurrency());
            tvFinishOrderDate.setText(DateUtil.formatDateTime(orderInfo.getOrderInfo().getCreatedAt().getTime()));
            tvFinishOrderId.setText(orderInfo.getOrderInfo().getOrderId());
            // Unlike the paid panel, a null pay type is checked here, and the icon and title are
            // then left unchanged instead of the switch throwing.
            if (orderInfo.getOrderInfo().getPayType() != null) {
                String payType = orderInfo.getOrderInfo().getPayType();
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
                    default:
                        break;
                }
            }
            tvFinishNickname.setText(orderInfo.getTakerInfo().getNickName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts this activity for the given order; the id goes in under "orderId", the key initViews
     * reads back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OTCMerchantSellCoinActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    void showOrderByStatus(OTCOrderInfoResult orderInfo) {
        switch (orderStatus) {
            // Fills the submitted panel inline rather than through a helper. Money and price are
            // truncated to 2 decimals and quantity to 6, the same as in the other panels.
            case "SUBMITTED":
                //显示已提交Merchant
                llOrderSubmittedOTC.setVisibility(View.VISIBLE);
                llOrderPayedOTC.setVisibility(View.GONE);
                llOrderFinishOTC.setVisibility(View.GONE);
                tvOrderSubmittedTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());//总额
                tvOrderSubmittedPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());//单价
                tvOrderSubmittedQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() +orderInfo.getOrderInfo().getCurrency());//数量
                tvOrderSubmittedNickName.setText(orderInfo.getTakerInfo().getNickName());
                tvOrderSubmittedCreateDate.setText(DateUtil.formatDateTime(orderInfo.getOrderInfo().getCreatedAt().getTime()));
                tvOrderSubmittedId.setText(orderInfo.getOrderInfo().getOrderId());
                // Only the time of day of the payment deadline is shown, formatted by
                // DateUtil.formatTimeOfDay, while the creation time above uses formatDateTime.
                tvSubmittedEndTime.setText(DateUtil.formatTimeOfDay(orderInfo.getOrderInfo().getPaymentExpiredAt().getTime()));
                break;
            case "PAYED":
                //显示付款完成Merchant
                showPayedOrder(orderInfo);
                break;
            // Same panel as PAYED, but the complaint button is made visible first; showPayedOrder
            // never changes that button, so it stays visible after this.
            case "RELEASING_TIMEOUT":
                tvTradePayedComplaint.setVisibility(View.VISIBLE);
                showPayedOrder(orderInfo);
                break;
            case "PAYMENT_TIMEOUT":
                // Each finished status sets its own title and tip text before calling
                // showFinishedOrder, because that method fills only the shared order fields.
                tvFinishTitle.setText(getStringById(R.string.OrderNotPaidOnTime));
                tvFinishTitleTips.setText(getStringById(R.string.OrderNoOnTimeCancelled));
                showFinishedOrder(orderInfo);
                break;
            case "CANCELLED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderCancelByAdminInfo));
                showFinishedOrder(orderInfo);
                break;
            case "CANCELLED_BY_TAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderBuyerCanceledOrder));
                showFinishedOrder(orderInfo);
                break;
            // Maker-cancelled differs from taker-cancelled only in the tip text; both share the
            // OrderCancelled title.
            case "CANCELLED_BY_MAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderYouCanceledOrder));
                showFinishedOrder(orderInfo);
                break;
            case "RELEASED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderReleasedByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderReleasedByAdminInfo));
                showFinishedOrder(orderInfo);
                break;
            // A normal release and an admin release both end in the finished panel, told apart
            // only by their title and tip strings.
            case "RELEASED":
                tvFinishTitle.setText(getStringById(R.string.OrderCompleted));
                tvFinishTitleTips.setText(getStringById(R.string.OrderIsCompleted));
                showFinishedOrder(orderInfo);
                break;
            default:
                break;
        }
    }
}
