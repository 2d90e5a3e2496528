/*
 * Binds SettingCurrencyActivity's RecyclerView and title label by id after the base toolbar
 * bindings, and clears them on unbind.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SettingCurrencyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SettingCurrencyActivity target;

    @UiThread
    public SettingCurrencyActivity_ViewBinding(SettingCurrencyActivity target, View source) {
        super(target, source);
        this.target = target;
        // A missing id or wrong view type throws here, before initViews touches recyclerView or
        // tvTitle.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingCurrencyActivity target = this.target;
        // A second unbind throws because the first nulls target; the base bindings are cleared
        // only after this class's own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.tvTitle = null;
        super.unbind();
    }
}
