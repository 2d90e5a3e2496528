/*
 * Binds the activity's view fields for Butter Knife. The constructor looks up each view by id in
 * the given root and assigns it to the target, and unbind sets those fields back to null. The base
 * binding handles the views of the toolbar base class: it is called first when binding and last
 * when unbinding. A binding can be cleared only once.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

public class OTCBalancesInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind, where null marks the binding as already cleared.
   */
  private OTCBalancesInfoActivity target;

  @UiThread
  public OTCBalancesInfoActivity_ViewBinding(OTCBalancesInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has another type, and the quoted field name appears in that message.
    target.tvSymbolName = Utils.findRequiredViewAsType(source, R.id.tvSymbolName, "field 'tvSymbolName'", TextView.class);
    target.tvSymbolNameTip = Utils.findRequiredViewAsType(source, R.id.tvSymbolNameTip, "field 'tvSymbolNameTip'", TextView.class);
    target.tvBalancesTotal = Utils.findRequiredViewAsType(source, R.id.tvBalancesTotal, "field 'tvBalancesTotal'", TextView.class);
    target.tvBalancesAvailable = Utils.findRequiredViewAsType(source, R.id.tvBalancesAvailable, "field 'tvBalancesAvailable'", TextView.class);
    target.tvBalancesInOrder = Utils.findRequiredViewAsType(source, R.id.tvBalancesInOrder, "field 'tvBalancesInOrder'", TextView.class);
    target.tvTradeOTCBuy = Utils.findRequiredViewAsType(source, R.id.tvTradeOTCBuy, "field 'tvTradeOTCBuy'", TextView.class);
    target.tvTradeOTCSell = Utils.findRequiredViewAsType(source, R.id.tvTradeOTCSell, "field 'tvTradeOTCSell'", TextView.class);
    target.sdvBalancesLogo = Utils.findRequiredViewAsType(source, R.id.sdvBalancesLogo, "field 'sdvBalancesLogo'", SimpleDraweeView.class);
    target.btnBalancesTransfer = Utils.findRequiredViewAsType(source, R.id.btnBalancesTransfer, "field 'btnBalancesTransfer'", Button.class);
    target.btnBalancesOTCTrade = Utils.findRequiredViewAsType(source, R.id.btnBalancesOTCTrade, "field 'btnBalancesOTCTrade'", Button.class);
    target.llOTCTradeBuy = Utils.findRequiredViewAsType(source, R.id.llOTCTradeBuy, "field 'llOTCTradeBuy'", LinearLayout.class);
    target.llOTCTradeSell = Utils.findRequiredViewAsType(source, R.id.llOTCTradeSell, "field 'llOTCTradeSell'", LinearLayout.class);
    target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
  }

  @Override
  public void unbind() {
    OTCBalancesInfoActivity target = this.target;

    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Set to null before the fields so that a repeated unbind hits the check above.
    this.target = null;

    // Setting these to null means the activity no longer keeps its view tree reachable through
    // these fields.
    target.tvSymbolName = null;
    target.tvSymbolNameTip = null;
    target.tvBalancesTotal = null;
    target.tvBalancesAvailable = null;
    target.tvBalancesInOrder = null;
    target.tvTradeOTCBuy = null;
    target.tvTradeOTCSell = null;
    target.sdvBalancesLogo = null;
    target.btnBalancesTransfer = null;
    target.btnBalancesOTCTrade = null;
    target.llOTCTradeBuy = null;
    target.llOTCTradeSell = null;
    target.tradeCommonHeader = null;

    super.unbind();
  }
}
