/*
 * Opens AddPayActivity in edit mode for one payment method. It passes the method's type, full
 * name, account number and status as extras, plus edit set to true.
 */
package com.ex55.app.view.activity.otc;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.entity.res.OTCPayType;

import analytics.event.tracking.EventTracker;

class PayAdapterEditClickListener implements View.OnClickListener {

    final OTCPayType payType;

    final PayListActivity.PayAdapter adapter;

    PayAdapterEditClickListener(PayListActivity.PayAdapter adapter, OTCPayType payType) {
        this.adapter = adapter;
        this.payType = payType;
    }

    public void onClick(View view) {
        EventTracker.onEvent(this.adapter.activity.getContext(), "btn_PaymentMethod_EditPaymentMethod");
        Intent intent = new Intent(this.adapter.activity.getContext(), AddPayActivity.class);
        intent.putExtra("payType", this.payType.getType());
        intent.putExtra("name", this.payType.getFullName());
        intent.putExtra("accountNumber", this.payType.getAccountNumber());
        intent.putExtra("status", this.payType.getStatus());
        intent.putExtra("edit", true);
        // The check compares against the enum constant's name, so the type string must equal BANK
        // exactly, including case. BANK entries add the bank and branch names. Other types add
        // qrCodeUrl only when a QR code exists, so AddPayActivity may receive no qrCodeUrl extra.
        if (AddPayActivity.PayType.BANK.name().equals(this.payType.getType())) {
            intent.putExtra("bankName", this.payType.getBankInfo().getBankName());
            intent.putExtra("bankBranchName", this.payType.getBankInfo().getBankBranchName());
        } else if(this.payType.getQrCode()!=null) {
            intent.putExtra("qrCodeUrl", this.payType.getQrCode().getQrCodeUrl());
        }
        this.adapter.activity.startActivity(intent);
    }
}
