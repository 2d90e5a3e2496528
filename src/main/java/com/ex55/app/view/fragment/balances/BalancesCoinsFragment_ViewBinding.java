/*
 * Connects the balances fragment's view fields to views found by id in source and clears them
 * again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the field if the id is missing or the view has another type; the click, text
 * and check listeners in this package then read these fields from the fragment.
 */
package com.ex55.app.view.fragment.balances;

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

public class BalancesCoinsFragment_ViewBinding implements Unbinder {
  private BalancesCoinsFragment target;

  @UiThread
  public BalancesCoinsFragment_ViewBinding(BalancesCoinsFragment target, View source) {
    this.target = target;

    target.recyclerViewBalances = Utils.findRequiredViewAsType(source, R.id.recyclerViewBalances, "field 'recyclerViewBalances'", RecyclerView.class);
    target.tvBalancesUSD = Utils.findRequiredViewAsType(source, R.id.tvBalancesUSD, "field 'tvBalancesUSD'", TextView.class);
    target.tvBalancesFiat = Utils.findRequiredViewAsType(source, R.id.tvBalancesFiat, "field 'tvBalancesFiat'", TextView.class);
    target.llBalancesLogIn = Utils.findRequiredViewAsType(source, R.id.llBalancesLogIn, "field 'llBalancesLogIn'", LinearLayout.class);
    target.llBalancesLogOut = Utils.findRequiredViewAsType(source, R.id.llBalancesLogOut, "field 'llBalancesLogOut'", LinearLayout.class);
    // llBalancesLogout is a separate view from llBalancesLogOut with its own id;
    // LoginStatusCallback shows and hides both together.
    target.llBalancesLogout = Utils.findRequiredViewAsType(source, R.id.llBalancesLogout, "field 'llBalancesLogout'", LinearLayout.class);
    target.cbHideValue = Utils.findRequiredViewAsType(source, R.id.cbHideValue, "field 'cbHideValue'", CheckBox.class);
    target.cbBalancesSlide = Utils.findRequiredViewAsType(source, R.id.cbBalancesSlide, "field 'cbBalancesSlide'", CheckBox.class);
    target.btnBalancesRegister = Utils.findRequiredViewAsType(source, R.id.btnBalancesRegister, "field 'btnBalancesRegister'", Button.class);
    target.btnBalancesLogin = Utils.findRequiredViewAsType(source, R.id.btnBalancesLogin, "field 'btnBalancesLogin'", Button.class);
    // etSearch and ivCancelSearch are read by SearchTextWatcher and ClearSearchClickListener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivCancelSearch = Utils.findRequiredViewAsType(source, R.id.ivCancelSearch, "field 'ivCancelSearch'", ImageView.class);
    // tvHideMinMoneyTip is passed by ShowTipClickListener to the tip pop-up.
    target.tvHideMinMoneyTip = Utils.findRequiredViewAsType(source, R.id.tvHideMinMoneyTip, "field 'tvHideMinMoneyTip'", TextView.class);
    target.rlHideMinMoney = Utils.findRequiredViewAsType(source, R.id.rlHideMinMoney, "field 'rlHideMinMoney'", RelativeLayout.class);
    target.ivPeiView = Utils.findRequiredViewAsType(source, R.id.ivPeiView, "field 'ivPeiView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesCoinsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views; a listener in this
    // package that reads them after unbind would find null.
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
