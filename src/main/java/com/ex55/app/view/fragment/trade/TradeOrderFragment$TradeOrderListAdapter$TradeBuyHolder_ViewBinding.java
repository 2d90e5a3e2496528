/*
 * Binds the seven text views of one open-order row to the TradeBuyHolder fields by resource id
 * through ButterKnife, and clears them again when unbind is called.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeOrderFragment$TradeOrderListAdapter$TradeBuyHolder_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the fields; once unbind has run it is null, which marks the
     * bindings as cleared.
     */
    private TradeOrderFragment.TradeOrderListAdapter.TradeBuyHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from the row or is not a TextView, and its
     * message names the field it was filling.
     */
    @UiThread
    public TradeOrderFragment$TradeOrderListAdapter$TradeBuyHolder_ViewBinding(TradeOrderFragment.TradeOrderListAdapter.TradeBuyHolder target, View source) {
        this.target = target;
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvOrderDateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderDateTime, "field 'tvOrderDateTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    /**
     * Clears target before the fields, so a second call finds null and throws
     * IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        TradeOrderFragment.TradeOrderListAdapter.TradeBuyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSymbol = null;
        target.tvStatus = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvOrderDateTime = null;
        target.tvOrderTime = null;
        target.tvCancel = null;
    }
}
