/*
 * Decides whether OTCAppealActivity opens after the user on OTCUserSellCoinActivity taps appeal.
 * It opens the screen as SELLER when there is no appeal, when the appeal is not from the buyer, or
 * when the buyer's appeal was REFUSED. A buyer appeal with status SUBMITTED only shows a toast.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class UserAppealQueryCallback implements ResultCallback<OTCAppealInfoResult> {

    final UserAppealClickListener owner;

    UserAppealQueryCallback(UserAppealClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(OTCAppealInfoResult result) {
        HudManager.getInstance().dismiss();

        if (result == null) {
            OTCAppealActivity.start(owner.activity.getContext(), owner.activity.orderId, "SELLER", owner.activity.orderStatus);
        } else {
            if (result.getAccountSide().equals("BUYER")) {
                // Within a buyer appeal, SUBMITTED shows a message, REFUSED opens the appeal
                // screen, and any other status does nothing.
                switch (result.getAppealStatus()) {
                    case "SUBMITTED":
                        ToastUtil.show(owner.activity.getStringById(R.string.msg_0x0801A));
                        break;
                    case "REFUSED":
                        OTCAppealActivity.start(owner.activity.getContext(), owner.activity.orderId, "SELLER", owner.activity.orderStatus);
                        break;
                }
            } else {
                // An appeal on a side other than BUYER does not prevent the screen from opening.
                OTCAppealActivity.start(owner.activity.getContext(), owner.activity.orderId, "SELLER", owner.activity.orderStatus);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // A failed query only closes the spinner, and the appeal screen stays closed.
        HudManager.getInstance().dismiss();
    }
}
