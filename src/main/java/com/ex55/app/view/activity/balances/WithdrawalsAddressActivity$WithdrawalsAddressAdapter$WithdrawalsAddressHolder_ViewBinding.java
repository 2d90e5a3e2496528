/*
 * Binds the four views of one withdrawal address row to the holder's fields and clears them again.
 * The constructor looks up each view by id in the row view and throws if one is missing or has the
 * wrong type. unbind nulls the fields and may run only once.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class WithdrawalsAddressActivity$WithdrawalsAddressAdapter$WithdrawalsAddressHolder_ViewBinding implements Unbinder {
    private WithdrawalsAddressActivity.WithdrawalsAddressAdapter.WithdrawalsAddressHolder target;

    @UiThread
    public WithdrawalsAddressActivity$WithdrawalsAddressAdapter$WithdrawalsAddressHolder_ViewBinding(WithdrawalsAddressActivity.WithdrawalsAddressAdapter.WithdrawalsAddressHolder target, View source) {
        this.target = target;

        // The description string names the field in the error that is thrown when the view is
        // absent.
        target.tvAddressTitleName = Utils.findRequiredViewAsType(source, R.id.tvAddressTitleName, "field 'tvAddressTitleName'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tvAddressInfo, "field 'tvAddressInfo'", TextView.class);
        target.llAddressItem = Utils.findRequiredViewAsType(source, R.id.llAddressItem, "field 'llAddressItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalsAddressActivity.WithdrawalsAddressAdapter.WithdrawalsAddressHolder target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddressTitleName = null;
        target.tvAddressTitle = null;
        target.tvAddressInfo = null;
        target.llAddressItem = null;
    }
}
