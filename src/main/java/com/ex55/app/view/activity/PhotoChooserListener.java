/*
 * Maps a tap in a MaterialDialog list onto OnlyWebViewActivity: item 0 calls launchCamera and item
 * 1 calls takePhoto.
 */
package com.ex55.app.view.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PhotoChooserListener implements MaterialDialog.ListCallback {
    final OnlyWebViewActivity activity;

    PhotoChooserListener(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Any other position does nothing, so the list's item order must match these indices.
        if(position == 0) {
            this.activity.launchCamera();
        } else if(position == 1) {
            this.activity.takePhoto();
        }

    }
}
