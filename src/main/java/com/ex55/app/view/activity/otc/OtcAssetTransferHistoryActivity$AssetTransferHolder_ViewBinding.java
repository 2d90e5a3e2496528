/*
 * Butter Knife binding for one row of the asset transfer list. It finds the amount, type, date and
 * currency text views in the row view and stores them on the holder, and unbind nulls them again.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OtcAssetTransferHistoryActivity$AssetTransferHolder_ViewBinding implements Unbinder {

  private OtcAssetTransferHistoryActivity.AssetTransferHolder target;

  @UiThread
  public OtcAssetTransferHistoryActivity$AssetTransferHolder_ViewBinding(OtcAssetTransferHistoryActivity.AssetTransferHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout as a TextView, or the lookup throws.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCurrencyType = Utils.findRequiredViewAsType(source, R.id.tvCurrencyType, "field 'tvCurrencyType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtcAssetTransferHistoryActivity.AssetTransferHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvCurrencyType = null;
  }
}
