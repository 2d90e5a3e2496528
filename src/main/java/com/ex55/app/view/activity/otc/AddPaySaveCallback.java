/*
 * Final step of saving a payment method. Success hides loading, shows a success toast, posts an
 * EmptyBean on the default EventBus for its subscribers, then closes the activity reached through
 * the AddPaySubmitCallback owner.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.event.EmptyBean;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class AddPaySaveCallback implements ResultCallback<String> {
    final AddPaySubmitCallback owner;

    AddPaySaveCallback(AddPaySubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(String o) {
        owner.activity.hideLoading();
        ToastUtil.show(owner.activity.getString(R.string.success));
        EventBus.getDefault().post(new EmptyBean());
        owner.activity.finish();
    }

    @Override
    public void error(Object o, Object o2) {
        // Failure leaves the activity open; the first argument must be an Integer status code.
        owner.activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(owner.activity.getContext(), (int) o));
    }
}
