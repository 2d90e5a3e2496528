/*
 * Binds the balances layout's views into the package-private fields of BalancesFragment and clears
 * them again on unbind. The constructor looks up thirteen views by id in the given root view.
 * Unbind nulls those same thirteen fields and may run only once per binding. The child fragments,
 * the page lists and the hidden flag are not touched here.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.widget.AutoScaleTextView;
import com.ex55.app.view.widget.ObservableScrollView;

public class BalancesFragment_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind, which is how a second unbind call is detected.
     */
    private BalancesFragment target;

    @UiThread
    public BalancesFragment_ViewBinding(BalancesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, and the quoted field text goes into that exception's message. So every id
        // here must exist in the layout with the expected type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerBalances, "field 'mViewPager'", ViewPager.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'",
                RadioGroup.class);
        target.tvBalancesAll = Utils.findRequiredViewAsType(source, R.id.tvBalancesAll, "field 'tvBalancesAll'", TextView.class);
        target.tvBalancesAllFiat = Utils.findRequiredViewAsType(source, R.id.tvBalancesAllFiat, "field 'tvBalancesAllFiat'", AutoScaleTextView.class);
        target.tvBalancesDeposit = Utils.findRequiredViewAsType(source, R.id.tvBalancesDeposit, "field 'tvBalancesDeposit'", TextView.class);
        target.tvBalancesWithdrawals = Utils.findRequiredViewAsType(source, R.id.tvBalancesWithdrawals, "field 'tvBalancesWithdrawals'", TextView.class);
        target.tvBalancesTransfer = Utils.findRequiredViewAsType(source, R.id.tvBalancesTransfer, "field 'tvBalancesTransfer'", TextView.class);
        target.cbHideValue = Utils.findRequiredViewAsType(source, R.id.cbHideValue, "field 'cbHideValue'", CheckBox.class);
        target.scrollViewBalances = Utils.findRequiredViewAsType(source, R.id.scrollViewBalances, "field 'scrollViewBalances'", ObservableScrollView.class);
        target.rlBalancesTitle = Utils.findRequiredViewAsType(source, R.id.rlBalancesTitle, "field 'rlBalancesTitle'", RelativeLayout.class);
        target.llBalancesLocation = Utils.findRequiredViewAsType(source, R.id.llBalancesLocation, "field 'llBalancesLocation'", LinearLayout.class);
        target.rBtnTransferExchange = Utils.findRequiredViewAsType(source, R.id.rBtnTransferExchange, "field 'rBtnTransferExchange'", RadioButton.class);
        target.rBtnTransferFiat = Utils.findRequiredViewAsType(source, R.id.rBtnTransferFiat, "field 'rBtnTransferFiat'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancesFragment target = this.target;
        // Calling unbind twice throws here rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view tree be garbage-collected while the fragment object
        // lives on, for example on a back stack. Any code that reads these fields after unbind
        // sees null.
        target.mViewPager = null;
        target.radioGroup = null;
        target.tvBalancesAll = null;
        target.tvBalancesAllFiat = null;
        target.tvBalancesDeposit = null;
        target.tvBalancesWithdrawals = null;
        target.tvBalancesTransfer = null;
        target.cbHideValue = null;
        target.scrollViewBalances = null;
        target.rlBalancesTitle = null;
        target.llBalancesLocation = null;
        target.rBtnTransferExchange = null;
        target.rBtnTransferFiat = null;

    }
}
