/*
 * Binds and clears the views of one payment-method row holder. The constructor looks up six views
 * by id in the row and assigns them to the holder's fields, and unbind sets them back to null. The
 * binding keeps the holder as its target until unbind.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class PayListActivity$PayAdapter$PayHolder_ViewBinding implements Unbinder {
  private PayListActivity.PayAdapter.PayHolder target;

  @UiThread
  public PayListActivity$PayAdapter$PayHolder_ViewBinding(PayListActivity.PayAdapter.PayHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name goes into that error message.
    target.ivPayType = Utils.findRequiredViewAsType(source, R.id.ivPayType, "field 'ivPayType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.editPay = Utils.findRequiredViewAsType(source, R.id.editPay, "field 'editPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayListActivity.PayAdapter.PayHolder target = this.target;
    // Calling unbind a second time fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayType = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvState = null;
    target.tvPayType = null;
    target.editPay = null;
  }
}
