/*
 * Connects the eight row containers of MarketsDepthFragment to the inflated layout by ID, and
 * clears them again on unbind. The constructor must run before the fragment's onInitData, which
 * adds rows to these containers.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsDepthFragment_ViewBinding implements Unbinder {
    private MarketsDepthFragment target;

    @UiThread
    public MarketsDepthFragment_ViewBinding(MarketsDepthFragment target, View source) {
        this.target = target;

        // Fails at once if an ID is missing from the layout or is not a LinearLayout, instead of
        // leaving a null field.
        target.llMarketsDepthBuy0 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthBuy0, "field 'llMarketsDepthBuy0'", LinearLayout.class);
        target.llMarketsDepthBuy1 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthBuy1, "field 'llMarketsDepthBuy1'", LinearLayout.class);
        target.llMarketsDepthBuy2 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthBuy2, "field 'llMarketsDepthBuy2'", LinearLayout.class);
        target.llMarketsDepthBuy3 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthBuy3, "field 'llMarketsDepthBuy3'", LinearLayout.class);
        target.llMarketsDepthSell0 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthSell0, "field 'llMarketsDepthSell0'", LinearLayout.class);
        target.llMarketsDepthSell1 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthSell1, "field 'llMarketsDepthSell1'", LinearLayout.class);
        target.llMarketsDepthSell2 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthSell2, "field 'llMarketsDepthSell2'", LinearLayout.class);
        target.llMarketsDepthSell3 = Utils.findRequiredViewAsType(source, R.id.llMarketsDepthSell3, "field 'llMarketsDepthSell3'", LinearLayout.class);
    }

    /**
     * Can only run once: target is cleared first, and a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        MarketsDepthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the containers so the inflated views are not held
        // after unbinding.
        target.llMarketsDepthBuy0 = null;
        target.llMarketsDepthBuy1 = null;
        target.llMarketsDepthBuy2 = null;
        target.llMarketsDepthBuy3 = null;
        target.llMarketsDepthSell0 = null;
        target.llMarketsDepthSell1 = null;
        target.llMarketsDepthSell2 = null;
        target.llMarketsDepthSell3 = null;
    }
}
