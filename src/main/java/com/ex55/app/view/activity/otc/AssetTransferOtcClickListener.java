/*
 * Forwards each click to AssetTransferActivity.OnClick with the clicked view, after ButterKnife's
 * debouncing base has dropped rapid repeat clicks.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class AssetTransferOtcClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AssetTransferActivity_ViewBinding binding;
    final AssetTransferActivity activity;

    AssetTransferOtcClickListener(AssetTransferActivity_ViewBinding binding, AssetTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
