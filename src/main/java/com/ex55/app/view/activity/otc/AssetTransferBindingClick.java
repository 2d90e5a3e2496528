/*
 * Forwards each click that passes ButterKnife's debounce window to the asset transfer activity's
 * OnClick with the clicked view. The stored binding is never read in doClick.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetTransferBindingClick extends DebouncingOnClickListener {
    final AssetTransferActivity_ViewBinding binding;
    final AssetTransferActivity activity;

    AssetTransferBindingClick(AssetTransferActivity_ViewBinding binding, AssetTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's OnClick decides from the passed view which action to run.
        activity.OnClick(view);
    }
}
