package com.ex55.app.view.activity.otc;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click it receives, with the clicked view unchanged, to the activity's OnClick.
 */
class AssetTransferBindingClick extends b_2 {
    final AssetTransferActivity_ViewBinding binding;
    final AssetTransferActivity activity;

    AssetTransferBindingClick(AssetTransferActivity_ViewBinding binding, AssetTransferActivity activity) {
        this.binding = binding;
        // Both references are final and set once here.
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.OnClick(view);
    }
}
