package com.ex55.app.view.activity.otc;

import android.view.View;

/**
 * Sends the clicked view unchanged to AssetTransferActivity.OnClick.
 */
class AssetTransferOtcClickListener extends butterknife.a.b_2 {
    final AssetTransferActivity_ViewBinding binding;
    final AssetTransferActivity activity;

    AssetTransferOtcClickListener(AssetTransferActivity_ViewBinding binding, AssetTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
