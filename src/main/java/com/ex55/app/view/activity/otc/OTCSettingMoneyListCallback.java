/*
 * Fills the fiat currency list. A null result shows the no-data image instead of the list. A
 * non-null result shows the list, appends its items to activity.moneyList and refreshes the
 * adapter. An error shows the no-data image and a toast built from the Integer code.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.List;

/**
 * 币种列表回调
 */
class OTCSettingMoneyListCallback implements ResultCallback<List<OTCMoneyResult>> {
    final OTCSettingMoneyActivity activity;

    OTCSettingMoneyListCallback(OTCSettingMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<OTCMoneyResult> result) {
        if(result == null){
            activity.recyclerView.setVisibility(View.GONE);
            activity.ivNoData.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.ivNoData.setVisibility(View.GONE);
            // Items are appended without clearing, so a second successful call adds to the rows
            // already present; an empty result leaves the list visible with no new rows.
            activity.moneyList.addAll(result);
            activity.adapter.notifyDataSetChanged();
            activity.hideLoading();
        }
    }

    @Override
    public void error(Object code, Object msg) {
        activity.hideLoading();
        activity.recyclerView.setVisibility(View.GONE);
        activity.ivNoData.setVisibility(View.VISIBLE);
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) code));
    }
}
