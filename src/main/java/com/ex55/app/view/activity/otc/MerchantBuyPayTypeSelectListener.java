/*
 * Handles a choice in the payment method popup on the merchant buy screen. It dismisses the popup
 * first. The entry at index in payTypeList then becomes the activity's payMethod and
 * selectedPayType and is shown through showPayType. close only dismisses.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.adapter.PopPayTypeAdapter;
import com.ex55.app.view.widget.pop.PayMethodPop;

class MerchantBuyPayTypeSelectListener implements PopPayTypeAdapter.PayTypeListener {
    final PayTypeClickListener owner;

    MerchantBuyPayTypeSelectListener(PayTypeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int index, int position) {
        PayMethodPop.getInstance().dismiss();
        // payMethod is set first because showPayType receives it.
        owner.activity.payMethod = owner.activity.payTypeList.get(index).getType();
        owner.activity.selectedPayType = owner.activity.payTypeList.get(index);
        owner.activity.showPayType(owner.activity.payMethod, owner.activity.payTypeList.get(index));
    }

    @Override
    public void close() {
        PayMethodPop.getInstance().dismiss();
    }
}
