/*
 * Decides from the appeal query reply whether the merchant may open the appeal screen for this
 * order. If there is no record, if the record's side is not SELLER, or if a SELLER appeal is
 * REFUSED, it opens OTCAppealActivity with side BUYER and the current order status. A SELLER
 * appeal that is SUBMITTED only shows a toast.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;

class MerchantAppealQueryCallback2 implements com.ex55.app.c.callback.ResultCallback<OTCAppealInfoResult> {
    final MerchantAppealClickListener2 listener;

    MerchantAppealQueryCallback2(MerchantAppealClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void success(OTCAppealInfoResult otcAppealInfoResult) {
        // The overlay shown by MerchantAppealClickListener2 is dismissed on both outcomes before
        // anything else happens.
        com.ex55.app.util.HudManager.getInstance().dismiss();
        if (otcAppealInfoResult == null) {
            OTCAppealActivity.start(listener.activity.getContext(), listener.activity.orderId, "BUYER", listener.activity.orderStatus);

        } else {
            if (otcAppealInfoResult.getAccountSide().equals("SELLER")) {
                // Any other status, such as PASSED, matches no case, so neither a toast nor a
                // screen appears.
                switch (otcAppealInfoResult.getAppealStatus()) {
                    case "SUBMITTED":
                        com.ex55.app.util.ToastUtil.show(listener.activity.getStringById(R.string.msg_0x0801A));
                        break;
                    case "REFUSED":
                        OTCAppealActivity.start(listener.activity.getContext(), listener.activity.orderId, "BUYER", listener.activity.orderStatus);
                        break;
                }
            } else {
                OTCAppealActivity.start(listener.activity.getContext(), listener.activity.orderId, "BUYER", listener.activity.orderStatus);
            }
        }
    }

    @Override
    public void error(Object o, Object o2) {
        com.ex55.app.util.HudManager.getInstance().dismiss();
    }
}
