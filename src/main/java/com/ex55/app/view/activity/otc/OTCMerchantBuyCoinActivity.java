/*
 * Displays one OTC buy order from the merchant side in one of three panels (submitted, paid,
 * finished), picked by the order status string. The order id comes from the launching Intent, and
 * TradeBizApi is queried for the order and its appeal state, each with a callback object built on
 * this activity. updateOrderStatus reads the orderStatus field and fills the matching panel. Two
 * 30-minute CountDownTimers belong to the activity: showPayedState cancels the first, and
 * showFinishedState and onDestroy cancel both. Helper classes in the same package can reach the
 * package-private fields and methods.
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

/**
 * OTC商家买币订单页
 */
public class OTCMerchantBuyCoinActivity extends ToolbarBaseActivity {

    @BindView(R.id.ll_trade_buy_otc)
    LinearLayout llTradeBuyOTC;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_totalMoney)
    TextView tvOrderTotalMoney;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @BindView(R.id.tv_order_nickName)
    TextView tvOrderNickName;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.ll_show_pay_qr_code)
    LinearLayout llShowPayQRCode;
    @BindView(R.id.ll_pay_type_qr_code)
    LinearLayout llPayTypeQRCode;
    @BindView(R.id.iv_buy_orderId_copy)
    ImageView ivBuyOrderIdCopy;
    @BindView(R.id.tv_order_timer_OTC)
    TextView tvOrderTimerOTC;
    @BindView(R.id.tv_trade_cancel)
    TextView tvTradeCancel;
    @BindView(R.id.sdv_PayType_icon)
    SimpleDraweeView sdvPayTypeIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;
    @BindView(R.id.iv_fullName_copy)
    ImageView ivFullNameCopy;
    @BindView(R.id.tv_fullName)
    TextView tvFullName;
    @BindView(R.id.tv_bankNumber)
    TextView tvBankNumber;
    @BindView(R.id.iv_bankNumber_copy)
    ImageView ivBankNumberCopy;
    @BindView(R.id.ll_change_pay_type)
    LinearLayout llChangePayType;
    @BindView(R.id.sdv_payPal_finish)
    SimpleDraweeView sdvFinishPayType;
    @BindView(R.id.tv_finish_payPalTitle)
    TextView tvFinishPayTypeTitle;
    @BindView(R.id.iv_finish_orderId_copy)
    ImageView ivFinishOrderIdCopy;
    @BindView(R.id.tv_finish_nickname)
    TextView tvFinishNickname;
    @BindView(R.id.tv_finish_price)
    TextView tvFinishPrice;
    @BindView(R.id.tv_finish_quantity)
    TextView tvFinishQuantity;
    @BindView(R.id.tv_finish_totalMoney)
    TextView tvFinishTotalMoney;
    @BindView(R.id.tv_finish_orderDate)
    TextView tvFinishOrderDate;
    @BindView(R.id.tv_finish_orderId)
    TextView tvFinishOrderId;
    @BindView(R.id.tv_finish_title)
    TextView tvFinishTitle;
    @BindView(R.id.tv_finish_title_tips)
    TextView tvFinishTitleTips;

    @BindView(R.id.ll_finish_appealInfo)
    LinearLayout llFinishAppealInfo;
    @BindView(R.id.tv_finish_appealInfo)
    TextView tvFinishAppealInfo;
    @BindView(R.id.ll_order_payed_appealInfo)
    LinearLayout llOrderPayedAppealInfo;
    @BindView(R.id.tv_order_payed_appealInfo)
    TextView tvOrderPayedAppealInfo;
    @BindView(R.id.ll_not_bank_pay_type)
    LinearLayout llNotBankPayType;
    @BindView(R.id.ll_bank_pay_type)
    LinearLayout llBankPayType;
    @BindView(R.id.tv_not_bank_payType)
    TextView tvPayedPayType;
    @BindView(R.id.tv_payed_endTime)
    TextView tvPayedEndTime;
    /**
     * These three containers are the order panels; each path through updateOrderStatus that
     * handles a known status leaves exactly one of them VISIBLE and the other two GONE.
     */
    @BindView(R.id.ll_order_submitted_otc)
    LinearLayout llOrderSubmittedOTC;
    @BindView(R.id.ll_order_payed_otc)
    LinearLayout llOrderPayedOTC;
    @BindView(R.id.ll_order_finish_otc)
    LinearLayout llOrderFinishOTC;
    @BindView(R.id.tv_order_payed_totalMoney)
    TextView tvOrderPayedTotalMoney;
    @BindView(R.id.tv_order_payed_price)
    TextView tvPayedOrderPrice;
    @BindView(R.id.tv_order_payed_quantity)
    TextView tvOrderPayedQuantity;
    @BindView(R.id.tv_order_payed_nickName)
    TextView tvOrderPayedNickName;
    @BindView(R.id.tv_order_payed_account)
    TextView tvOrderPayedAccount;
    @BindView(R.id.tv_orderId_payed)
    TextView tvOrderIdPayed;
    @BindView(R.id.iv_payed_orderId_copy)
    ImageView ivPayedOrderIdCopy;
    /**
     * The paid-state action row; PAYED shows it, and RELEASING_TIMEOUT hides it in favour of
     * llTradeTimeoutOTC and the complaint button.
     */
    @BindView(R.id.ll_trade_payed_otc)
    LinearLayout llTradePayedOTC;
    @BindView(R.id.ll_trade_timeout_otc)
    LinearLayout llTradeTimeoutOTC;
    @BindView(R.id.tv_trade_payed_complaint)
    TextView tvTradePayedComplaint;
    @BindView(R.id.ll_payed_qr_code)
    LinearLayout llPayedQRCode;
    @BindView(R.id.ll_show_payed_qr_code)
    LinearLayout llShowPayedQRCode;
    @BindView(R.id.tv_payed_payType_title)
    TextView tvPayedPayTypeTitle;
    @BindView(R.id.tv_payed_Bank_name)
    TextView tvPayedBankName;
    @BindView(R.id.tv_payed_branch_name)
    TextView tvPayedBranchName;
    @BindView(R.id.iv_payed_fullName_copy)
    ImageView ivPayedFullNameCopy;
    @BindView(R.id.tv_payed_fullName)
    TextView tvPayedFullName;
    @BindView(R.id.tv_payed_bankNumber)
    TextView tvPayedBankNumber;
    @BindView(R.id.iv_payed_bankNumber_copy)
    ImageView ivPayedBankNumberCopy;
    @BindView(R.id.ll_payed_no_bank_view)
    LinearLayout llPayedNoBankView;
    @BindView(R.id.ll_payed_bank_view)
    LinearLayout llPayedBankView;
    @BindView(R.id.sdv_payPal_payed)
    SimpleDraweeView sdvPayedPayType;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Read once in initViews and passed to every TradeBizApi query; it is null if the launching
     * Intent had no "orderId" extra.
     */
    String orderId;

    String tradeType = "BUY";
    // 订单状态
    String orderStatus;
    String payMethod;

    // 订单信息
    OTCOrderInfoResult orderInfo;

    List<OTCOrderInfoResult.PayTypeListBean> payTypeList = new ArrayList<>();

    OTCOrderInfoResult.PayTypeListBean selectedPayType;

    // 已提交订单的支付倒计时
    CountDownTimer submittedTimer = new MerchantOrderTimer(this, 30 * 60 * 1000, 1000);

    // 已支付状态轮询
    CountDownTimer paymentPollTimer = new MerchantBuyCoinTimer(this, 30 * 60 * 1000, 5000);

    @Override
    protected void initParams() {
        // Every @BindView id above must exist in this layout, or binding leaves the field null and
        // the first setText or setVisibility on it throws.
        setContentView(R.layout.activity_otc_merchant_buy_coin);
    }

    // 取消定时器
    @Override
    protected void onDestroy() {
        // Both timers are built with this activity, so they are cancelled before super.onDestroy()
        // to stop further ticks once the screen is gone; the null checks cover a field that was
        // cleared.
        if(submittedTimer != null) {
            submittedTimer.cancel();
        }

        if(paymentPollTimer != null) {
            paymentPollTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The same main colour is passed for the bar background and the padding colour, and dark
        // mode is turned off so status bar icons stay light on it.
        int mainColor = getColorById(R.color.main_162F86);
        setBarPadding(mainColor, 0, mainColor, 0);
        setBarColor(mainColor, 0);
        StatusBarUtil.setDarkMode(this, false);

        // The key must match the one written in start(); any other launcher must use "orderId"
        // too.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initListeners() {
        // The loading HUD is shown just before the first requests go out; nothing in this class
        // dismisses it, so the callbacks or code they call must do so.
        HudManager.getInstance().showLoading(getContext(), "", true);
        loadOrderData();
    }

    @Override
    protected void initData() {
        // Every listener is a separate class given this activity, so it works through this
        // activity's package-private fields and methods rather than an inner-class reference.
        llChangePayType.setOnClickListener(new PayTypeClickListener(this));
        ivBuyOrderIdCopy.setOnClickListener(new CopyAccountClickListener2(this));
        ivPayedFullNameCopy.setOnClickListener(new MerchantBuyFullNameCopyListener(this));
        ivPayedBankNumberCopy.setOnClickListener(new MerchantBuyBankNumberCopyListener(this));
        tvTradeCancel.setOnClickListener(new CancelOrderClick(this));
        llTradeBuyOTC.setOnClickListener(new ConfirmPayClickMerchant(this));
        llShowPayQRCode.setOnClickListener(new ShowQrCodeClickMerchant(this));
        llShowPayedQRCode.setOnClickListener(new ShowQrCodeClickMerchantAlt(this));
        ivPayedOrderIdCopy.setOnClickListener(new CopyOrderIdClickMerchant(this));

        ivBankNumberCopy.setOnClickListener(new MerchantBuyCopyBankNumberListener(this));
        ivFullNameCopy.setOnClickListener(new MerchantBuyCopyFullNameListener(this));
        ivFinishOrderIdCopy.setOnClickListener(new CopyOrderIdListener2(this));
        tvTradePayedComplaint.setOnClickListener(new MerchantAppealClickListener2(this));
    }

    // 获取订单信息
    final void loadOrderData() {
        // Two independent queries use the same orderId, each with its own callback; nothing here
        // fixes the order in which their results come back.
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new MerchantOrderInfoCallback2(this));
        TradeBizApi.getInstance().otcAppealQuery(getContext(), orderId, new MerchantAppealStatusCallback2(this));
    }

    final void refreshOrderInfo() {
        // Unlike loadOrderData this repeats only the order query, with a different callback
        // object, and leaves the appeal state alone.
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new MerchantRefreshOrderCallback(this));
    }

    @SuppressLint("SetTextI18n")
    private void showPayedState(OTCOrderInfoResult orderInfo) {
        // Entering the paid state ends the submission countdown; paymentPollTimer is left running,
        // and only showFinishedState or onDestroy stops it.
        if (submittedTimer != null) {
            submittedTimer.cancel();
        }
        llOrderSubmittedOTC.setVisibility(View.GONE);
        llOrderPayedOTC.setVisibility(View.VISIBLE);
        llOrderFinishOTC.setVisibility(View.GONE);

        // getPayType() must not be null here: a switch on a null String throws
        // NullPointerException.
        String payType = orderInfo.getOrderInfo().getPayType();

        // This local list comes from the argument and shadows the payTypeList field, which is not
        // read or changed here.
        List<OTCOrderInfoResult.PayTypeListBean> payTypeList = orderInfo.getPayTypeList();

        // Of the four known types, only BANK shows the bank view, and only ALIPAY and WECHAT show
        // the QR-code row; any other string changes none of these views.
        switch (payType) {
            case "BANK":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentBankCard));
                llPayedBankView.setVisibility(View.VISIBLE);
                llPayedNoBankView.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.bank);
                llPayedQRCode.setVisibility(View.GONE);
                // Each entry whose type is "BANK" overwrites the four bank text views, so with two
                // BANK entries the later one's details are shown. An entry with a null type throws
                // on equals.
                for (int j = 0; j < payTypeList.size(); j++) {
                    if (payTypeList.get(j).getType().equals("BANK")) {
                        tvBankName.setText(orderInfo.getPayTypeList().get(j).getBankInfo().getBankName());
                        tvBranchName.setText(orderInfo.getPayTypeList().get(j).getBankInfo().getBankBranchName());
                        tvFullName.setText(orderInfo.getPayTypeList().get(j).getFullName());
                        tvBankNumber.setText(orderInfo.getPayTypeList().get(j).getAccountNumber());
                    }
                }
                break;
            case "PAYPAL":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentPayPal));
                llPayedBankView.setVisibility(View.GONE);
                llPayedNoBankView.setVisibility(View.VISIBLE);
                sdvPayedPayType.setImageResource(R.mipmap.paypal);
                llPayedQRCode.setVisibility(View.GONE);
                break;
            case "ALIPAY":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentAlipay));
                llPayedBankView.setVisibility(View.GONE);
                llPayedNoBankView.setVisibility(View.VISIBLE);
                sdvPayedPayType.setImageResource(R.mipmap.alipay);
                llPayedQRCode.setVisibility(View.VISIBLE);
                break;
            case "WECHAT":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentWeChat));
                llPayedBankView.setVisibility(View.GONE);
                llPayedNoBankView.setVisibility(View.VISIBLE);
                sdvPayedPayType.setImageResource(R.mipmap.wechat);
                llPayedQRCode.setVisibility(View.VISIBLE);
                break;
        }

        // The release deadline text is built by passing getReleasingExpiredAt().getTime() to
        // DateUtil.formatTimeOfDay.
        tvPayedEndTime.setText(DateUtil.formatTimeOfDay(orderInfo.getOrderInfo().getReleasingExpiredAt().getTime()));
        // Amounts are cut, not rounded, to two places, and the getMoney() string is appended with
        // no space: a total of 1234.567 shows as "1234.56" followed by that string.
        tvOrderPayedTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                + orderInfo.getOrderInfo().getMoney());
        tvPayedOrderPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                + orderInfo.getOrderInfo().getMoney());
        // Quantities keep six places, cut the same way: 0.12345678 becomes "0.123456", followed by
        // getCurrency(). toPlainString never uses exponent notation.
        tvOrderPayedQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString()
                + orderInfo.getOrderInfo().getCurrency());
        tvOrderIdPayed.setText(orderInfo.getOrderInfo().getOrderId());
        // The name and account shown come from the entry whose type equals the order's pay type;
        // if several match, the last wins, and if none match the views keep their old text.
        for (int i = 0; i < orderInfo.getPayTypeList().size(); i++) {
            if (payType.equals(orderInfo.getPayTypeList().get(i).getType())) {
                tvOrderPayedNickName.setText(orderInfo.getPayTypeList().get(i).getFullName());
                tvOrderPayedAccount.setText(orderInfo.getPayTypeList().get(i).getAccountNumber());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showFinishedState(OTCOrderInfoResult orderInfo) {
        // A finished order needs neither countdown nor polling, so both timers are cancelled
        // before the panel is drawn.
        if (submittedTimer != null) {
            submittedTimer.cancel();
        }
        if (paymentPollTimer != null) {
            paymentPollTimer.cancel();
        }
        // Any exception, such as a null getTakerInfo(), is only printed. The remaining steps are
        // then skipped, so views already set keep their new values and the rest keep their old
        // ones.
        try {
            llOrderSubmittedOTC.setVisibility(View.GONE);
            llOrderPayedOTC.setVisibility(View.GONE);
            llOrderFinishOTC.setVisibility(View.VISIBLE);
            tvFinishTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                    + orderInfo.getOrderInfo().getMoney());
            tvFinishPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                    + orderInfo.getOrderInfo().getMoney());
            tvFinishQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString()
                    + orderInfo.getOrderInfo().getCurrency());
            tvFinishOrderDate.setText(DateUtil.formatDateTime2(orderInfo.getOrderInfo().getCreatedAt().getTime()));
            tvFinishOrderId.setText(orderInfo.getOrderInfo().getOrderId());
            // Unlike showPayedState, a null pay type is checked here, so the panel still shows
            // without a pay type icon or title.
            if (orderInfo.getOrderInfo().getPayType() != null) {
                switch (orderInfo.getOrderInfo().getPayType()) {
                    case "BANK":
                        sdvFinishPayType.setImageResource(R.mipmap.bank);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentBankCard));
                        break;
                    case "PAYPAL":
                        sdvFinishPayType.setImageResource(R.mipmap.paypal);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentPayPal));
                        break;
                    case "ALIPAY":
                        sdvFinishPayType.setImageResource(R.mipmap.alipay);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentAlipay));
                        break;
                    case "WECHAT":
                        sdvFinishPayType.setImageResource(R.mipmap.wechat);
                        tvFinishPayTypeTitle.setText(getStringById(R.string.PaymentWeChat));
                        break;
                }
            }
            // The finished panel shows the taker's nickname, where the paid panel shows the
            // matching pay type's full name.
            tvFinishNickname.setText(orderInfo.getTakerInfo().getNickName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers should open this screen through this helper so the extra is written under the
     * "orderId" key that initViews reads.
     */
    public static void start(Context ctx, String orderId) {
        Intent intent = new Intent(ctx, OTCMerchantBuyCoinActivity.class);
        intent.putExtra("orderId", orderId);
        ctx.startActivity(intent);
    }

    // 刷新
    @SuppressLint("SetTextI18n")
    void updateOrderStatus(OTCOrderInfoResult orderInfo) {
        // orderStatus must be assigned before this is called, since a null switch value throws
        // NullPointerException. A status matching no case leaves every panel as it was.
        switch (orderStatus) {
            case "SUBMITTED":
                // The countdown is 30 × 60 × 1000 = 1,800,000 ms with a 1000 ms interval, so it
                // ticks up to 1800 times. The timer is started before the panel is shown.
                submittedTimer.start();

                // 已提交
                llOrderSubmittedOTC.setVisibility(View.VISIBLE);
                llOrderPayedOTC.setVisibility(View.GONE);
                llOrderFinishOTC.setVisibility(View.GONE);

                tvOrderId.setText(orderInfo.getOrderInfo().getOrderId());
                tvOrderTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                        + orderInfo.getOrderInfo().getMoney());
                tvOrderPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                        + orderInfo.getOrderInfo().getMoney());
                tvOrderQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString()
                        + orderInfo.getOrderInfo().getCurrency());
                // Only the first pay type entry is shown; with a null or empty list the pay type
                // views and the name and account text keep their layout defaults.
                if (orderInfo.getPayTypeList() != null && orderInfo.getPayTypeList().size() > 0) {
                    showPayType(orderInfo.getPayTypeList().get(0).getType(), orderInfo.getPayTypeList().get(0));
                }
                break;
            case "PAYED":
                // PAYED and RELEASING_TIMEOUT share showPayedState and differ only in these three
                // visibilities: PAYED shows the paid action row and hides the complaint button,
                // and the release timeout does the reverse.
                llTradePayedOTC.setVisibility(View.VISIBLE);
                tvTradePayedComplaint.setVisibility(View.GONE);
                llTradeTimeoutOTC.setVisibility(View.GONE);
                showPayedState(orderInfo);
                break;
            case "RELEASING_TIMEOUT":
                llTradePayedOTC.setVisibility(View.GONE);
                llTradeTimeoutOTC.setVisibility(View.VISIBLE);
                tvTradePayedComplaint.setVisibility(View.VISIBLE);
                showPayedState(orderInfo);
                break;
            // Each terminal status sets its own title and tip text first, then calls
            // showFinishedState, which stops both timers and switches to the finished panel.
            case "RELEASED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderReleasedByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderReleasedByAdminInfo));
                showFinishedState(orderInfo);
                break;
            case "CANCELLED_BY_TAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderBuyerCanceledOrder));
                showFinishedState(orderInfo);
                break;
            case "CANCELLED_BY_MAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderYouCanceledOrder));
                showFinishedState(orderInfo);
                break;
            case "CANCELLED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderCancelByAdminInfo));
                showFinishedState(orderInfo);
                break;
            case "RELEASED":
                tvFinishTitle.setText(getStringById(R.string.OrderCompleted));
                tvFinishTitleTips.setText(getStringById(R.string.OrderIsCompleted));
                showFinishedState(orderInfo);
                break;
            case "PAYMENT_TIMEOUT":
                tvFinishTitle.setText(getStringById(R.string.BUY_PAYMENT_TIMEOUT));
                tvFinishTitleTips.setText(getStringById(R.string.OrderNoOnTimeCancelled));
                showFinishedState(orderInfo);
                break;
        }
    }

    /**
     * The switch sets the icon, the bank or non-bank section, the QR-code row and the pay type
     * label. The last two lines always copy the entry's full name and account number into the
     * submitted panel.
     */
    void showPayType(String payType, OTCOrderInfoResult.PayTypeListBean payTypeBean) {
        // payType must not be null. An unknown type skips the switch but still runs the two
        // setText calls below.
        switch (payType) {
            case "BANK":
                sdvPayTypeIcon.setImageResource(R.mipmap.bank);
                llNotBankPayType.setVisibility(View.GONE);
                llBankPayType.setVisibility(View.VISIBLE);
                llPayTypeQRCode.setVisibility(View.GONE);
                // For BANK, getBankInfo() must not be null; the bank details are written into the
                // tvPayed* text views in the bank section of the layout.
                tvPayedBankName.setText(payTypeBean.getBankInfo().getBankName());
                tvPayedBranchName.setText(payTypeBean.getBankInfo().getBankBranchName());
                tvPayedFullName.setText(payTypeBean.getFullName());
                tvPayedBankNumber.setText(payTypeBean.getAccountNumber());
                tvPayedPayType.setText(getStringById(R.string.PaymentBankCard));
                break;
            case "PAYPAL":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayTypeIcon.setImageResource(R.mipmap.paypal);
                llPayTypeQRCode.setVisibility(View.GONE);
                tvPayedPayType.setText(getStringById(R.string.PaymentPayPal));
                break;
            case "ALIPAY":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayTypeIcon.setImageResource(R.mipmap.alipay);
                llPayTypeQRCode.setVisibility(View.VISIBLE);
                tvPayedPayType.setText(getStringById(R.string.PaymentAlipay));
                break;
            case "WECHAT":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayTypeIcon.setImageResource(R.mipmap.wechat);
                llPayTypeQRCode.setVisibility(View.VISIBLE);
                tvPayedPayType.setText(getStringById(R.string.PaymentWeChat));
                break;
        }

        // These two lines run for every type, so the submitted panel always shows the first
        // entry's name and account, even for PayPal.
        tvOrderNickName.setText(payTypeBean.getFullName());
        tvAccountNumber.setText(payTypeBean.getAccountNumber());
    }
}
