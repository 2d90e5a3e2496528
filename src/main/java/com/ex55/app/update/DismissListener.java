/*
 * Marks the manager cancelled on every dismissal of the dialog, so later version results are
 * ignored until setCancelled(false) is called.
 */
package com.ex55.app.update;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final UpdateManager manager;

    DismissListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        manager.cancelled = true;
    }
}
