/*
 * Opens the order screen for one advert when its row is tapped, using the adapter's context to
 * start the activity.
 */
package com.ex55.app.view.adapter;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.view.activity.otc.OTCOrderOfAdvertActivity;

class AdvertOrderClickListener implements View.OnClickListener {
    final AdvertAdapter adapter;
    final AdvertOTCResult result;

    AdvertOrderClickListener(AdvertAdapter adapter, AdvertOTCResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OTCOrderOfAdvertActivity.class);
        // Only the stall id travels in the intent, under the key "stallId", and the receiving
        // activity must read that same key.
        intent.putExtra("stallId", result.getStallId());
        adapter.context.startActivity(intent);
    }
}
