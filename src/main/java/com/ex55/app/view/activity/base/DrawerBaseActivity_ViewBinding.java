/*
 * Butter Knife binding that, when constructed, looks up the drawer layout, the navigation view,
 * the toolbar and the toolbar's right-hand text view in the given root view and assigns them to
 * the activity's fields; unbind clears them again. Every lookup is required, so a layout missing
 * any of these ids fails during binding with an exception that names the field.
 */
package com.ex55.app.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class DrawerBaseActivity_ViewBinding implements Unbinder {
    private DrawerBaseActivity target;

    @UiThread
    public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.base_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_menu, "field 'mNavigationView'", NavigationView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawerBaseActivity target = this.target;
        // A second unbind throws instead of clearing twice, and target is nulled first so the
        // binding no longer refers to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mToolbar = null;
        target.mTvToolbarRight = null;
    }
}
