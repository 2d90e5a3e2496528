/*
 * Forwards a tap on a mining row to adapter.listener as the holder's layout position minus one,
 * read at click time, so layout position 3 reports index 2; adapter.listener must be set, as it is
 * called without a null check.
 */
package com.ex55.app.view.adapter;

import android.view.View;

class MiningHolderClickListener implements View.OnClickListener {
    final TeamMiningInfoAdapter adapter;
    final TeamMiningInfoAdapter.MiningHolder holder;

    MiningHolderClickListener(TeamMiningInfoAdapter adapter, TeamMiningInfoAdapter.MiningHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.getLayoutPosition() - 1);
    }
}
