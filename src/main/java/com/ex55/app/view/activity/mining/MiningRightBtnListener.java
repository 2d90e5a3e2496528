/*
 * Handles the header's right button on the mining screen by building a three-entry menu and
 * showing it in the shared TradeMoreView popup. Menu taps go to MiningMenuClickListener, which
 * reaches the activity through this object's activity field.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.TradeMoreView;

import java.util.ArrayList;
import java.util.List;

class MiningRightBtnListener implements CommonHeaderView.HeaderRightButtonListener {
    final UserMiningActivity activity;

    MiningRightBtnListener(UserMiningActivity activity) {
        this.activity = activity;
    }

    /**
     * Reused as a scratch reference while building the list; after rightBtn it points at the last
     * entry added.
     */
    private MoreMenuResult pendingItem;

    @Override
    public void rightBtn(View v) {
        // The list is rebuilt on each tap. Its order (personal history, team history, team-up)
        // must match cases 0, 1 and 2 in SsoTokenCallback.
        List<MoreMenuResult> list = new ArrayList<>();
        pendingItem = new MoreMenuResult();
        pendingItem.setTitleName(activity.getString((R.string.MiningPersonalHistory)));
        list.add(pendingItem);
        pendingItem = new MoreMenuResult();
        pendingItem.setTitleName(activity.getString((R.string.MiningTeamHistory)));
        list.add(pendingItem);
        pendingItem = new MoreMenuResult();
        pendingItem.setTitleName(activity.getString(R.string.MiningTeamup));
        list.add(pendingItem);
        TradeMoreView.getInstance().show(activity.getContext(), list, new MiningMenuClickListener(this));
    }
}
