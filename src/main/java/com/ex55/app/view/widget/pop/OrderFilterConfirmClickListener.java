/*
 * Applies the order filter. It hands the view's current filter data to the callback, then closes
 * the drawer; each step is skipped when its target is null.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class OrderFilterConfirmClickListener implements View.OnClickListener {

    final OrderScreeningView view;

    OrderFilterConfirmClickListener(OrderScreeningView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        if (view.callback != null)
        {
            view.callback.onCompletedDataCallBack(view.data);
        }

        if (view.drawer != null)
        {
            view.drawer.closeDrawers();
        }
    }
}
