/*
 * Handles a tap on a team mining member. It takes the member's pin from the tapped item, shows a
 * loading HUD and asks TradeBizApi whether that member has mined. The query uses the activity's
 * account token and account info id, and the answer goes to MiningQueryCallback.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.TeamMiningInfoDataResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.adapter.TeamMiningInfoAdapter;

class TeamMiningInfoItemClickListener implements TeamMiningInfoAdapter.OnItemClickListener {

    final TeamMiningInfoHistoryActivity activity;

    TeamMiningInfoItemClickListener(TeamMiningInfoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position must be a valid index into the activity's items list, which backs the list
        // shown.
        TeamMiningInfoDataResult item = activity.items.get(position);

        String ex55Pin = item.getEx55Pin();

        // The HUD stays until MiningQueryCallback dismisses it on success or error.
        HudManager.getInstance().showLoading(activity.getContext(), activity.getStringById(R.string.loading), true);
        TradeBizApi.getInstance().getMimedQuery(activity.getContext(),
                activity.accountToken, activity.accountInfoId, ex55Pin, new MiningQueryCallback(this));
    }

}
