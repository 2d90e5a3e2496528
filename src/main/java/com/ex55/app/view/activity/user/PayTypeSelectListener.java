/*
 * Handles a pick in the pay-type popup by dismissing the shared popup and opening the security
 * verification dialog. The dialog's result goes to a ClearTokenCallback, which reaches the
 * activity through this listener's owner.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.view.adapter.PopPayTypeAdapter;
import com.ex55.app.view.widget.pop.CommonListPop;
import com.ex55.app.view.widget.pop.SecurityVerifyDialog;

class PayTypeSelectListener implements PopPayTypeAdapter.PayTypeListener {

    final SecurityTimeClickListener owner;

    PayTypeSelectListener(SecurityTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int index, int beforePosition) {
        CommonListPop.getInstance().dismiss();
        // index 0 selects type 1, any other index type 0
        int idx = index == 0 ? 1 : 0;
        SecurityVerifyDialog.getInstance().show3(this.owner.activity.getContext(), idx, new ClearTokenCallback(this));
    }

    @Override
    public void close() {

    }

}
