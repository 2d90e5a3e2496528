/*
 * Handles a choice in the payment method popup on the user buy screen. It dismisses the popup
 * first. The entry at index in payTypeList then becomes pendingPayType and selectedPayType and is
 * applied through the static applyPayType. close only dismisses.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.adapter.PopPayTypeAdapter;
import com.ex55.app.view.widget.pop.PayMethodPop;

class UserBuyPayTypeSelectListener implements PopPayTypeAdapter.PayTypeListener {
    final PayTypeClickListener2 owner;

    UserBuyPayTypeSelectListener(PayTypeClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int index, int position) {
        // index must lie within payTypeList, or get throws; position is not read.
        PayMethodPop.getInstance().dismiss();
        // pendingPayType is set first because applyPayType receives it.
        owner.activity.pendingPayType = owner.activity.payTypeList.get(index).getType();
        owner.activity.selectedPayType = owner.activity.payTypeList.get(index);
        OTCUserBuyCoinActivity.applyPayType(owner.activity, owner.activity.pendingPayType, owner.activity.payTypeList.get(index));
    }

    @Override
    public void close() {
        PayMethodPop.getInstance().dismiss();
    }
}
