/*
 * Binds the five views of a BalancesCoinHistoryAdapter.BalancesHistoryHolder row and releases
 * them. The constructor fills each holder field from the inflated row by id, and unbind nulls
 * them. unbind may run only once; a second call throws IllegalStateException.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.widget.AutoScaleTextView;

public class BalancesCoinHistoryAdapter$BalancesHistoryHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views. It is null once unbind has run.
     */
    private BalancesCoinHistoryAdapter.BalancesHistoryHolder target;

    @UiThread
    public BalancesCoinHistoryAdapter$BalancesHistoryHolder_ViewBinding(BalancesCoinHistoryAdapter.BalancesHistoryHolder target, View source) {
        this.target = target;

        target.llBalancesItem = Utils.findRequiredViewAsType(source, R.id.llBalancesItem, "field 'llBalancesItem'", LinearLayout.class);
        target.tvBalancesActionType = Utils.findRequiredViewAsType(source, R.id.tvBalancesActionType, "field 'tvBalancesActionType'", TextView.class);
        target.tvBalancesDate = Utils.findRequiredViewAsType(source, R.id.tvBalancesDate, "field 'tvBalancesDate'", TextView.class);
        // The amount view must be an AutoScaleTextView, not just a TextView, or the lookup throws.
        target.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", AutoScaleTextView.class);
        target.tvBalancesAmountStatus = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmountStatus, "field 'tvBalancesAmountStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the holder before clearing the field, since that cleared field is what marks the
        // bindings as released.
        BalancesCoinHistoryAdapter.BalancesHistoryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBalancesItem = null;
        target.tvBalancesActionType = null;
        target.tvBalancesDate = null;
        target.tvBalancesAmount = null;
        target.tvBalancesAmountStatus = null;
    }
}
