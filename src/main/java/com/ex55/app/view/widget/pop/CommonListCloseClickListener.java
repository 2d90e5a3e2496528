/*
 * Closes the shared CommonListPop when its cancel text is tapped, using the pop's null-guarded
 * dismiss().
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class CommonListCloseClickListener implements View.OnClickListener {

    final CommonListPop owner;

    CommonListCloseClickListener(CommonListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
