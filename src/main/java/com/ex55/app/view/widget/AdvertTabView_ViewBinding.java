/*
 * A ButterKnife binding that fills AdvertTabView's tvTabs, llTabs and viewLines from the inflated
 * layout, two entries each, and nulls them on unbind. The fixed array length limits the tab view
 * to two usable slots.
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

public class AdvertTabView_ViewBinding implements Unbinder {
    private AdvertTabView target;

    @UiThread
    public AdvertTabView_ViewBinding(AdvertTabView target, View source) {
        this.target = target;

        // The findRequired lookups throw if an id is absent. The layout must therefore contain
        // both slots of each kind, or binding fails during initView.
        target.tvTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvTab01, "field 'tvTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTab02, "field 'tvTabs'", TextView.class));
        target.llTabs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.llTab01, "field 'llTabs'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.llTab02, "field 'llTabs'", LinearLayout.class));
        target.viewLines = Utils.arrayOf(Utils.findRequiredView(source, R.id.viewLine01, "field 'viewLines'"), Utils.findRequiredView(source, R.id.viewLine02, "field 'viewLines'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertTabView target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabs = null;
        target.llTabs = null;
        target.viewLines = null;
    }
}
