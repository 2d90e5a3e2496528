/*
 * Forwards a click to AddPaySelectActivity.onClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener drops repeat taps that arrive before it re-enables and calls doClick
 * for the rest.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPaySelectClickActionTwo extends DebouncingOnClickListener {
    final AddPaySelectActivity_ViewBinding binding;
    final AddPaySelectActivity activity;

    AddPaySelectClickActionTwo(AddPaySelectActivity_ViewBinding binding, AddPaySelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
