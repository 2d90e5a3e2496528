/*
 * Handles the reply to a registration email resend. On success it toasts, recolours and disables
 * the arrival link with a resent notice, then schedules ResetEmailArriveRunnable to restore the
 * link.
 */
package com.ex55.app.view.activity.user;

import android.os.Handler;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class ResendEmailCallback implements ResultCallback<String> {

    final ResendEmailClickListener owner;

    ResendEmailCallback(ResendEmailClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String s) {
        ToastUtil.show(owner.activity.getStringById(R.string.success));
        owner.activity.tvEmailArrive.setTextColor(owner.activity.getColorById(R.color.main_text));
        owner.activity.tvEmailArrive.setText(owner.activity.getStringById(R.string.emailResent));
        owner.activity.tvEmailArrive.setClickable(false);
        // The link stays disabled for 5000 ms. The Handler posts to the looper of the thread that
        // runs this callback.
        new Handler().postDelayed(new ResetEmailArriveRunnable(this), 5000);
    }

    @Override
    public void error(Object code, Object msg) {
        ToastUtil.show((CharSequence) msg);
    }
}
