/*
 * Closes the held SecurityVerifyDialog on any click by calling its dismiss method.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class SharePopCloseListener implements View.OnClickListener {
    final SecurityVerifyDialog popOperator;

    SharePopCloseListener(SecurityVerifyDialog popOperator) {
        this.popOperator = popOperator;
    }

    @Override
    public void onClick(View view) {
        popOperator.dismiss();
    }
}
