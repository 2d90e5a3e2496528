/*
 * Binds the views of one balances row holder. The constructor finds five required views by id and
 * stores them in the holder's fields, and unbind nulls them once, throwing IllegalStateException
 * on a second call. ButterKnife.bind in the holder finds this class by the holder's binary name
 * plus _ViewBinding, which is why the name keeps the $-separated outer classes.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class BalancesSHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding implements Unbinder {
    private BalancesSHomeActivity.BalancesAdapter.BalancesHolder target;

    @UiThread
    public BalancesSHomeActivity$BalancesAdapter$BalancesHolder_ViewBinding(BalancesSHomeActivity.BalancesAdapter.BalancesHolder target, View source) {
        this.target = target;
        // Each lookup throws if item_balances lacks the id or if the view has a different type.
        target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
        target.tvBalancesName = Utils.findRequiredViewAsType(source, R.id.tvBalancesName, "field 'tvBalancesName'", TextView.class);
        target.tvBalancesVol = Utils.findRequiredViewAsType(source, R.id.tvBalancesVol, "field 'tvBalancesVol'", TextView.class);
        target.tvBalancesAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancesAmount, "field 'tvBalancesAmount'", TextView.class);
        target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancesSHomeActivity.BalancesAdapter.BalancesHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.quoteInfoItem = null;
            target.tvBalancesName = null;
            target.tvBalancesVol = null;
            target.tvBalancesAmount = null;
            target.sdvLogo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
