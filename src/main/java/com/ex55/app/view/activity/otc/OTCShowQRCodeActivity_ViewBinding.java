/*
 * Attaches the QR code screen's image, save button, caption and container fields after the base
 * toolbar views are bound, and clears them on unbind. The touch and click listeners that the
 * activity sets in initData depend on these fields already being filled in.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OTCShowQRCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCShowQRCodeActivity target;

  @UiThread
  public OTCShowQRCodeActivity_ViewBinding(OTCShowQRCodeActivity target, View view) {
    super(target, view);
    this.target = target;

    // Every lookup throws if its id is missing from the layout or the view has another type, so a
    // layout change that drops one of these views fails at bind time.
    target.advQRCode = Utils.findRequiredViewAsType(view, R.id.advQRCode, "field 'advQRCode'", ImageView.class);
    target.ivDownloadCode = Utils.findRequiredViewAsType(view, R.id.ivDownloadCode, "field 'ivDownloadCode'", ImageView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(view, R.id.tvCodeName, "field 'tvCodeName'", TextView.class);
    target.llShowQRCode = Utils.findRequiredViewAsType(view, R.id.llShowQRCode, "field 'llShowQRCode'", LinearLayout.class);
  }

  @Override public void unbind() {
    OTCShowQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of nulling the fields
    // twice.
    this.target = null;

    target.advQRCode = null;
    target.ivDownloadCode = null;
    target.tvCodeName = null;
    target.llShowQRCode = null;

    // The base toolbar views are released after this screen's own fields.
    super.unbind();
  }
}
