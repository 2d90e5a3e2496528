/*
 * Checks the dialog's computed values in a fixed order when the order button is tapped, showing a
 * toast and stopping at the first failure. When every check passes, it builds an
 * OTCPlaceOrderEntity from the stored token and account id, the typed password, the stall info and
 * the dialog's fee and balance. The entity goes to the dialog's callback, and then the dialog is
 * closed. The checks use the amount, balance and fee that the amount watcher filled in from the
 * latest input.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;

/**
 * 校验用户输入并生成下单参数
 */
class PlaceOrderClickListener implements View.OnClickListener {
    final OtcOrderView dialog;
    final Context context;
    final OTCStallListResult stallResult;

    PlaceOrderClickListener(OtcOrderView dialog, Context context, OTCStallListResult stallResult) {
        this.dialog = dialog;
        this.context = context;
        this.stallResult = stallResult;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(context, "btn_BuyFloatingPrice_Order");
        analytics.event.tracking.EventTracker.onEvent(context, "btn_BuyFloatingAmount_Order");
        // A null amount means nothing has been parsed yet. Zero is tested through doubleValue, so
        // "0.00" is rejected too.
        if (dialog.amount == null) {
            ToastUtil.show(context.getString(R.string.ExplainCorrectTotalAmount));
            return;
        }
        if (dialog.amount.doubleValue() == 0) {
            ToastUtil.show(context.getString(R.string.ExplainCorrectTotalAmount));
            return;
        }
        if (dialog.minLimit == null) {
            ToastUtil.show(context.getString(R.string.ExplainMinimumError));
            return;
        }
        if (dialog.maxLimit == null) {
            ToastUtil.show(context.getString(R.string.ExplainMaximumError));
            return;
        }

        // balance is the money total on both tabs, so the limits are compared against money; for
        // example, a minLimit of 100 rejects a balance of 99.99.
        if (dialog.balance.compareTo(dialog.minLimit) < 0) {
            ToastUtil.show(context.getString(R.string.ExplainLessMinimum));
            return;
        }
        // Only a SELL order also checks the quantity (fee) against minOrderLimit, and the toast
        // names the currency.
        if (dialog.side.equals("SELL")) {
            if (dialog.fee.compareTo(dialog.minOrderLimit) < 0) {
                ToastUtil.show(context.getString(R.string.SendOrderNotLessThan) + dialog.minOrderLimit.stripTrailingZeros().stripTrailingZeros().toPlainString() + dialog.currency);
                return;
            }
        }
        if (dialog.balance.compareTo(dialog.maxLimit) > 0) {
            ToastUtil.show(context.getString(R.string.ExplainExceedMaximum));
            return;
        }
        if (TextUtils.isEmpty(dialog.passwordInput.getText().toString())) {
            ToastUtil.show(context.getString(R.string.SendOrderPassword));
            return;
        }

        String token = LocalSp.getInstance(context).getOTCAccountToken();
        String accountId = LocalSp.getInstance(context).getOTCAccountInfoId();
        String valuationType = "MONEY";
        // valuationType defaults to MONEY; tab 1, where a quantity was typed, sends CURRENCY
        // instead.
        if (dialog.tabIndex == 0) {
            valuationType = "MONEY";
        } else if (dialog.tabIndex == 1) {
            valuationType = "CURRENCY";
        }

        OTCPlaceOrderEntity placeOrderModel = new OTCPlaceOrderEntity()
                .setToken(token)// 用户令牌
                .setAccountId(accountId)// 账户Id
                .setPassword(dialog.passwordInput.getText().toString())// 密码
                .setStallId(stallResult.getStallInfo().getStallId())// 货摊id
                .setSide(dialog.side)// 下单（买、卖）方向
                .setCurrency(stallResult.getStallInfo().getCurrency())// 币种
                .setMoney(stallResult.getStallInfo().getMoney())// 计价币种
                .setPrice(stallResult.getStallInfo().getPrice().stripTrailingZeros().toPlainString())// 下单价格
                .setQuantity(dialog.fee.stripTrailingZeros().toPlainString())// 下单数量
                .setTotalMoney(dialog.balance.stripTrailingZeros().toPlainString())// 总金额
                .setValuationType(valuationType);

        // The callback receives the entity before the dialog is closed; each step is skipped when
        // its target is null.
        if (dialog.callback != null) {
            dialog.callback.success(placeOrderModel);
        }
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
