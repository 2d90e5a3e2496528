/*
 * No-op callback that GoogleLoginCallback passes to queryIdentifyStatus. The result and any error
 * of that request are both ignored.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;

class EmptyLoginStatusCallback implements ResultCallback<Boolean>
{
    final GoogleLoginCallback parent;

    EmptyLoginStatusCallback(GoogleLoginCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void error(Object code, Object message)
    {
    }

    @Override
    public void success(Boolean result)
    {
    }
}
