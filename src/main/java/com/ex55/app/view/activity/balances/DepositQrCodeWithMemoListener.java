/*
 * Requests storage permission, then shows a QR popup for the memo tag rather than the address,
 * using the name and remark texts chosen by DepositInfoCallback.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.util.StringUtil;
import com.ex55.app.view.widget.pop.ShowQRCodeView;

class DepositQrCodeWithMemoListener implements View.OnClickListener {

    final DepositsActivity activity;

    DepositQrCodeWithMemoListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestStoragePermission();
        // tag can be unset when the address had no memo part, so it goes through
        // StringUtil.valueOrDefault.
        ShowQRCodeView.getInstance().showWithButtonTexts(activity.getContext(), activity.llDepositParent, activity.symbol,
                StringUtil.valueOrDefault(activity.tag), activity.name, activity.remark);

    }
}
