/*
 * Parses the supervision list response from an OkGo string request into a SupervisionListResult,
 * then installs a new SupervisionAdapter built from it on the activity's list.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.model.entity.res.SupervisionListResult;
import com.ex55.app.util.JsonUtil;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class SupervisionListCallback extends StringCallback {

    final SupervisionListActivity activity;

    SupervisionListCallback(SupervisionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        // Errors only run the base handling, so the list keeps whatever adapter it had.
        super.onError(call, response, e);
    }

    @Override
    public void onSuccess(String string, Call call, Response response) {
        SupervisionListResult supervisionListResult = JsonUtil.fromJson2(string, SupervisionListResult.class);
        // A null parse result leaves the list untouched.
        if (supervisionListResult != null) {
            activity.recyclerViewSupervision.setAdapter(activity.new SupervisionAdapter(activity.getContext(), supervisionListResult));
        }
    }
}
