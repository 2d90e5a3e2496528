/*
 * Lets the user pick which kind of payment method to add, hiding the kinds already present and
 * opening AddPayActivity for the chosen kind. AddPaySelectActivity_ViewBinding fills the four row
 * fields. initViews hides each row named in the "hasPayType" extra, and onClick sends the chosen
 * PayType name to AddPayActivity as the "payType" extra. Any EmptyBean delivered to
 * onEventMainThread closes the screen.
 */
package com.ex55.app.view.activity.otc;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.event.EmptyBean;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPaySelectActivity extends ToolbarBaseActivity {
    /**
     * One row per payment kind, assigned by the view binding; this class only changes their
     * visibility.
     */
    LinearLayout llBankCard;
    LinearLayout llAlipay;
    LinearLayout llWeChat;
    LinearLayout llPayPal;
    /**
     * Rebuilt on every click, so it only holds the most recent request.
     */
    private Intent intent;
    private ArrayList<String> payTypes;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_pay_select);
    }

    @Override
    protected void initViews() {
        EventTracker.onEvent(getContext(), "pl_AddPayment");
        int bg = getColorById(R.color.main_white);
        int color = getColorById(R.color.main_new_title);
        setBarPadding(color, 0, color, 0);
        setBarColor(bg, 0);
        StatusBarUtil.setDarkMode(this, true);

        // Hide the pay types that are already added
        payTypes = getIntent().getStringArrayListExtra("hasPayType");
        // The list is null when the caller sent no "hasPayType" extra, and then all four rows stay
        // visible.
        if (payTypes != null) {
            // Entries are compared with PayType enum names, the same strings onClick sends.
            // Unknown entries are ignored, and duplicates just hide the same row again.
            for (int i = 0; i < payTypes.size(); i++) {
                if (payTypes.get(i).equals(AddPayActivity.PayType.WECHAT.name())) {
                    llWeChat.setVisibility(View.GONE);
                } else if (payTypes.get(i).equals(AddPayActivity.PayType.ALIPAY.name())) {
                    llAlipay.setVisibility(View.GONE);
                } else if (payTypes.get(i).equals(AddPayActivity.PayType.BANK.name())) {
                    llBankCard.setVisibility(View.GONE);
                } else if (payTypes.get(i).equals(AddPayActivity.PayType.PAYPAL.name())) {
                    llPayPal.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }


    public void onClick(View view) {
        intent = new Intent(getContext(), AddPayActivity.class);
        // If the clicked id matches no case, AddPayActivity is still started, only without a
        // "payType" extra.
        switch (view.getId()) {
            case R.id.llAlipay:
                EventTracker.onEvent(getContext(), "btn_AddPayment_Alipay");
                EventTracker.onEvent(getContext(), "pl_AddAlipay");
                intent.putExtra("payType", AddPayActivity.PayType.ALIPAY.name());
                break;
            case R.id.llWeChat:
                EventTracker.onEvent(getContext(), "btn_AddPayment_Wechat");
                EventTracker.onEvent(getContext(), "pl_AddWechat");
                intent.putExtra("payType", AddPayActivity.PayType.WECHAT.name());
                break;
            case R.id.llBankCard:
                EventTracker.onEvent(getContext(), "btn_AddPayment_BankCard");
                EventTracker.onEvent(getContext(), "pl_AddBankcard");
                intent.putExtra("payType", AddPayActivity.PayType.BANK.name());
                break;
            case R.id.llPayPal:
                EventTracker.onEvent(getContext(), "btn_AddPayment_Paypal");
                EventTracker.onEvent(getContext(), "pl_AddPaypal");
                intent.putExtra("payType", AddPayActivity.PayType.PAYPAL.name());
                break;
        }
        startActivity(intent);

    }

    /**
     * Any EmptyBean delivered here finishes the picker; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyBean event) {
        finish();
    }

}
