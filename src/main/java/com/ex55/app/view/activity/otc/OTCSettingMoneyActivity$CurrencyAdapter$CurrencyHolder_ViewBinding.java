/*
 * Binds the two child views of one currency row to its holder and releases them again. The
 * constructor looks up the check icon and the currency label inside the row view and stores them
 * on the holder; unbind clears both fields and drops the holder reference.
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

public class OTCSettingMoneyActivity$CurrencyAdapter$CurrencyHolder_ViewBinding implements Unbinder {
  private OTCSettingMoneyActivity.CurrencyAdapter.CurrencyHolder holder;

  @UiThread
  public OTCSettingMoneyActivity$CurrencyAdapter$CurrencyHolder_ViewBinding(OTCSettingMoneyActivity.CurrencyAdapter.CurrencyHolder holder,
      View view) {
    this.holder = holder;

    // ButterKnife's findRequiredViewAsType fails with an exception if the id is missing from the
    // row layout or is not of the requested type, so both ids must exist in the row layout.
    holder.ivCheck = Utils.findRequiredViewAsType(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    holder.tvCurrency = Utils.findRequiredViewAsType(view, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    OTCSettingMoneyActivity.CurrencyAdapter.CurrencyHolder holder = this.holder;
    // A null holder means unbind already ran; a second call is rejected rather than ignored.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields, so an unbind that fails partway still
    // counts as done.
    this.holder = null;

    holder.ivCheck = null;
    holder.tvCurrency = null;
  }
}
