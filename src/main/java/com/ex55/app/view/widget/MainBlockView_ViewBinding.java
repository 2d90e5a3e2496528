/*
 * Connects MainBlockView's package-private view fields to the children of its inflated layout, and
 * clears them again. ButterKnife.bind finds this class by the target's class name plus
 * _ViewBinding and runs the constructor once per bind. It returns the instance as an Unbinder,
 * whose unbind releases the references.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MainBlockView_ViewBinding implements Unbinder {
    private MainBlockView target;

    @UiThread
    public MainBlockView_ViewBinding(MainBlockView target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the id is absent or the view is not of the
        // given class. The quoted field name appears in that message.
        target.tvMarketType = Utils.findRequiredViewAsType(source, R.id.tvMarketType, "field 'tvMarketType'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.horizontalRecycler = Utils.findRequiredViewAsType(source, R.id.horizontalRecycler, "field 'horizontalRecycler'", RecyclerView.class);
        target.tvGoMarket = Utils.findRequiredViewAsType(source, R.id.tvGoMarket, "field 'tvGoMarket'", TextView.class);
        target.llGoMarketsList = Utils.findRequiredViewAsType(source, R.id.llGoMarketsList, "field 'llGoMarketsList'", LinearLayout.class);
        target.llGoMarkets = Utils.findRequiredViewAsType(source, R.id.llGoMarkets, "field 'llGoMarkets'", LinearLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainBlockView target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is nulled before the view fields, so this binding holds no reference to the
            // view once unbind returns.
            this.target = null;
            target.tvMarketType = null;
            target.recyclerView = null;
            target.horizontalRecycler = null;
            target.tvGoMarket = null;
            target.llGoMarketsList = null;
            target.llGoMarkets = null;
            target.noData = null;
        }
    }
}
