/*
 * Handles the pay-type list fetched by AdvertPayListCallback. It replaces the fragment's payTypes
 * with the new entries and opens a pay-type popup anchored at tvUseCurrency, with the fragment as
 * its dismiss listener. Loading is hidden on both outcomes.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.pop.OTCAdvertPayTypePop;

import java.util.List;

class AdvertPayTypeCallback implements ResultCallback<List<OTCPayType>> {
    final AdvertPayListCallback parentCallback;

    AdvertPayTypeCallback(AdvertPayListCallback paramAdvertPayListCallback) {
        this.parentCallback = paramAdvertPayListCallback;
    }

    @Override
    public void success(List<OTCPayType> paramList) {
        ((ToolbarBaseActivity) this.parentCallback.advertFragment.getActivity()).hideLoading();
        // Clearing first stops repeated fetches from piling up entries; a null or empty result
        // leaves payTypes empty, and the popup still opens with that empty list.
        this.parentCallback.advertFragment.payTypes.clear();
        if ((paramList != null) && (paramList.size() > 0)) {
            this.parentCallback.advertFragment.payTypes.addAll(paramList);
        }
        OTCAdvertPayTypePop localOTCAdvertPayTypePop = OTCAdvertPayTypePop.create(this.parentCallback.advertFragment.getContext());
        localOTCAdvertPayTypePop.show(this.parentCallback.advertFragment.getContext(), this.parentCallback.advertFragment.tvUseCurrency, this.parentCallback.advertFragment.payTypes);
        localOTCAdvertPayTypePop.setOnDismissListener(this.parentCallback.advertFragment);
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        ((ToolbarBaseActivity) this.parentCallback.advertFragment.getActivity()).hideLoading();
    }
}
