/*
 * Copies the trade buy screen's views out of an inflated layout into fields of a TradeBuyFragment,
 * and later clears them. The constructor looks up each view by id with ButterKnife's
 * findRequiredViewAsType, which throws if an id is absent or the view has another type. unbind()
 * nulls those same fields, and it may run only once per binding instance.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class TradeBuyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value marks this binding as already cleared.
   */
  private TradeBuyFragment target;

  @UiThread
  public TradeBuyFragment_ViewBinding(TradeBuyFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails. It does not
    // affect which view is found.
    target.llDepthView = Utils.findRequiredViewAsType(source, R.id.llDepthView, "field 'llDepthView'", LinearLayout.class);
    target.llHaveOpenOrders = Utils.findRequiredViewAsType(source, R.id.llHaveOpenOrders, "field 'llHaveOpenOrders'", LinearLayout.class);
    target.llDataEmptyView = Utils.findRequiredViewAsType(source, R.id.llDataEmptyView, "field 'llDataEmptyView'", LinearLayout.class);
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.llDeposit, "field 'llDeposit'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvInputPrice = Utils.findRequiredViewAsType(source, R.id.tvInputPrice, "field 'tvInputPrice'", TextView.class);
    target.tvInputAmount = Utils.findRequiredViewAsType(source, R.id.tvInputAmount, "field 'tvInputAmount'", TextView.class);
    target.tvTotalType = Utils.findRequiredViewAsType(source, R.id.tvTotalType, "field 'tvTotalType'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tvResultPrice, "field 'tvResultPrice'", TextView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tvLookAll, "field 'tvLookAll'", TextView.class);
    target.tradeBuyAvailable = Utils.findRequiredViewAsType(source, R.id.tradeBuyAvailable, "field 'tradeBuyAvailable'", TextView.class);
    target.tradeBuyAvailableName = Utils.findRequiredViewAsType(source, R.id.tradeBuyAvailableName, "field 'tradeBuyAvailableName'", TextView.class);
    target.btnTradeBuy = Utils.findRequiredViewAsType(source, R.id.btnTradeBuy, "field 'btnTradeBuy'", Button.class);
    // Both inputs are bound as EditText, while the matching labels above are plain TextViews. A
    // layout whose etInputPrice or etInputAmount is not an EditText fails here.
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
    target.etInputAmount = Utils.findRequiredViewAsType(source, R.id.etInputAmount, "field 'etInputAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBuyFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are. Any later call therefore fails at the guard
    // above, even though the fields are still being reset.
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without keeping those views
    // reachable through its fields.
    target.llDepthView = null;
    target.llHaveOpenOrders = null;
    target.llDataEmptyView = null;
    target.llDeposit = null;
    target.recyclerView = null;
    target.tvInputPrice = null;
    target.tvInputAmount = null;
    target.tvTotalType = null;
    target.tvDeposit = null;
    target.tvResultPrice = null;
    target.tvLookMore = null;
    target.tvLookAll = null;
    target.tradeBuyAvailable = null;
    target.tradeBuyAvailableName = null;
    target.btnTradeBuy = null;
    target.etInputPrice = null;
    target.etInputAmount = null;
  }
}
