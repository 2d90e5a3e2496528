/*
 * Attaches the views of a balance-history row to a BalancesHistoryAdapter$BalancesHistoryHolder
 * and detaches them later. The constructor looks up all ten views by id in the given row and
 * stores them in the holder's fields, two as LinearLayouts and the rest as TextViews. unbind
 * clears the same fields, and only once. The constructor runs on the UI thread and needs a row
 * view containing every id.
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

public class BalancesHistoryAdapter$BalancesHistoryHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null means the bindings are gone.
     */
    private BalancesHistoryAdapter$BalancesHistoryHolder target;

    @UiThread
    public BalancesHistoryAdapter$BalancesHistoryHolder_ViewBinding(BalancesHistoryAdapter$BalancesHistoryHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
        // or the view has another type. Binding therefore fails as a whole instead of leaving some
        // fields null.
        target.llTxid = Utils.findRequiredViewAsType(source, R.id.llTxid, "field 'llTxid'", LinearLayout.class);
        target.tvBalancesPair = Utils.findRequiredViewAsType(source, R.id.tvBalancesPair, "field 'tvBalancesPair'", TextView.class);
        target.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
        target.tvBalancesStatus = Utils.findRequiredViewAsType(source, R.id.tvBalancesStatus, "field 'tvBalancesStatus'", TextView.class);
        target.tvBalancesTime = Utils.findRequiredViewAsType(source, R.id.tvBalancesTime, "field 'tvBalancesTime'", TextView.class);
        target.tvBalancesTxid = Utils.findRequiredViewAsType(source, R.id.tvBalancesTxid, "field 'tvBalancesTxid'", TextView.class);
        target.tvBalancesAddress = Utils.findRequiredViewAsType(source, R.id.tvBalancesAddress, "field 'tvBalancesAddress'", TextView.class);
        target.tvBalancesRemark = Utils.findRequiredViewAsType(source, R.id.tvBalancesRemark, "field 'tvBalancesRemark'", TextView.class);
        target.tvRemarkString = Utils.findRequiredViewAsType(source, R.id.tvRemarkString, "field 'tvRemarkString'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancesHistoryAdapter$BalancesHistoryHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the holder with no references to the row's views.
        target.llTxid = null;
        target.tvBalancesPair = null;
        target.tvBalancesAmount = null;
        target.tvBalancesStatus = null;
        target.tvBalancesTime = null;
        target.tvBalancesTxid = null;
        target.tvBalancesAddress = null;
        target.tvBalancesRemark = null;
        target.tvRemarkString = null;
        target.llRemark = null;
    }
}
