/*
 * A ResultCallback<Boolean> for LoginActivity whose error and success handlers both do nothing, so
 * any request that uses it has its outcome discarded.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;

class EmptyBooleanCallback implements ResultCallback<Boolean>
{
    final LoginActivity activity;

    EmptyBooleanCallback(LoginActivity activity)
    {
        this.activity = activity;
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
