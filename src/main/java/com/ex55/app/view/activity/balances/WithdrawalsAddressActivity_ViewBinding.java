/*
 * Binds the address screen's header, list and add-address row to the activity's fields on top of
 * the base binding, and releases them on unbind. A missing view or a wrong type makes the
 * constructor throw. unbind may run only once, and it clears these fields before the base class
 * releases its own.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class WithdrawalsAddressActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private WithdrawalsAddressActivity target;

    @UiThread
    public WithdrawalsAddressActivity_ViewBinding(WithdrawalsAddressActivity target, View source) {
        // The base binding runs first, so the toolbar fields are set before these three are looked
        // up.
        super(target, source);
        this.target = target;

        target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
        target.rvWithdrawAddress = Utils.findRequiredViewAsType(source, R.id.rvWithdrawAddress, "field 'rvWithdrawAddress'", RecyclerView.class);
        target.llWithdrawAddAddress = Utils.findRequiredViewAsType(source, R.id.llWithdrawAddAddress, "field 'llWithdrawAddAddress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalsAddressActivity target = this.target;
        // Guards against a double unbind, which would otherwise null the fields twice and call the
        // base unbind again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradeCommonHeader = null;
        target.rvWithdrawAddress = null;
        target.llWithdrawAddAddress = null;

        super.unbind();
    }
}
