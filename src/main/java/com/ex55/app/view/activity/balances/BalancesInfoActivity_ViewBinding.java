/*
 * Wires the detail activity's views. After the toolbar base binding runs, the constructor finds
 * each required view by id in source and assigns it directly into the activity's package-visible
 * fields. unbind clears those fields and the stored target, then lets the base class clear its own
 * fields; a second unbind throws IllegalStateException.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BalancesInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Kept only until unbind, which sets it to null to mark the binding as spent.
     */
    private BalancesInfoActivity target;

    @UiThread
    public BalancesInfoActivity_ViewBinding(BalancesInfoActivity target, View source) {
        // The base class binds its toolbar views first, and the activity's own fields are filled
        // after that.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has another type, so the layout must contain every id listed
        // here.
        target.tvSymbolName = Utils.findRequiredViewAsType(source, R.id.tvSymbolName, "field 'tvSymbolName'", TextView.class);
        target.tvSymbolNameTip = Utils.findRequiredViewAsType(source, R.id.tvSymbolNameTip, "field 'tvSymbolNameTip'", TextView.class);
        target.tvBalancesTotal = Utils.findRequiredViewAsType(source, R.id.tvBalancesTotal, "field 'tvBalancesTotal'", TextView.class);
        target.tvBalancesAvailable = Utils.findRequiredViewAsType(source, R.id.tvBalancesAvailable, "field 'tvBalancesAvailable'", TextView.class);
        target.tvBalancesInOrder = Utils.findRequiredViewAsType(source, R.id.tvBalancesInOrder, "field 'tvBalancesInOrder'", TextView.class);
        target.tvBalancesEstimated = Utils.findRequiredViewAsType(source, R.id.tvBalancesEstimated, "field 'tvBalancesEstimated'", TextView.class);
        target.sdvBalancesLogo = Utils.findRequiredViewAsType(source, R.id.sdvBalancesLogo, "field 'sdvBalancesLogo'", SimpleDraweeView.class);
        target.btnBalancesTransfer = Utils.findRequiredViewAsType(source, R.id.btnBalancesTransfer, "field 'btnBalancesTransfer'", Button.class);
        target.btnBalancesDeposits = Utils.findRequiredViewAsType(source, R.id.btnBalancesDeposits, "field 'btnBalancesDeposits'", Button.class);
        target.btnBalancesWithdrawal = Utils.findRequiredViewAsType(source, R.id.btnBalancesWithdrawal, "field 'btnBalancesWithdrawal'", Button.class);
        target.llMarketsList = Utils.findRequiredViewAsType(source, R.id.llMarketsList, "field 'llMarketsList'", LinearLayout.class);
        target.flMarketsView1 = Utils.findRequiredViewAsType(source, R.id.flMarketsView1, "field 'flMarketsView1'", ViewPager.class);
        target.flMarketsView2 = Utils.findRequiredViewAsType(source, R.id.flMarketsView2, "field 'flMarketsView2'", ViewPager.class);
        target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local before nulling the field lets this call finish its
        // clearing, while a later call sees null and reaches the throw.
        BalancesInfoActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvSymbolName = null;
            target.tvSymbolNameTip = null;
            target.tvBalancesTotal = null;
            target.tvBalancesAvailable = null;
            target.tvBalancesInOrder = null;
            target.tvBalancesEstimated = null;
            target.sdvBalancesLogo = null;
            target.btnBalancesTransfer = null;
            target.btnBalancesDeposits = null;
            target.btnBalancesWithdrawal = null;
            target.llMarketsList = null;
            target.flMarketsView1 = null;
            target.flMarketsView2 = null;
            target.tradeCommonHeader = null;
            // This class clears its own fields before the base class releases its bindings.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
