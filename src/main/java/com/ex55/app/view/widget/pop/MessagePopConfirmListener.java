/*
 * Handles the confirm tap by closing the message dialog first and then, if a callback was given,
 * reporting success with an empty string.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class MessagePopConfirmListener implements View.OnClickListener {
    final MessagePop pop;

    MessagePopConfirmListener(MessagePop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View view) {
        pop.dismiss();
        if (pop.callback != null) {
            pop.callback.success("");
        }
    }
}
