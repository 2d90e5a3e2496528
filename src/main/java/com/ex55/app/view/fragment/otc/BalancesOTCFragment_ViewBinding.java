/*
 * Binds BalancesOTCFragment's view fields to views in an inflated layout, in the form of a
 * ButterKnife generated binding. The constructor looks up each ID in source and assigns it to the
 * matching field, and unbind later sets every field back to null so the fragment stops referring
 * to the old views. The order the fragment must keep is: construct once after the layout exists,
 * then call unbind exactly once.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

/**
 * Holds the fragment only between binding and unbind. The field doubles as the "already unbound"
 * flag.
 */
public class BalancesOTCFragment_ViewBinding implements Unbinder {
    private BalancesOTCFragment target;

    /**
     * Must run on the UI thread with source being the root of the fragment's inflated layout. Any
     * missing view stops the binding at that field.
     */
    @UiThread
    public BalancesOTCFragment_ViewBinding(BalancesOTCFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws IllegalStateException if the ID is absent,
        // and a cast failure if the view has the wrong class. The quoted string names the field in
        // that error message.
        target.recyclerViewBalances = Utils.findRequiredViewAsType(source, R.id.recyclerViewBalances, "field 'recyclerViewBalances'", RecyclerView.class);
        target.tvBalancesUSD = Utils.findRequiredViewAsType(source, R.id.tvBalancesUSD, "field 'tvBalancesUSD'", TextView.class);
        target.tvBalancesFiat = Utils.findRequiredViewAsType(source, R.id.tvBalancesFiat, "field 'tvBalancesFiat'", TextView.class);
        target.llBalancesLogIn = Utils.findRequiredViewAsType(source, R.id.llBalancesLogIn, "field 'llBalancesLogIn'", LinearLayout.class);
        target.llBalancesLogOut = Utils.findRequiredViewAsType(source, R.id.llBalancesLogOut, "field 'llBalancesLogOut'", LinearLayout.class);
        // llBalancesLogout and llBalancesLogOut are two separate IDs and fields. Both are
        // required, so the layout has to contain each of them.
        target.llBalancesLogout = Utils.findRequiredViewAsType(source, R.id.llBalancesLogout, "field 'llBalancesLogout'", LinearLayout.class);
        target.cbHideValue = Utils.findRequiredViewAsType(source, R.id.cbHideValue, "field 'cbHideValue'", CheckBox.class);
        target.cbBalancesSlide = Utils.findRequiredViewAsType(source, R.id.cbBalancesSlide, "field 'cbBalancesSlide'", CheckBox.class);
        target.btnBalancesRegister = Utils.findRequiredViewAsType(source, R.id.btnBalancesRegister, "field 'btnBalancesRegister'", Button.class);
        target.btnBalancesLogin = Utils.findRequiredViewAsType(source, R.id.btnBalancesLogin, "field 'btnBalancesLogin'", Button.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ivCancelSearch = Utils.findRequiredViewAsType(source, R.id.ivCancelSearch, "field 'ivCancelSearch'", ImageView.class);
        target.tvHideMinMoneyTip = Utils.findRequiredViewAsType(source, R.id.tvHideMinMoneyTip, "field 'tvHideMinMoneyTip'", TextView.class);
        target.rlHideMinMoney = Utils.findRequiredViewAsType(source, R.id.rlHideMinMoney, "field 'rlHideMinMoney'", RelativeLayout.class);
        target.ivPeiView = Utils.findRequiredViewAsType(source, R.id.ivPeiView, "field 'ivPeiView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalancesOTCFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a failure below cannot lead to the fields being
        // cleared twice.
        this.target = null;

        // Every field assigned in the constructor is set back to null here. A new field must be
        // added to both lists.
        target.recyclerViewBalances = null;
        target.tvBalancesUSD = null;
        target.tvBalancesFiat = null;
        target.llBalancesLogIn = null;
        target.llBalancesLogOut = null;
        target.llBalancesLogout = null;
        target.cbHideValue = null;
        target.cbBalancesSlide = null;
        target.btnBalancesRegister = null;
        target.btnBalancesLogin = null;
        target.etSearch = null;
        target.ivCancelSearch = null;
        target.tvHideMinMoneyTip = null;
        target.rlHideMinMoney = null;
        target.ivPeiView = null;
    }
}
