/*
 * Handles the reply to the account-binding request sent after a phone code is verified. It reaches
 * the activity through BindPhoneCallback and its PhoneVerifyClickListener2. A true result shows a
 * success toast and closes the activity, and a false result shows a failure toast and keeps the
 * activity open.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.util.ToastUtil;

 class BindAccountCallback2 implements ResultCallback<CommonResult>
{
    final BindPhoneCallback bindPhoneCallback;

    BindAccountCallback2(BindPhoneCallback bindPhoneCallback)
    {
        this.bindPhoneCallback = bindPhoneCallback;
    }

    @Override
    public void success(CommonResult data)
    {
        // A null reply is ignored, with no toast, and the activity stays open.
        if (data == null)
        {
            return;
        }

        if(data.isResult())
        {
            ToastUtil.show(this.bindPhoneCallback.phoneListener.activity.getStringById(R.string.success));
            this.bindPhoneCallback.phoneListener.activity.finish();
        }
        else
        {
            ToastUtil.show(this.bindPhoneCallback.phoneListener.activity.getStringById(R.string.Failed));
        }
    }

    /**
     * Errors are dropped: there is no toast and the activity stays open.
     */
    @Override
    public void error(Object code, Object message)
    {
    }
}
