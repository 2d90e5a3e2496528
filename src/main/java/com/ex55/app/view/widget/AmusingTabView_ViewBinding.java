/*
 * A ButterKnife binding that fills AmusingTabView's three view arrays with four entries each, in
 * the order tvTab01 to tvTab04 and so on, and nulls them on unbind. Array index i therefore
 * matches title i in the tab view's loops.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class AmusingTabView_ViewBinding implements Unbinder {
    private AmusingTabView target;

    @UiThread
    public AmusingTabView_ViewBinding(AmusingTabView target, View source) {
        this.target = target;

        // Each findRequired lookup throws if its id is missing, so all four slots of every kind
        // must exist in the layout. Otherwise binding fails inside initView before any tab is
        // shown.
        target.tvTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab02, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab03, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab04, "field 'tvTabs'", TextView.class));
        target.llTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.llTab01, "field 'llTabs'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llTab02, "field 'llTabs'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llTab03, "field 'llTabs'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llTab04, "field 'llTabs'", LinearLayout.class));
        target.viewLines = Utils.arrayOf(Utils.findRequiredView(source, R.id.viewLine01, "field 'viewLines'"), Utils.findRequiredView(source, R.id.viewLine02, "field 'viewLines'"), Utils.findRequiredView(source, R.id.viewLine03, "field 'viewLines'"),Utils.findRequiredView(source, R.id.viewLine04, "field 'viewLines'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        AmusingTabView target = this.target;
        // unbind is one-shot. Once target is null, a further call throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabs = null;
        target.llTabs = null;
        target.viewLines = null;
    }
}
