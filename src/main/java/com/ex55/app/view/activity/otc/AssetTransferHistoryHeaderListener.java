/*
 * Handles the header's right button on the asset transfer screen. It logs the view-transfer-record
 * analytics event, then opens OtcAssetTransferHistoryActivity from the activity's context.
 */
package com.ex55.app.view.activity.otc;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.widget.CommonHeaderView;

class AssetTransferHistoryHeaderListener implements CommonHeaderView.HeaderRightButtonListener {
    final AssetTransferActivity activity;

    AssetTransferHistoryHeaderListener(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightBtn(View view) {
        EventTracker.onEvent(activity.getContext(),
                "btn_Transfer_ViewTransferRecord");
        activity.startActivity(new Intent(activity.getContext(), OtcAssetTransferHistoryActivity.class));
    }
}
