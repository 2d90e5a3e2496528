/*
 * Binds TradeSellFragment's view fields to views in a layout and clears them again. The
 * constructor looks up each view by id through Utils.findRequiredViewAsType, which throws an
 * exception naming the field when a view is absent or has the wrong type. unbind must be called
 * once when the views are discarded. It nulls every bound field, so the fragment no longer holds
 * them.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeSellFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private TradeSellFragment target;

    @UiThread
    public TradeSellFragment_ViewBinding(TradeSellFragment target, View source) {
        this.target = target;

        target.llHaveOpenOrders = Utils.findRequiredViewAsType(source, R.id.llHaveOpenOrders, "field 'llHaveOpenOrders'", LinearLayout.class);
        target.llDataEmptyView = Utils.findRequiredViewAsType(source, R.id.llDataEmptyView, "field 'llDataEmptyView'", LinearLayout.class);
        target.llDeposit = Utils.findRequiredViewAsType(source, R.id.llDeposit, "field 'llDeposit'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llDepthView = Utils.findRequiredViewAsType(source, R.id.llDepthView, "field 'llDepthView'", LinearLayout.class);
        target.tvInputPrice = Utils.findRequiredViewAsType(source, R.id.tvInputPrice, "field 'tvInputPrice'", TextView.class);
        target.tvInputAmount = Utils.findRequiredViewAsType(source, R.id.tvInputAmount, "field 'tvInputAmount'", TextView.class);
        target.tvTotalType = Utils.findRequiredViewAsType(source, R.id.tvTotalType, "field 'tvTotalType'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
        target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tvResultPrice, "field 'tvResultPrice'", TextView.class);
        target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
        target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tvLookAll, "field 'tvLookAll'", TextView.class);
        target.tradeSellAvailable = Utils.findRequiredViewAsType(source, R.id.tradeSellAvailable, "field 'tradeSellAvailable'", TextView.class);
        target.tradeSellAvailableName = Utils.findRequiredViewAsType(source, R.id.tradeSellAvailableName, "field 'tradeSellAvailableName'", TextView.class);
        target.btnTradeSell = Utils.findRequiredViewAsType(source, R.id.btnTradeSell, "field 'btnTradeSell'", Button.class);

        // The two editable inputs are bound last. Every field set here must also be cleared in
        // unbind.
        target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
        target.etInputAmount = Utils.findRequiredViewAsType(source, R.id.etInputAmount, "field 'etInputAmount'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so that this.target can be cleared before the fields are.
        TradeSellFragment target = this.target;
        // A second call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the fragment's references to the views, so they can be collected with the
        // layout. Keep this list in step with the constructor.
        target.llHaveOpenOrders = null;
        target.llDataEmptyView = null;
        target.llDeposit = null;
        target.recyclerView = null;
        target.llDepthView = null;
        target.tvInputPrice = null;
        target.tvInputAmount = null;
        target.tvTotalType = null;
        target.tvDeposit = null;
        target.tvResultPrice = null;
        target.tvLookMore = null;
        target.tvLookAll = null;
        target.tradeSellAvailable = null;
        target.tradeSellAvailableName = null;
        target.btnTradeSell = null;

        target.etInputPrice = null;
        target.etInputAmount = null;
    }
}
