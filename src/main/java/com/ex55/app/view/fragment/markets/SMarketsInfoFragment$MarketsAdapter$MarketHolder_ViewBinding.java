/*
 * A ButterKnife Unbinder that looks up each of the holder's ten view fields by resource ID in the
 * given source view and assigns it, then clears them all on unbind. The constructor must run
 * before any holder field is read. unbind may be called only once; after it the holder no longer
 * references the views.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value afterwards marks the binding as cleared.
     */
    private SMarketsInfoFragment$MarketsAdapter$MarketHolder target;

    @UiThread
    public SMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding(SMarketsInfoFragment$MarketsAdapter$MarketHolder target,
                                                                        View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the source view or the view is
        // not of the requested class; the quoted field name appears in that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
        target.tvNameBase = Utils.findRequiredViewAsType(source, R.id.tvListNameBase, "field 'tvNameBase'", TextView.class);
        target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPriceCNY = Utils.findRequiredViewAsType(source, R.id.tvPriceCNY, "field 'tvPriceCNY'", TextView.class);
        target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
        target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind call fails at once
        // with IllegalStateException instead of clearing again.
        SMarketsInfoFragment$MarketsAdapter$MarketHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.tvName = null;
        target.tvNameBase = null;
        target.tvVol = null;
        target.tvPrice = null;
        target.tvPriceCNY = null;
        target.tvCurrencyPrice = null;
        target.tvChange = null;
        target.llChangeTxt = null;
        target.quoteInfoItem = null;
        target.sdvLogo = null;
    }
}
