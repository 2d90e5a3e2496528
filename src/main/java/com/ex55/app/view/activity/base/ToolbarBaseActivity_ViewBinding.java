/*
 * Butter Knife binding that assigns the toolbar and its right-hand text view from the given root
 * view to the activity's fields, and clears them on unbind. Both views are required, so a layout
 * missing either id throws during construction.
 */
package com.ex55.app.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class ToolbarBaseActivity_ViewBinding implements Unbinder {
    private ToolbarBaseActivity target;

    @UiThread
    public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolbarBaseActivity target = this.target;
        // Unbinding twice throws; the target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvToolbarRight = null;
    }
}
