/*
 * Click listener for the shutter button: once ButterKnife's debouncing base lets a click through,
 * doClick starts a capture through CameraActivity.takePhoto, which also disables the button.
 */
package com.ex55.app.view.widget.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    TakePhotoClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.takePhoto();
    }
}
