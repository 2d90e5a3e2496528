/*
 * Binds rvTradeInfo and llNoDataViewOTC of a TradeInfoFragment to views in its layout by id,
 * throwing if either view is missing, and releases both on unbind.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeInfoFragment_ViewBinding implements Unbinder {
    private TradeInfoFragment target;

    @UiThread
    public TradeInfoFragment_ViewBinding(TradeInfoFragment target, View source) {
        this.target = target;

        target.rvTradeInfo = Utils.findRequiredViewAsType(source, R.id.rvTradeInfo, "field 'rvTradeInfo'", RecyclerView.class);
        target.llNoDataViewOTC = Utils.findRequiredViewAsType(source, R.id.llNoDataViewOTC, "field 'llNoDataViewOTC'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target before it nulls the fields.
        TradeInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.rvTradeInfo = null;
            target.llNoDataViewOTC = null;
        }
    }
}
