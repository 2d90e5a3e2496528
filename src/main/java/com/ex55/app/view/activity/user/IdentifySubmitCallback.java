/*
 * Ends the identity submission: a successful reply shows a success toast and closes the upload
 * activity, while an error shows its message when one is given.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class IdentifySubmitCallback implements ResultCallback<String> {
    final IdentifyCallback2 parent;

    IdentifySubmitCallback(IdentifyCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void success(String s) {
        // The reply string is not used.
        ToastUtil.show(parent.parent.activity.getStringById(R.string.success));
        parent.parent.activity.finish();
    }

    @Override
    public void error(Object o, Object o2) {
        if (o2 != null) {
            ToastUtil.show((CharSequence) o2);
        }
    }
}
