/*
 * Returning true consumes every key event, including back, so a mandatory update dialog cannot be
 * dismissed from the keyboard. Optional updates return false and keep the default key handling.
 */
package com.ex55.app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ex55.app.model.entity.res.AppUpdateEntity;

class UpdateKeyListener implements DialogInterface.OnKeyListener {
    final UpdateManager manager;
    final AppUpdateEntity entity;

    UpdateKeyListener(UpdateManager manager, AppUpdateEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return entity.getUpdateMust().equals("1");
    }
}
