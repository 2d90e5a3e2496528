/*
 * Reports the result of a registration submit, reaching the activity through IdentifyCallback's
 * submitListener. On success it shows a toast and closes the activity; on failure it toasts the
 * message it is given.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class RegisterCompleteCallback implements ResultCallback<String> {

    final IdentifyCallback holder;

    RegisterCompleteCallback(IdentifyCallback holder) {
        this.holder = holder;
    }

    @Override
    public void success(String result) {
        ToastUtil.show(holder.submitListener.activity.getStringById(R.string.success));
        holder.submitListener.activity.finish();
    }

    @Override
    public void error(Object code, Object msg) {
        // A null message shows nothing and leaves the activity open.
        if (msg != null) {
            ToastUtil.show((CharSequence) msg);
        }
    }
}
