/*
 * Opens the shared list pop on the security screen with two time choices, two hours and never. The
 * pick goes to a PayTypeSelectListener built around this listener, which gives it access to the
 * activity.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.CommonListPop;

import java.util.ArrayList;
import java.util.List;

class SecurityTimeClickListener implements View.OnClickListener {
    final SecurityActivity activity;

    SecurityTimeClickListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order of the add calls sets each label's position: two hours first, never second.
        List<String> types = new ArrayList<>();
        types.add(activity.getStringById(R.string.ExchangeTwoHours));
        types.add(activity.getStringById(R.string.ExchangeNever));
        CommonListPop.getInstance().show(activity.getContext(), types, new PayTypeSelectListener(this));
    }
}
