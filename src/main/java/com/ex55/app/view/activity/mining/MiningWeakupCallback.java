/*
 * Handles the answer to the wake-up request sent after the user confirms the mining tip. It closes
 * the loading HUD and shows a toast chosen by the send status. It reaches the activity through the
 * listener, query callback and item click listener chain.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.MiningWeakupResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class MiningWeakupCallback implements ResultCallback<MiningWeakupResult> {

    final MiningWeakupTipListener parent;

    MiningWeakupCallback(MiningWeakupTipListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(MiningWeakupResult t) {
        HudManager.getInstance().dismiss();
        // A null result only closes the HUD; no toast is shown.
        if (t != null) {
            // The literal is compared first, so a null status falls through to the final branch.
            // "Sent" gives the success text, "Failed" the failure text, and any other value the
            // try-tomorrow text.
            if ("Sent".equals(t.getSendStatus())) {
                ToastUtil.show(parent.parent.parent.activity.getString(R.string.MiningNotificationSuccess));
            } else if ("Failed".equals(t.getSendStatus())) {
                ToastUtil.show(parent.parent.parent.activity.getString(R.string.MiningNotificationFailed));
            } else {
                ToastUtil.show(parent.parent.parent.activity.getString(R.string.MiningTryTomorrow));
            }
        }
    }

    @Override
    public void error(Object t, Object e) {
        HudManager.getInstance().dismiss();
        // The error's first argument is cast to int and looked up as a network status message.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(parent.parent.parent.activity.getContext(), (int) t));
    }
}
