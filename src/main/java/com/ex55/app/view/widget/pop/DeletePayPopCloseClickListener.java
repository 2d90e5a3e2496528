/*
 * Closes the DeletePayPop when its close view is clicked, by calling the pop's dismiss().
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class DeletePayPopCloseClickListener implements View.OnClickListener {

    final DeletePayPop pop;

    DeletePayPopCloseClickListener(DeletePayPop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v)
    {
        pop.dismiss();
    }
}
