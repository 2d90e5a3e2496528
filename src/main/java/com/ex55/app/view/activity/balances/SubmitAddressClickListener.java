/*
 * Validates the add-withdrawal-address form and asks the server to check the address. Both the
 * label and the address must be non-empty, each failure showing its own toast and stopping; only
 * then does a loading indicator appear and the trimmed address, the activity's coin type and the
 * account token go to checkAssetAddress, with CheckAddressCallback receiving the outcome.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class SubmitAddressClickListener implements View.OnClickListener {
    final SubmitAddressActivity activity;

    SubmitAddressClickListener(SubmitAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Label is checked before the address, so with both empty only the label tip is shown.
        if (TextUtils.isEmpty(activity.etAddressLabel.getText())) {
            ToastUtil.show(activity.getStringById(R.string.tjdzLabelTip));
            return;
        }
        if (TextUtils.isEmpty(activity.etWithdrawalAddress.getText())) {
            ToastUtil.show(activity.getStringById(R.string.tjdzAddressTip));
            return;
        }
        // 检查地址
        HudManager.getInstance().showLoading(activity.getContext(), activity.getStringById(R.string.loading), true);
        // Only the address is trimmed and sent; the label takes no part in this check.
        TradeBizApi.getInstance().checkAssetAddress(activity.getContext(),
                LocalSp.getInstance(activity.getContext()).getAccountToken(),
                activity.coinType,
                activity.etWithdrawalAddress.getText().toString().trim(),
                new CheckAddressCallback(this));
    }
}
