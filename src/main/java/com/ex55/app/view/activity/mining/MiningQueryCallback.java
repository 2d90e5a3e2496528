/*
 * Handles the answer to the mined-status query started by a team member click. It closes the
 * loading HUD, gets a MiningTipPop, stores it on the activity and shows one of two tips anchored
 * to the list. A MiningWeakupTipListener holding this callback and the result handles the pop's
 * buttons. On error it shows a toast with the network status message.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.MiningQueryResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.widget.pop.MiningTipPop;

class MiningQueryCallback implements ResultCallback<MiningQueryResult> {

    final TeamMiningInfoItemClickListener parent;

    MiningQueryCallback(TeamMiningInfoItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(MiningQueryResult t) {
        // Closes the loading HUD that TeamMiningInfoItemClickListener showed before the query.
        HudManager.getInstance().dismiss();
        TeamMiningInfoHistoryActivity ca = parent.activity;
        // Kept on the activity so MiningWeakupTipListener can later dismiss the same pop.
        ca.miningTipPop = MiningTipPop.getInstance(ca);
        // A member not yet mined gets the send-message prompt. Otherwise the try-tomorrow text is
        // shown and the confirm button is hidden, leaving only cancel.
        if (!t.isMined()) {
            ca.miningTipPop.showTip(ca, ca.recyclerView, ca.getString(R.string.MiningSendMessage));
        } else {
            ca.miningTipPop.showTip(ca, ca.recyclerView, ca.getString(R.string.MiningTryTomorrow));
            ca.miningTipPop.getTvConfirm().setVisibility(View.GONE);
        }
        // The listener keeps the result because confirming needs its token.
        ca.miningTipPop.setListener(new MiningWeakupTipListener(this, t));
    }

    @Override
    public void error(Object t, Object e) {
        HudManager.getInstance().dismiss();
        // The first error argument is cast to int and used as the status code for the message
        // lookup.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(parent.activity.getContext(), (int) t));
    }
}
