/*
 * Closes the shared PayTypeListPop when its cancel text is tapped, using the pop's null-guarded
 * dismiss().
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PayTypeListCloseClickListener implements View.OnClickListener {

    final PayTypeListPop owner;

    PayTypeListCloseClickListener(PayTypeListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
