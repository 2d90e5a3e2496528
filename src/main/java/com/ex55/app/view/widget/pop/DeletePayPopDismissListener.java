/*
 * When the popup window closes, releases the Butter Knife view bindings and drops the pop's window
 * and content view references.
 */
package com.ex55.app.view.widget.pop;

import android.widget.PopupWindow;

class DeletePayPopDismissListener implements PopupWindow.OnDismissListener {

    final DeletePayPop pop;

    DeletePayPopDismissListener(DeletePayPop pop) {
        this.pop = pop;
    }

    @Override
    public void onDismiss() {
        pop.unbinder.unbind();
        pop.popupWindow = null;
        pop.contentView = null;
    }
}
