/*
 * Rebuilds PayListActivity's payment methods from the fetched list and shows the no-data image
 * when the list is empty. It records each entry's type in a fresh existingPayTypes and clears the
 * header add text when the list is full. Errors hide loading and show the no-data image.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;

import java.util.ArrayList;
import java.util.List;

//获取收款方式列表
class PayTypeListCallback implements ResultCallback<List<OTCPayType>> {

    final PayListLoader owner;

    PayTypeListCallback(PayListLoader loader) {
        this.owner = loader;
    }

    public void success(List<OTCPayType> list) {
        this.owner.activity.payTypes.clear();
        this.owner.activity.payTypes.addAll(list);

        if (this.owner.activity.payTypes.size() == 0) {
            this.owner.activity.ivNoData.setVisibility(View.VISIBLE);
        } else {
            this.owner.activity.ivNoData.setVisibility(View.GONE);
        }
        // A new list replaces existingPayTypes on every load, so types from a previous load do not
        // remain.
        this.owner.activity.existingPayTypes = new ArrayList();
        // Only counts are compared here, not the types themselves. For example, if the list length
        // equals the number of PayType constants, the right header text becomes empty.
        if (this.owner.activity.payTypes.size() == AddPayActivity.PayType.values().length) {
            this.owner.activity.commonHeader.setRightText("");
        }
        for (int i = 0; i < this.owner.activity.payTypes.size(); i++) {
            this.owner.activity.existingPayTypes.add(this.owner.activity.payTypes.get(i).getType());
        }
        this.owner.activity.payAdapter.notifyDataSetChanged();
        this.owner.activity.hideLoading();
    }

    public void error(Object code, Object msg) {
        this.owner.activity.hideLoading();
        this.owner.activity.ivNoData.setVisibility(View.VISIBLE);
    }

}
