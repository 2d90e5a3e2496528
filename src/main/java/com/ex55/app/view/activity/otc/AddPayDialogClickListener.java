/*
 * Handles the choice made in AddPayActivity's image-source dialog. Index 0 opens the album, and
 * every other index asks for camera permission.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;

class AddPayDialogClickListener implements DialogInterface.OnClickListener {

    final AddPayActivity owner;

    AddPayDialogClickListener(AddPayActivity activity) {
        this.owner = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            this.owner.openAlbum();
        } else {
            this.owner.requestCameraPermission();
        }
    }
}
