/*
 * Binds the fifteen TextView fields of an AdvertAdapter.AdvertHolder to the views of an inflated
 * advert row, and clears them again. The constructor looks up each view under the row by id and
 * assigns it directly into the holder's package-private fields, and unbind nulls those same
 * fields. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * followed by _ViewBinding, so this class name must stay in step with the holder's.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class AdvertAdapter$AdvertHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private AdvertAdapter.AdvertHolder target;

    @UiThread
    public AdvertAdapter$AdvertHolder_ViewBinding(AdvertAdapter.AdvertHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the row has no view
        // with that id, or if that view is not a TextView. A layout missing any of these ids
        // therefore fails when the holder is created.
        target.tvOrderSide = Utils.findRequiredViewAsType(source, R.id.tvOrderSide, "field 'tvOrderSide'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tvPriceValue, "field 'tvPriceValue'", TextView.class);
        target.tvAmountValue = Utils.findRequiredViewAsType(source, R.id.tvAmountValue, "field 'tvAmountValue'", TextView.class);
        target.tvStatusValue = Utils.findRequiredViewAsType(source, R.id.tvStatusValue, "field 'tvStatusValue'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
        target.tvFaitType = Utils.findRequiredViewAsType(source, R.id.tvFaitType, "field 'tvFaitType'", TextView.class);
        target.tvAdvertNumber = Utils.findRequiredViewAsType(source, R.id.tvAdvertNumber, "field 'tvAdvertNumber'", TextView.class);
        target.tvAdvertDate = Utils.findRequiredViewAsType(source, R.id.tvAdvertDate, "field 'tvAdvertDate'", TextView.class);
        target.tvCancelAdvert = Utils.findRequiredViewAsType(source, R.id.tvCancelAdvert, "field 'tvCancelAdvert'", TextView.class);
        target.tvAdvertDetail = Utils.findRequiredViewAsType(source, R.id.tvAdvertDetail, "field 'tvAdvertDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local copy because the field is cleared before the holder's views are released.
        AdvertAdapter.AdvertHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be released even if the holder object
        // outlives them.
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
