/*
 * Shows the coin-type picker panel of an OrderScreeningView while its checkbox is checked, and
 * takes it out of the layout when unchecked.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;
import android.widget.CompoundButton;

class CoinsTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final OrderScreeningView view;

    CoinsTypeCheckListener(OrderScreeningView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked) {
            view.flOrderCoinsType.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel gives up its space.
            view.flOrderCoinsType.setVisibility(View.GONE);
        }
    }
}
