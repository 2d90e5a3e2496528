/*
 * On click, offers the merchant's payment types in a PayMethodPop, or shows a toast when the
 * activity has none.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.widget.pop.PayMethodPop;

import java.util.ArrayList;
import java.util.List;

class PayTypeClickListener implements View.OnClickListener {

    final OTCMerchantBuyCoinActivity activity;

    PayTypeClickListener(OTCMerchantBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty payTypeList shows the msg_0x0303A string instead of opening the popup.
        if (activity.payTypeList == null || activity.payTypeList.size() == 0) {
            ToastUtil.show(activity.getStringById(R.string.msg_0x0303A));
        } else {
            List<String> payTypes = new ArrayList<>();
            // Type strings keep payTypeList order; the selection goes to
            // MerchantBuyPayTypeSelectListener, which receives this listener.
            for (int i = 0; i < activity.payTypeList.size(); i++) {
                payTypes.add(activity.payTypeList.get(i).getType());
            }
            PayMethodPop.getInstance().show(activity.getContext(), payTypes, new MerchantBuyPayTypeSelectListener(this));
        }
    }
}
