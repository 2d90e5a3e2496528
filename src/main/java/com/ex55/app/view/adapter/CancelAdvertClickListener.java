/*
 * Starts cancelling one advert when its cancel control is tapped: it shows the activity's loading
 * indicator, sends the stall JSON built by the adapter, and passes itself to CancelAdvertCallback,
 * which later updates the row.
 */
package com.ex55.app.view.adapter;

import android.view.View;

import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

class CancelAdvertClickListener implements View.OnClickListener {
    final AdvertAdapter adapter;
    final AdvertOTCResult result;
    /**
     * Position and holder are captured at bind time; the callback uses them to update the list
     * entry and the row views once the reply arrives.
     */
    final int position;
    final AdvertAdapter.AdvertHolder holder;

    CancelAdvertClickListener(AdvertAdapter adapter, AdvertOTCResult result, int position, AdvertAdapter.AdvertHolder holder) {
        this.adapter = adapter;
        this.result = result;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        ((ToolbarBaseActivity) adapter.context).showLoading();

        TradeBizApi.getInstance().otcStallCancel(adapter.context, adapter.buildStallJson(result.getStallId()),
                new CancelAdvertCallback(this));

    }


}
