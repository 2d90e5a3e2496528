/*
 * Binds every view field that SecurityActivity uses by looking each one up by id in the source
 * view, and clears them all on unbind. The base toolbar binding runs first when binding and last
 * when unbinding.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class SecurityActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private SecurityActivity target;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    // The base binding runs before these lookups, so the inherited toolbar views are set before
    // this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout that drops any of these ids fails when binding rather than later.
    target.securityCommonHeader = Utils.findRequiredViewAsType(source, R.id.securityCommonHeader, "field 'securityCommonHeader'", CommonHeaderView.class);
    target.changePassword = Utils.findRequiredViewAsType(source, R.id.changePassword, "field 'changePassword'", LinearLayout.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.tradingPassword = Utils.findRequiredViewAsType(source, R.id.tradingPassword, "field 'tradingPassword'", LinearLayout.class);
    // tradingPasswordTime is looked up like the others even though SecurityActivity later sets it
    // to GONE; a GONE view can still be found by id.
    target.tradingPasswordTime = Utils.findRequiredViewAsType(source, R.id.tradingPasswordTime, "field 'tradingPasswordTime'", LinearLayout.class);
    target.llPhoneSecurity = Utils.findRequiredViewAsType(source, R.id.llPhoneSecurity, "field 'llPhoneSecurity'", LinearLayout.class);
    target.llEmailSecurity = Utils.findRequiredViewAsType(source, R.id.llEmailSecurity, "field 'llEmailSecurity'", LinearLayout.class);
    target.tvGoogle = Utils.findRequiredViewAsType(source, R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
    target.tvPhoneSecurity = Utils.findRequiredViewAsType(source, R.id.tvPhoneSecurity, "field 'tvPhoneSecurity'", TextView.class);
    target.tvEmailSecurity = Utils.findRequiredViewAsType(source, R.id.tvEmailSecurity, "field 'tvEmailSecurity'", TextView.class);
    target.tvTradePWDTip = Utils.findRequiredViewAsType(source, R.id.tvTradePWDTip, "field 'tvTradePWDTip'", TextView.class);
    target.tvChangeTradePWD = Utils.findRequiredViewAsType(source, R.id.tvChangeTradePWD, "field 'tvChangeTradePWD'", TextView.class);
    target.tvChangeTradePWDTime = Utils.findRequiredViewAsType(source, R.id.tvChangeTradePWDTime, "field 'tvChangeTradePWDTime'", TextView.class);
    target.ivPhoneSecurity = Utils.findRequiredViewAsType(source, R.id.ivPhoneSecurity, "field 'ivPhoneSecurity'", ImageView.class);
    target.ivEmailSecurity = Utils.findRequiredViewAsType(source, R.id.ivEmailSecurity, "field 'ivEmailSecurity'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the views are released; a second unbind
    // finds null and throws.
    SecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Each field set in the
    // constructor is cleared here, so a new field must be added in both places.
    target.securityCommonHeader = null;
    target.changePassword = null;
    target.llGoogle = null;
    target.tradingPassword = null;
    target.tradingPasswordTime = null;
    target.llPhoneSecurity = null;
    target.llEmailSecurity = null;
    target.tvGoogle = null;
    target.tvPhoneSecurity = null;
    target.tvEmailSecurity = null;
    target.tvTradePWDTip = null;
    target.tvChangeTradePWD = null;
    target.tvChangeTradePWDTime = null;
    target.ivPhoneSecurity = null;
    target.ivEmailSecurity = null;

    super.unbind();
  }
}
