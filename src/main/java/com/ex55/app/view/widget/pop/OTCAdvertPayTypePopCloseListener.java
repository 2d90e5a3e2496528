/*
 * Click listener that closes the pay type popup by calling its dismiss() on every tap.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class OTCAdvertPayTypePopCloseListener implements View.OnClickListener {
    final OTCAdvertPayTypePop pop;

    OTCAdvertPayTypePopCloseListener(OTCAdvertPayTypePop otcAdvertPayTypePop) {
        pop = otcAdvertPayTypePop;
    }

    @Override
    public void onClick(View view) {
        pop.dismiss();
    }
}
