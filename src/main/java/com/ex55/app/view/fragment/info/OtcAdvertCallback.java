package com.ex55.app.view.fragment.info;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.view.activity.otc.OTCSendAdvertActivity;
import com.ex55.app.view.widget.pop.OTCAdvertVerifyPop;

import java.util.List;

/**
 * Chooses between opening the advert form and showing the verification popup, based on the
 * pay-type list and the flags.
 */
class OtcAdvertCallback implements ResultCallback<List<OTCPayType>> {
    final OTCTradeMoreListener owner;
    final boolean detailed;
    final boolean buyFlag;
    final String payType;

    OtcAdvertCallback(OTCTradeMoreListener owner, boolean detailed, boolean buyFlag, String payType) {
        this.owner = owner;
        this.detailed = detailed;
        this.buyFlag = buyFlag;
        this.payType = payType;
    }

    @Override
    public void success(List<OTCPayType> result) {
        // The form opens only when the list is non-empty, detailed and buyFlag are set, and
        // payType is non-empty. Every other case, including errors, shows the popup with the same
        // arguments, as long as the fragment is still attached with its views bound.
        if (!owner.fragment.isAdded() || owner.fragment.tabTitleLayout == null) {
            return;
        }
        if (result != null && result.size() > 0) {
            // payType must not be null, because isEmpty is called on it in every branch.
            if (detailed && buyFlag && !payType.isEmpty()) {
                owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), OTCSendAdvertActivity.class));
            } else {
                OTCAdvertVerifyPop.create(owner.fragment.getContext())
                        .show(owner.fragment.getContext(), owner.fragment.tabTitleLayout, !payType.isEmpty(), buyFlag, detailed, false);
            }
        } else {
            OTCAdvertVerifyPop.create(owner.fragment.getContext())
                    .show(owner.fragment.getContext(), owner.fragment.tabTitleLayout, !payType.isEmpty(), buyFlag, detailed, false);
        }
    }

    @Override
    public void error(Object code, Object result) {
        if (!owner.fragment.isAdded() || owner.fragment.tabTitleLayout == null) {
            return;
        }
        OTCAdvertVerifyPop.create(owner.fragment.getContext())
                .show(owner.fragment.getContext(), owner.fragment.tabTitleLayout, !payType.isEmpty(), buyFlag, detailed, false);
    }
}
