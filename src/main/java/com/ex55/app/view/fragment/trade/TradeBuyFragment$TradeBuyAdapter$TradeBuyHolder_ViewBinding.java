/*
 * Binds the seven TextViews of TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder to views in a row
 * layout and clears them again. The constructor looks up each id under source and stores the view
 * on the holder. unbind drops both the holder reference and the holder's view fields, and each
 * binding can be unbound only once.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder target;

    @UiThread
    public TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder_ViewBinding(TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the
        // view is not a TextView, and the quoted field name appears in that message.
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderDateTime, "field 'tvOrderDateTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the holder from keeping the row's views reachable after unbind.
        target.tvSymbol = null;
        target.tvStatus = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvOrderDateTime = null;
        target.tvOrderTime = null;
        target.tvCancel = null;
    }
}
