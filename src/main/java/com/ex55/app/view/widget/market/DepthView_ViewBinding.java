/*
 * Connects a DepthView to the views of its inflated content layout. The constructor finds the
 * snapshot price text, its arrow text, the converted-currency text, the two column header texts
 * and the buy and sell lists by id under the given root. It assigns each one to DepthView's
 * package-visible fields, and each lookup throws if the view is missing or has the wrong type.
 * unbind nulls all seven fields and the target, and a second unbind throws IllegalStateException.
 */
package com.ex55.app.view.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class DepthView_ViewBinding implements Unbinder {

    private DepthView target;

    @UiThread
    public DepthView_ViewBinding(DepthView target, View view) {
        // Held so that unbind knows which view to clear; null afterwards marks the binding as
        // released.
        this.target = target;

        target.tvDepthSnapPrice = Utils.findRequiredViewAsType(view, R.id.tvDepthSnapPrice, "field 'tvDepthSnapPrice'", TextView.class);
        target.tvDepthSnapPriceStatus = Utils.findRequiredViewAsType(view, R.id.tvDepthSnapPriceStatus, "field 'tvDepthSnapPriceStatus'", TextView.class);
        target.tvDepthPrice = Utils.findRequiredViewAsType(view, R.id.tvDepthPrice, "field 'tvDepthPrice'", TextView.class);
        target.tvDepthSnapPriceCurrency = Utils.findRequiredViewAsType(view, R.id.tvDepthSnapPriceCurrency, "field 'tvDepthSnapPriceCurrency'", TextView.class);
        target.tvDepthAmount = Utils.findRequiredViewAsType(view, R.id.tvDepthAmount, "field 'tvDepthAmount'", TextView.class);
        target.recyclerViewBuy = Utils.findRequiredViewAsType(view, R.id.recyclerViewBuy, "field 'recyclerViewBuy'", RecyclerView.class);
        target.recyclerViewSell = Utils.findRequiredViewAsType(view, R.id.recyclerViewSell, "field 'recyclerViewSell'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DepthView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDepthSnapPrice = null;
        target.tvDepthSnapPriceStatus = null;
        target.tvDepthPrice = null;
        target.tvDepthSnapPriceCurrency = null;
        target.tvDepthAmount = null;
        target.recyclerViewBuy = null;
        target.recyclerViewSell = null;
    }
}
