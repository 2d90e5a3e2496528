/*
 * Debounced click listener for a view wired up by WithdrawalsActivity_ViewBinding. The base class
 * drops rapid repeat clicks, and the rest go to the activity's OnClick, which branches on the view
 * passed in.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalsViewClickA extends DebouncingOnClickListener {
    final WithdrawalsActivity_ViewBinding binding;
    final WithdrawalsActivity activity;

    WithdrawalsViewClickA(WithdrawalsActivity_ViewBinding binding, WithdrawalsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
