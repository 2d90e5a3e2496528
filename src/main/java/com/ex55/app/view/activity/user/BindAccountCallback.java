/*
 * Final step of binding an e-mail address: receives the result of the bind request that
 * SsoCodeVerifyCallback sends, reports it with a toast, and closes the e-mail verification screen
 * on success.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.util.ToastUtil;

class BindAccountCallback implements ResultCallback<CommonResult>
{
    /**
     * Reaches EmailVerifyActivity through parent.parent.activity, that is, through
     * SsoCodeVerifyCallback and then EmailVerifyClickListener.
     */
    final SsoCodeVerifyCallback parent;

    BindAccountCallback(SsoCodeVerifyCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void error(Object code, Object message)
    {
    }

    @Override
    public void success(CommonResult result)
    {
        // A null result shows no message.
        if (result != null)
        {
            if (result.isResult())
            {
                ToastUtil.show(this.parent.parent.activity.getStringById(R.string.success));
                this.parent.parent.activity.finish();
            }
            else
            {
                ToastUtil.show(this.parent.parent.activity.getStringById(R.string.Failed));
            }
        }

    }
}
