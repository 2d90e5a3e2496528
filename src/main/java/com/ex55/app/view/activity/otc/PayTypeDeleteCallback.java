/*
 * Applies a successful payment-method deletion to PayListActivity. It removes the entry at the
 * loader's index, drops the type from existingPayTypes, restores the add label in the header, and
 * toggles the no-data image. Loading is hidden in both outcomes.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

class PayTypeDeleteCallback implements ResultCallback<OTCPayType> {

    final PayTypeDeleteLoader owner;

    PayTypeDeleteCallback(PayTypeDeleteLoader onwer) {
        this.owner = onwer;
    }

    public void success(OTCPayType response) {
        // A null response or an empty payTypes list skips every list change, but loading is still
        // hidden below.
        if (this.owner.activity.payTypes != null && this.owner.activity.payTypes.size() > 0 && response != null) {
            // Removal is by position, so index must still point at the deleted entry when the
            // reply arrives.
            this.owner.activity.payTypes.remove(this.owner.index);
            this.owner.activity.payAdapter.notifyDataSetChanged();

            // The loop keeps running after a removal and compares against the shrunken size.
            // remove(Object) drops the first equal element, so with distinct types one entry is
            // removed.
            for (int i = 0; i < this.owner.activity.existingPayTypes.size(); i++) {
                if (this.owner.payType.equals(this.owner.activity.existingPayTypes.get(i))) {
                    this.owner.activity.existingPayTypes.remove(owner.payType);
                    // Once a type is freed, the list no longer holds every type, so the add label
                    // that PayTypeListCallback clears when the list is full is shown again.
                    this.owner.activity.commonHeader.setRightText(this.owner.activity.getString(R.string.PaymentAdd));
                }
            }

            if (this.owner.activity.payTypes.size() == 0) {
                this.owner.activity.ivNoData.setVisibility(View.VISIBLE);
            } else {
                this.owner.activity.ivNoData.setVisibility(View.GONE);
            }
        }
        owner.activity.hideLoading();
    }

    public void error(Object code, Object msg) {
        this.owner.activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.owner.activity.getContext(), (int)code));
    }

}
