/*
 * Connects each annotated view field of ShowQRCodeView to the view with the matching id in a given
 * root, and clears them again on unbind. The constructor looks up all twelve views and throws if
 * any is missing or of the wrong type. unbind nulls the same twelve fields and may run only once
 * for each binding.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class ShowQRCodeView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as used up.
   */
  private ShowQRCodeView target;

  @UiThread
  public ShowQRCodeView_ViewBinding(ShowQRCodeView target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source and the view to cast to the given class; the
    // quoted field name appears only in the error message.
    target.tvViewDepositName = Utils.findRequiredViewAsType(source, R.id.tvViewDepositName, "field 'tvViewDepositName'", TextView.class);
    target.tvViewDepositNameSave = Utils.findRequiredViewAsType(source, R.id.tvViewDepositNameSave, "field 'tvViewDepositNameSave'", TextView.class);
    target.tvViewDepositAddress = Utils.findRequiredViewAsType(source, R.id.tvViewDepositAddress, "field 'tvViewDepositAddress'", TextView.class);
    target.tvViewDepositAddressSave = Utils.findRequiredViewAsType(source, R.id.tvViewDepositAddressSave, "field 'tvViewDepositAddressSave'", TextView.class);
    target.ivViewQRCode = Utils.findRequiredViewAsType(source, R.id.ivViewQRCode, "field 'ivViewQRCode'", ImageView.class);
    target.ivViewQRCodeSave = Utils.findRequiredViewAsType(source, R.id.ivViewQRCodeSave, "field 'ivViewQRCodeSave'", ImageView.class);
    target.ivCloseView = Utils.findRequiredViewAsType(source, R.id.ivCloseView, "field 'ivCloseView'", ImageView.class);
    target.btnViewCopyAddress = Utils.findRequiredViewAsType(source, R.id.btnViewCopyAddress, "field 'btnViewCopyAddress'", Button.class);
    target.btnViewSaveAddress = Utils.findRequiredViewAsType(source, R.id.btnViewSaveAddress, "field 'btnViewSaveAddress'", Button.class);
    target.llSaveImageView = Utils.findRequiredViewAsType(source, R.id.llSaveImageView, "field 'llSaveImageView'", LinearLayout.class);
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tvTipTitle, "field 'tvTipTitle'", TextView.class);
    target.tvDepositsAccount = Utils.findRequiredViewAsType(source, R.id.tvDepositsAccount, "field 'tvDepositsAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQRCodeView target = this.target;
    // A second unbind on the same binding throws at once instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any use of them before the next bind gives a
    // NullPointerException.
    target.tvViewDepositName = null;
    target.tvViewDepositNameSave = null;
    target.tvViewDepositAddress = null;
    target.tvViewDepositAddressSave = null;
    target.ivViewQRCode = null;
    target.ivViewQRCodeSave = null;
    target.ivCloseView = null;
    target.btnViewCopyAddress = null;
    target.btnViewSaveAddress = null;
    target.llSaveImageView = null;
    target.tvTipTitle = null;
    target.tvDepositsAccount = null;
  }
}
