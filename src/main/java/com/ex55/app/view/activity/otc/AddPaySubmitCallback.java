/*
 * Sends a payment method to the server after an earlier request succeeds. success reads the OTC
 * account token and info id from LocalSp and has the activity build the JSON body from that id. It
 * then submits the body with addOrEditPayType, and AddPaySaveCallback handles the reply.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;
import com.google.gson.JsonElement;

class AddPaySubmitCallback implements ResultCallback<String> {
    final AddPayActivity activity;

    AddPaySubmitCallback(AddPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String s) {
        // The string result of the earlier request is not read; only locally stored values are
        // used.
        String token = LocalSp.getInstance(activity.getContext()).getOTCAccountToken();
        String projectId = LocalSp.getInstance(activity.getContext()).getOTCAccountInfoId();
        // buildPayJson must return non-null, or toString throws.
        JsonElement ele = activity.buildPayJson(projectId);
        TradeBizApi.getInstance().addOrEditPayType(activity.getContext(), token, ele.toString(), new AddPaySaveCallback(this));
    }

    @Override
    public void error(Object o, Object o2) {
        // Hides loading and shows a toast built from the Integer status code.
        activity.hideLoading();
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) o));
    }
}
