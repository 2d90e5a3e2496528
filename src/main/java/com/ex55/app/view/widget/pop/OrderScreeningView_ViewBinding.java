/*
 * Finds the nine filter-panel views by id in the inflated layout, assigns them to
 * OrderScreeningView's fields, and nulls them on unbind; init() reaches it through
 * ButterKnife.bind(this, view) before using any of them.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OrderScreeningView_ViewBinding implements Unbinder {
  private OrderScreeningView target;

  @UiThread
  public OrderScreeningView_ViewBinding(OrderScreeningView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class, so
    // init() never gets a null container.
    target.flOrderDate = Utils.findRequiredViewAsType(source, R.id.flOrderDate, "field 'flOrderDate'", FrameLayout.class);
    target.flOrderType = Utils.findRequiredViewAsType(source, R.id.flOrderType, "field 'flOrderType'", FrameLayout.class);
    target.flOrderSide = Utils.findRequiredViewAsType(source, R.id.flOrderSide, "field 'flOrderSide'", FrameLayout.class);
    target.flOrderCoinsType = Utils.findRequiredViewAsType(source, R.id.flOrderCoinsType, "field 'flOrderCoinsType'", FrameLayout.class);
    target.cbCoinsType = Utils.findRequiredViewAsType(source, R.id.cbCoinsType, "field 'cbCoinsType'", CheckBox.class);
    target.etCoinsTitle = Utils.findRequiredViewAsType(source, R.id.etCoinsTitle, "field 'etCoinsTitle'", EditText.class);
    target.etCoinsType = Utils.findRequiredViewAsType(source, R.id.etCoinsType, "field 'etCoinsType'", EditText.class);
    target.btnScreeningReset = Utils.findRequiredViewAsType(source, R.id.btnScreeningReset, "field 'btnScreeningReset'", Button.class);
    target.btnScreeningEnter = Utils.findRequiredViewAsType(source, R.id.btnScreeningEnter, "field 'btnScreeningEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderScreeningView target = this.target;
    // A second unbind throws; after unbind the fields are null, so any code still touching them
    // would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flOrderDate = null;
    target.flOrderType = null;
    target.flOrderSide = null;
    target.flOrderCoinsType = null;
    target.cbCoinsType = null;
    target.etCoinsTitle = null;
    target.etCoinsType = null;
    target.btnScreeningReset = null;
    target.btnScreeningEnter = null;
  }
}
