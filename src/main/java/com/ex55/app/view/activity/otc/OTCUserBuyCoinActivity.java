/*
 * Buyer's screen for one OTC order, identified by the "orderId" extra that start() puts in and
 * initViews reads back. initData shows a loading HUD and calls loadOrderInfo, which sends an order
 * query and an appeal query, each with a callback built around this activity. Results come back in
 * through applyOrderState and applyPayType. showOrderState then shows one of three panels based on
 * orderStatus: buy, payed or finished. Two 30-minute CountDownTimers share the screen and are
 * cancelled as the order leaves each stage and in onDestroy.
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

public class OTCUserBuyCoinActivity extends ToolbarBaseActivity {

    /**
     * Read only by showOrderState's switch and not assigned in this class, so it must be set
     * before showOrderState runs; a switch on a null String throws NullPointerException.
     */
    String orderStatus; // SUBMITTED,
                        // PAYED,
                        // RELEASING_TIMEOUT,
                        // CANCELLED_BY_MAKER,
                        // CANCELLED_BY_TAKER,
                        // CANCELLED_BY_ADMIN,
                        // RELEASED,
                        // RELEASED_BY_ADMIN,
                        // PAYMENT_TIMEOUT

    String tradeType = "BUY";
    OTCOrderInfoResult orderResult;
    /**
     * Starts as an empty list, so code that iterates it before any response sees zero entries
     * instead of null.
     */
    List<OTCOrderInfoResult.PayTypeListBean> payTypeList = new ArrayList<>();
    OTCOrderInfoResult.PayTypeListBean selectedPayType;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes, ticking every 1000 ms (about 1800 ticks). It
     * is started only in the SUBMITTED branch of showOrderState and is cancelled once the payed or
     * finished panel is shown.
     */
    CountDownTimer orderTimer = new PaymentCountdownTimer(this, 30 * 60 * 1000, 1000);

    /**
     * Same 30-minute span but ticking every 5000 ms, about 360 ticks. It is cancelled only in
     * showFinishedInfo and onDestroy, so it keeps running while the payed panel is visible.
     */
    CountDownTimer statusPollTimer = new UserBuyCoinTimer(this, 30 * 60 * 1000, 5000);

    LinearLayout llChangePayType;
    ImageView ivBuyOrderIdCopy;
    ImageView ivPayedOrderIdCopy;
    ImageView ivPayedFullNameCopy;
    ImageView ivPayedBankNumberCopy;
    ImageView ivBankNumberCopy;
    ImageView ivFullNameCopy;
    ImageView ivFinishOrderIdCopy;
    LinearLayout llBankPayType;
    LinearLayout llNotBankPayType;
    SimpleDraweeView sdvPayTypeIcon;
    SimpleDraweeView sdvPayedPayType;
    SimpleDraweeView sdvFinishPayType;
    LinearLayout llShowPayQRCode;
    LinearLayout llShowPayedQRCode;
    String orderId;
    TextView tvOrderId;
    TextView tvOrderTotalMoney;
    TextView tvOrderPrice;
    TextView tvOrderQuantity;
    TextView tvOrderIdPayed;
    TextView tvOrderPayedNickName;
    TextView tvOrderPayedAccount;
    TextView tvPayedOrderPrice;
    TextView tvOrderPayedQuantity;
    TextView tvPayedEndTime;
    TextView tvOrderPayedAppealInfo;
    /**
     * Despite the prefix, the tvPayed bank, branch, full-name and bank-number views are filled by
     * showPayType for the SUBMITTED panel. The unprefixed tvBankName, tvBranchName, tvFullName and
     * tvBankNumber are filled by showPayedInfo.
     */
    TextView tvPayedFullName;
    TextView tvFullName;
    TextView tvBankName;
    TextView tvBranchName;
    TextView tvPayedBankName;
    TextView tvPayedBranchName;
    TextView tvPayedBankNumber;
    TextView tvBankNumber;
    LinearLayout llPayedBankView;
    LinearLayout llPayedNoBankView;
    LinearLayout llPayedQRCode;
    LinearLayout llTradeTimeoutOTC;
    LinearLayout llTradePayedOTC;
    LinearLayout llTradeBuyOTC;
    LinearLayout llPayTypeQRCode;
    LinearLayout llOrderBuyOTC;
    LinearLayout llOrderPayedOTC;
    LinearLayout llOrderFinishOTC;
    TextView tvOrderPayedTotalMoney;
    TextView tvPayedPayType;
    TextView tvOrderNickName;
    TextView tvAccountNumber;
    TextView tvOrderTimerOTC;
    TextView tvFinishPrice;
    TextView tvFinishQuantity;
    TextView tvFinishTotalMoney;
    TextView tvFinishOrderDate;
    TextView tvFinishOrderId;
    TextView tvFinishNickname;
    TextView tvPayedPayTypeTitle;
    TextView tvFinishPayTypeTitle;
    LinearLayout llFinishAppealInfo;
    LinearLayout llOrderPayedAppealInfo;
    TextView tvFinishTitle;
    TextView tvFinishTitleTips;
    TextView tvFinishAppealInfo;
    TextView tvTradeCancel;
    String pendingPayType;
    TextView tvTradePayedComplaint;
    /**
     * Each listener is a separate object built with this activity, so every view referenced here
     * must already be bound before this runs, or setOnClickListener throws.
     */
    @Override
    protected void initListeners() {
        llChangePayType.setOnClickListener(new PayTypeClickListener2(this));
        ivBuyOrderIdCopy.setOnClickListener(new CopyAccountClickListener(this));
        ivPayedFullNameCopy.setOnClickListener(new UserBuyFullNameCopyListener(this));
        ivPayedBankNumberCopy.setOnClickListener(new UserBuyBankNumberCopyListener(this));
        tvTradeCancel.setOnClickListener(new UserCancelOrderClickListener(this));
        llTradeBuyOTC.setOnClickListener(new ConfirmPayClick(this));
        llShowPayQRCode.setOnClickListener(new ShowQrCodeClick(this));
        llShowPayedQRCode.setOnClickListener(new ShowQrCodeClickUser(this));
        ivPayedOrderIdCopy.setOnClickListener(new CopyOrderIdClick(this));
        ivBankNumberCopy.setOnClickListener(new UserBuyCopyBankNumberListener(this));
        ivFullNameCopy.setOnClickListener(new UserBuyCopyFullNameListener(this));
        ivFinishOrderIdCopy.setOnClickListener(new UserBuyCopyOrderIdListener(this));
        tvTradePayedComplaint.setOnClickListener(new UserAppealClickListener2(this));
    }
    /**
     * The "orderId" key must match the one initViews reads; a different key would leave orderId
     * null.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OTCUserBuyCoinActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    // Entry points for the callbacks and listeners of this screen
    static void applyOrderState(OTCUserBuyCoinActivity activity, OTCOrderInfoResult result) {
        activity.showOrderState(result);
    }

    static void applyPayType(OTCUserBuyCoinActivity activity, String payType, OTCOrderInfoResult.PayTypeListBean payTypeListBean) {
        activity.showPayType(payType, payTypeListBean);
    }

    /**
     * The two requests are independent, and nothing here orders their responses relative to each
     * other.
     */
    final void loadOrderInfo() {
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new UserOrderInfoCallback2(this));
        TradeBizApi.getInstance().otcAppealQuery(getContext(), orderId, new UserAppealStatusCallback2(this));
    }

    /**
     * Re-queries only the order itself, not the appeal status, and uses a different callback from
     * loadOrderInfo.
     */
    final void refreshOrderInfo() {
        TradeBizApi.getInstance().queryOrderInfoOTC(getContext(), orderId, new UserRefreshOrderCallback(this));
    }
    @Override
    protected void onDestroy() {
        // Cancelling both timers stops ticks from arriving after the screen is gone. The fields
        // are created at construction, so the null checks only matter if they are reassigned.
        if (orderTimer != null){
            orderTimer.cancel();
        }
        if (statusPollTimer != null){
            statusPollTimer.cancel();
        }
        super.onDestroy();
    }
    @Override
    protected void initViews() {
        int barColor = getColorById(R.color.main_162F86);
        setBarPadding(barColor, 0, barColor, 0);
        setBarColor(barColor, 0);
        StatusBarUtil.setStatusBarMode(this, false);

        // If the activity was started without this extra, orderId is null and both queries in
        // loadOrderInfo are sent with null.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        // The loading HUD appears before the requests go out; nothing in this method hides it.
        HudManager.getInstance().showLoading(getContext(), "", true);
        loadOrderInfo();
    }
    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams()
    {
        // Must run before views are looked up, since they belong to this layout.
        setContentView(R.layout.activity_otc_user_buy_coin);
    }

    @SuppressLint("SetTextI18n")
    private void showPayedInfo(OTCOrderInfoResult orderInfo) {
        // Leaving SUBMITTED ends the payment countdown, but statusPollTimer keeps running so later
        // state changes can still be picked up.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        llOrderBuyOTC.setVisibility(View.GONE);
        llOrderPayedOTC.setVisibility(View.VISIBLE);
        llOrderFinishOTC.setVisibility(View.GONE);


        String payType = orderInfo.getOrderInfo().getPayType();
        List<OTCOrderInfoResult.PayTypeListBean> payTypeList = orderInfo.getPayTypeList();
        // Unlike showFinishedInfo, there is no null check here, so a null payType throws
        // NullPointerException. An unlisted type leaves the bank and non-bank views as they were.
        switch (payType) {
            case "BANK":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentBankCard));
                llPayedNoBankView.setVisibility(View.GONE);
                llPayedBankView.setVisibility(View.VISIBLE);
                sdvPayedPayType.setImageResource(R.mipmap.bank);
                llPayedQRCode.setVisibility(View.GONE);
                // There is no break, so if several entries have type BANK, the last one's bank
                // details win.
                for (int i = 0; i < payTypeList.size(); i++) {

                    if (payTypeList.get(i).getType().equals("BANK")) {
                        tvBankName.setText(orderInfo.getPayTypeList().get(i).getBankInfo().getBankName());
                        tvBranchName.setText(orderInfo.getPayTypeList().get(i).getBankInfo().getBankBranchName());
                        tvFullName.setText(orderInfo.getPayTypeList().get(i).getFullName());
                        tvBankNumber.setText(orderInfo.getPayTypeList().get(i).getAccountNumber());
                    }
                }
                break;
            case "ALIPAY":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentAlipay));
                llPayedNoBankView.setVisibility(View.VISIBLE);
                llPayedBankView.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.alipay);
                llPayedQRCode.setVisibility(View.VISIBLE);
                break;
            case "WECHAT":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentWeChat));
                llPayedNoBankView.setVisibility(View.VISIBLE);
                llPayedBankView.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.wechat);
                llPayedQRCode.setVisibility(View.VISIBLE);
                break;
            case "PAYPAL":
                tvPayedPayTypeTitle.setText(getStringById(R.string.PaymentPayPal));
                llPayedNoBankView.setVisibility(View.VISIBLE);
                llPayedBankView.setVisibility(View.GONE);
                sdvPayedPayType.setImageResource(R.mipmap.paypal);
                llPayedQRCode.setVisibility(View.GONE);
                break;
        }

        // Only the time of day of the release deadline is shown, not the date.
        tvPayedEndTime.setText(DateUtil.formatTimeOfDay(orderInfo.getOrderInfo().getReleasingExpiredAt().getTime()));

        // setScale(2, ROUND_DOWN) truncates rather than rounds: 1234.567 becomes "1234.56", and
        // the fiat code from getMoney() is appended with no space. Quantity below keeps 6 places,
        // so 0.12345678 becomes "0.123456".
        tvOrderPayedTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
        tvPayedOrderPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
        tvOrderPayedQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() +orderInfo.getOrderInfo().getCurrency());

        tvOrderIdPayed.setText(orderInfo.getOrderInfo().getOrderId());

        // Payee name and account come from the entry matching the order's pay type. The last match
        // wins, and no match leaves earlier text in place.
        for (int i = 0; i < orderInfo.getPayTypeList().size(); i++) {
            if (payType.equals(orderInfo.getPayTypeList().get(i).getType())) {
                tvOrderPayedNickName.setText(orderInfo.getPayTypeList().get(i).getFullName());
                tvOrderPayedAccount.setText(orderInfo.getPayTypeList().get(i).getAccountNumber());
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private void showFinishedInfo(OTCOrderInfoResult orderInfo) {
        // A finished order needs neither the countdown nor polling, so both timers stop here.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        if (statusPollTimer != null){
            statusPollTimer.cancel();
        }

        // Panel visibility switches first. Any exception afterwards, such as a null createdAt or
        // makerInfo, is printed, and the fields after the failing line keep their earlier text.
        try {

            llOrderBuyOTC.setVisibility(View.GONE);
            llOrderPayedOTC.setVisibility(View.GONE);
            llOrderFinishOTC.setVisibility(View.VISIBLE);

            tvFinishTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
            tvFinishPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
            tvFinishQuantity.setText(orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getCurrency());
            tvFinishOrderDate.setText(DateUtil.formatDateTime(orderInfo.getOrderInfo().getCreatedAt().getTime()));
            tvFinishOrderId.setText(orderInfo.getOrderInfo().getOrderId());
            // A finished order may lack a pay type, for example after a payment timeout, so the
            // icon and title are only set when one exists.
            if (orderInfo.getOrderInfo().getPayType() != null){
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
        }
    }

            // The counterparty shown is the maker, taken from makerInfo rather than from the
            // pay-type entry.
            tvFinishNickname.setText(orderInfo.getMakerInfo().getNickName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the buy panel for one payment method. payTypeListBean must be non-null, and for BANK
     * its bankInfo must be too. Only ALIPAY and WECHAT show the QR-code row; PAYPAL and BANK hide
     * it. For any type, including an unlisted one, the name and account lines below are still set.
     */
    private void showPayType(String payType, OTCOrderInfoResult.PayTypeListBean payTypeListBean) {
        switch (payType) {
            case "BANK":
                sdvPayTypeIcon.setImageResource(R.mipmap.bank);
                llNotBankPayType.setVisibility(View.GONE);
                llBankPayType.setVisibility(View.VISIBLE);
                llPayTypeQRCode.setVisibility(View.GONE);
                tvPayedBankName.setText(payTypeListBean.getBankInfo().getBankName());
                tvPayedBranchName.setText(payTypeListBean.getBankInfo().getBankBranchName());
                tvPayedFullName.setText(payTypeListBean.getFullName());
                tvPayedBankNumber.setText(payTypeListBean.getAccountNumber());
                tvPayedPayType.setText(getStringById(R.string.PaymentBankCard));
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
            case "PAYPAL":
                llNotBankPayType.setVisibility(View.VISIBLE);
                llBankPayType.setVisibility(View.GONE);
                sdvPayTypeIcon.setImageResource(R.mipmap.paypal);
                llPayTypeQRCode.setVisibility(View.GONE);
                tvPayedPayType.setText(getStringById(R.string.PaymentPayPal));
                break;
        }
        tvOrderNickName.setText(payTypeListBean.getFullName());
        tvAccountNumber.setText(payTypeListBean.getAccountNumber());
    }

    @SuppressLint("SetTextI18n")
    void showOrderState(OTCOrderInfoResult orderInfo) {

        // Maps the order state to a panel. SUBMITTED shows the buy panel; PAYED and
        // RELEASING_TIMEOUT show the payed panel; every other listed state except
        // CANCELLED_BY_MAKER shows the finished panel with its own title and tip.
        switch (orderStatus) {
            case "SUBMITTED":
                // CountDownTimer.start() counts from the full 30 minutes on every call. Each time
                // this branch runs, the countdown restarts from that moment, not from when the
                // order was created.
                orderTimer.start();
                llOrderBuyOTC.setVisibility(View.VISIBLE);
                llOrderPayedOTC.setVisibility(View.GONE);
                llOrderFinishOTC.setVisibility(View.GONE);

                tvOrderId.setText(orderInfo.getOrderInfo().getOrderId());

                tvOrderTotalMoney.setText(orderInfo.getOrderInfo().getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
                tvOrderPrice.setText(orderInfo.getOrderInfo().getPrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + orderInfo.getOrderInfo().getMoney());
                tvOrderQuantity.setText( orderInfo.getOrderInfo().getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString() +orderInfo.getOrderInfo().getCurrency());

                // The first payment method in the list is shown by default. With an empty or null
                // list, the payment section keeps whatever it last showed.
                if (orderInfo.getPayTypeList() != null && orderInfo.getPayTypeList().size() > 0) {
                    showPayType(orderInfo.getPayTypeList().get(0).getType(), orderInfo.getPayTypeList().get(0));
                }
                break;
            case "PAYED":
                // PAYED shows the normal payed action row and hides the complaint button.
                llTradePayedOTC.setVisibility(View.VISIBLE);
                tvTradePayedComplaint.setVisibility(View.GONE);
                llTradeTimeoutOTC.setVisibility(View.GONE);
                showPayedInfo(orderInfo);
                break;
            // Leaves every panel unchanged, as does any status not listed here.
            case "CANCELLED_BY_MAKER":
                break;
            case "RELEASING_TIMEOUT":
                // After the release deadline passes, the timeout row and the complaint button
                // replace the normal payed actions, while the same payed details are filled in.
                llTradePayedOTC.setVisibility(View.GONE);
                llTradeTimeoutOTC.setVisibility(View.VISIBLE);
                tvTradePayedComplaint.setVisibility(View.VISIBLE);
                showPayedInfo(orderInfo);
                break;
            case "PAYMENT_TIMEOUT":
                // Finished states only differ in title and tip text; showFinishedInfo fills the
                // rest the same way for each.
                tvFinishTitle.setText(getStringById(R.string.BUY_PAYMENT_TIMEOUT));
                tvFinishTitleTips.setText(getStringById(R.string.OrderNoOnTimeCancelled));
                showFinishedInfo(orderInfo);
                break;
            case "CANCELLED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderCancelByAdminInfo));
                showFinishedInfo(orderInfo);
                break;
            case "CANCELLED_BY_TAKER":
                tvFinishTitle.setText(getStringById(R.string.OrderCancelled));
                tvFinishTitleTips.setText(getStringById(R.string.OrderYouCanceledOrder));
                showFinishedInfo(orderInfo);
                break;
            case "RELEASED_BY_ADMIN":
                tvFinishTitle.setText(getStringById(R.string.OrderReleasedByAdminTitle));
                tvFinishTitleTips.setText(getStringById(R.string.OrderReleasedByAdminInfo));
                showFinishedInfo(orderInfo);
                break;
            case "RELEASED":
                tvFinishTitle.setText(getStringById(R.string.OrderCompleted));
                tvFinishTitleTips.setText(getStringById(R.string.OrderIsCompleted));
                showFinishedInfo(orderInfo);
                break;
        }

    }

}
