/*
 * ButterKnife's debouncing base drops repeat clicks before doClick runs, and each remaining click
 * is handed, with its view, to the activity's shared OnClick handler.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class AssetTransferSpotClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AssetTransferActivity_ViewBinding binding;
    final AssetTransferActivity activity;

    AssetTransferSpotClickListener(AssetTransferActivity_ViewBinding binding, AssetTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
