package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.ex55.app.R;

/**
 * Assigns each AdvertHolder view field from the item view by resource id, and clears the fields
 * again in unbind.
 */
public class AdvertAdapter$AdvertHolder_ViewBinding implements Unbinder {
    private AdvertAdapter.AdvertHolder target;

    @UiThread
    public AdvertAdapter$AdvertHolder_ViewBinding(AdvertAdapter.AdvertHolder target, View source) {
        this.target = target;

        // Each field's declared type must match the view that has that id in the item layout.
        target.tvOrderSide = c_2.b(source, R.id.tvOrderSide, "field 'tvOrderSide'", TextView.class);
        target.tvCurrency = c_2.b(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvOrderStatus = c_2.b(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvPrice = c_2.b(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAmount = c_2.b(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvStatus = c_2.b(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPriceValue = c_2.b(source, R.id.tvPriceValue, "field 'tvPriceValue'", TextView.class);
        target.tvAmountValue = c_2.b(source, R.id.tvAmountValue, "field 'tvAmountValue'", TextView.class);
        target.tvStatusValue = c_2.b(source, R.id.tvStatusValue, "field 'tvStatusValue'", TextView.class);
        target.tvLimit = c_2.b(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
        target.tvFaitType = c_2.b(source, R.id.tvFaitType, "field 'tvFaitType'", TextView.class);
        target.tvAdvertNumber = c_2.b(source, R.id.tvAdvertNumber, "field 'tvAdvertNumber'", TextView.class);
        target.tvAdvertDate = c_2.b(source, R.id.tvAdvertDate, "field 'tvAdvertDate'", TextView.class);
        target.tvCancelAdvert = c_2.b(source, R.id.tvCancelAdvert, "field 'tvCancelAdvert'", TextView.class);
        target.tvAdvertDetail = c_2.b(source, R.id.tvAdvertDetail, "field 'tvAdvertDetail'", TextView.class);
    }

    /**
     * Can be called only once. The target is nulled first, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AdvertAdapter.AdvertHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views, so the views are not kept
        // alive through it.
        target.tvOrderSide = null;
        target.tvCurrency = null;
        target.tvOrderStatus = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvStatus = null;
        target.tvPriceValue = null;
        target.tvAmountValue = null;
        target.tvStatusValue = null;
        target.tvLimit = null;
        target.tvFaitType = null;
        target.tvAdvertNumber = null;
        target.tvAdvertDate = null;
        target.tvCancelAdvert = null;
        target.tvAdvertDetail = null;
    }
}
