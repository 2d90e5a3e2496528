/*
 * Closes the shared PayMethodPop when its cancel text is tapped, using the pop's null-guarded
 * dismiss().
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PayMethodCloseClickListener implements View.OnClickListener {

    final PayMethodPop owner;

    PayMethodCloseClickListener(PayMethodPop owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
