/*
 * Long-press handler that starts a new background thread running the button's RepeatRunnable. It
 * consumes the event by returning true.
 */
package com.ex55.app.view.widget;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {

    final LongClickButton button;

    LongClickListener(LongClickButton longClickButton) {
        this.button = longClickButton;
    }

    @Override
    public boolean onLongClick(View view) {
        new Thread(this.button.new RepeatRunnable()).start();
        return true;
    }
}
