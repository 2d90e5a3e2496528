/*
 * Binds eight of the AddPayActivity view fields to layout ids when the view is created, and clears
 * them again on unbind, with the base class binding the toolbar part. findRequiredViewAsType fails
 * immediately if an id is missing or the view has the wrong type.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class AddPayActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private AddPayActivity target;

  /**
   * The base constructor runs first, so the inherited bindings are in place before these fields
   * are set.
   */
  @UiThread
  public AddPayActivity_ViewBinding(AddPayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tcAddType = Utils.findRequiredViewAsType(source, R.id.tcAddType, "field 'tcAddType'", TextView.class);
    target.tvQRCode = Utils.findRequiredViewAsType(source, R.id.tvQRCode, "field 'tvQRCode'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.rlQRCode = Utils.findRequiredViewAsType(source, R.id.rlQRCode, "field 'rlQRCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddPayActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rlParent = null;
    target.llContent = null;
    target.tcAddType = null;
    target.tvQRCode = null;
    target.ivQRCode = null;
    target.tvSave = null;
    target.simpleDraweeView = null;
    target.rlQRCode = null;

    // Field references are cleared first, and then the base bindings are released.
    super.unbind();
  }
}
