/*
 * Click listener for the cancel control: ButterKnife's debouncing base drops a repeat click until
 * the main thread re-enables clicks, after which doClick closes CameraActivity through cancel.
 */
package com.ex55.app.view.widget.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CancelClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.cancel();
    }
}
