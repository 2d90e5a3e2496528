/*
 * Fills the three tab arrays of MarketsTabView from the inflated layout, each with four views in
 * order from tab 01 to tab 04, and clears them on unbind. The text views and containers are
 * lookups checked by type, and the underlines are plain View lookups. A missing id fails the whole
 * bind, and unbind may run only once.
 */
package com.ex55.app.view.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsTabView_ViewBinding implements Unbinder {
    private MarketsTabView target;

    @UiThread
    public MarketsTabView_ViewBinding(MarketsTabView target, View source) {
        this.target = target;

        // Array order sets the tab indices: tvTab01 is index 0 and goes with llTab01 and
        // viewLine01.
        target.tvTabs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tvTab02, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tvTab03, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tvTab04, "field 'tvTabs'", TextView.class));
        target.llTabs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.llTab01, "field 'llTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.llTab02, "field 'llTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.llTab03, "field 'llTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.llTab04, "field 'llTabs'", LinearLayout.class));
        // Underlines need no cast, so findRequiredView returns them as View.
        target.viewLines = Utils.arrayOf(
                Utils.findRequiredView(source, R.id.viewLine01, "field 'viewLines'"),
                Utils.findRequiredView(source, R.id.viewLine02, "field 'viewLines'"),
                Utils.findRequiredView(source, R.id.viewLine03, "field 'viewLines'"),
                Utils.findRequiredView(source, R.id.viewLine04, "field 'viewLines'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketsTabView target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabs = null;
        target.llTabs = null;
        target.viewLines = null;
    }
}
