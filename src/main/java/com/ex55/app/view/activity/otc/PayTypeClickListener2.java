/*
 * On click, shows a popup of the user buy activity's payment type names, and
 * UserBuyPayTypeSelectListener handles the choice. If the activity's payment type list is null or
 * empty, a toast is shown instead.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.widget.pop.PayMethodPop;

import java.util.ArrayList;
import java.util.List;

class PayTypeClickListener2 implements View.OnClickListener {

    final OTCUserBuyCoinActivity activity;

    PayTypeClickListener2(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.payTypeList == null || activity.payTypeList.size() == 0) {
            ToastUtil.show(activity.getStringById(R.string.msg_0x0303A));
        } else {
            // Only each entry's type string goes to the popup, in the same order as
            // activity.payTypeList.
            List<String> payTypeList = new ArrayList<>();
            for (int i = 0; i < activity.payTypeList.size(); i++) {
                payTypeList.add(activity.payTypeList.get(i).getType());
            }
            PayMethodPop.getInstance().show(activity.getContext(), payTypeList, new UserBuyPayTypeSelectListener(this));
        }
    }
}
