/*
 * Resets the order filter panel. It unchecks the coin-type box, clears both coin fields, selects
 * the first tab in the date, type and side groups, hides the coin-type panel, and blanks the
 * filter data fields.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class OrderFilterResetClickListener implements View.OnClickListener {

    final OrderScreeningView view;

    OrderFilterResetClickListener(OrderScreeningView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {

        // Each widget is null-checked on its own, so a missing view skips only its own reset.
        if(view.cbCoinsType != null)
        {
            view.cbCoinsType.setChecked(false);
        }
        if(view.etCoinsTitle != null)
        {
            view.etCoinsTitle.setText("");
        }
        if(view.etCoinsType != null)
        {
            view.etCoinsType.setText("");
        }
        if(view.dateGroup != null)
        {
            view.dateGroup.setTabFocusState(0);
        }
        if(view.typeGroup != null)
        {
            view.typeGroup.setTabFocusState(0);
        }
        if(view.sideGroup != null)
        {
            view.sideGroup.setTabFocusState(0);
        }
        if(view.flOrderCoinsType != null)
        {
            view.flOrderCoinsType.setVisibility(View.GONE);
        }

        // The data is cleared last and directly, so it ends blank even if a tab or text listener
        // fired above.
        view.data.setStartDateTime("")
                .setEndDateTime("")
                .setBaseAsset("")
                .setQuoteAsset("")
                .setOrderStatus("")
                .setOrderSide("");
    }
}
