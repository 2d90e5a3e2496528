/*
 * Handles the result of sending a verification code. It reaches the activity through
 * EmailSsoTokenCallback's submit listener.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class SendCodeCallback implements ResultCallback<String>
{
    final EmailSsoTokenCallback parent;

    SendCodeCallback(EmailSsoTokenCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void error(Object code, Object message)
    {
        ToastUtil.show((CharSequence) message);
        // Makes the send control tappable again so the user can retry after a failure.
        this.parent.submitListener.activity.tvSend.setClickable(true);
    }

    @Override
    public void success(String result)
    {
        ToastUtil.show(this.parent.submitListener.activity.getStringById(R.string.success));
        // On success the send view is passed to restartTimer rather than re-enabled here.
        this.parent.submitListener.activity.restartTimer(this.parent.submitListener.activity.tvSend);
    }
}
