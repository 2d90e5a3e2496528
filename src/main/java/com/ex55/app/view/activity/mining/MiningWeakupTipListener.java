/*
 * Handles the buttons of the mining tip pop. Cancel only dismisses it. Confirm dismisses it, shows
 * a loading HUD and sends a wake-up request with the token from the earlier query result. The
 * reply goes to MiningWeakupCallback, which closes the HUD.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MiningQueryResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.widget.pop.MiningTipPop;

class MiningWeakupTipListener implements MiningTipPop.TipListener {

    final MiningQueryCallback parent;

    final MiningQueryResult result;

    MiningWeakupTipListener(MiningQueryCallback parent, MiningQueryResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onCancel() {
        // The pop was stored on the activity by MiningQueryCallback, which is reached here through
        // the parent chain.
        parent.parent.activity.miningTipPop.dismiss();
    }

    @Override
    public void onConfirm() {
        parent.parent.activity.miningTipPop.dismiss();
        HudManager.getInstance().showLoading(parent.parent.activity.getContext(), parent.parent.activity.getStringById(R.string.loading), true);
        // The token comes from the query result captured when this listener was built.
        TradeBizApi.getInstance().getMiningMemberWeakup(parent.parent.activity.getContext(),
                result.getToken(),
                new MiningWeakupCallback(this));
    }
}
