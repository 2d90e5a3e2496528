/*
 * ButterKnife binding for TradeAdapter$MarketHolder: the constructor resolves every row view from
 * the source view and writes it into the holder, and unbind nulls each field. Every lookup checks
 * both presence and type and throws if either fails, so the row layout must contain all of these
 * ids.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TradeAdapter$MarketHolder_ViewBinding implements Unbinder {
  private TradeAdapter$MarketHolder target;

  @UiThread
  public TradeAdapter$MarketHolder_ViewBinding(TradeAdapter$MarketHolder target, View source) {
    this.target = target;

    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdvIcon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPriceOTC = Utils.findRequiredViewAsType(source, R.id.tvPriceOTC, "field 'tvPriceOTC'", TextView.class);
    target.tvAmountOTC = Utils.findRequiredViewAsType(source, R.id.tvAmountOTC, "field 'tvAmountOTC'", TextView.class);
    target.tvMinLimit = Utils.findRequiredViewAsType(source, R.id.tvMinLimit, "field 'tvMinLimit'", TextView.class);
    target.tvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tvMaxLimit, "field 'tvMaxLimit'", TextView.class);
    target.tvOrderCountOTC = Utils.findRequiredViewAsType(source, R.id.tvOrderCountOTC, "field 'tvOrderCountOTC'", TextView.class);
    target.tvFactorOTC = Utils.findRequiredViewAsType(source, R.id.tvFactorOTC, "field 'tvFactorOTC'", TextView.class);
    // The buy button is resolved from id llTradeBuyOTC and must be a Button instance.
    target.btnTradeBuyOTC = Utils.findRequiredViewAsType(source, R.id.llTradeBuyOTC, "field 'btnTradeBuyOTC'", Button.class);
    // Payment icons are gathered in a fixed order of bank, AliPay, WeChat and PayPal, so code
    // indexing payTypeList relies on indices 0 to 3 following that order; all four share the field
    // name used in error messages.
    target.payTypeList = Utils.arrayOf(new SimpleDraweeView[] {
        Utils.findRequiredViewAsType(source, R.id.sdvBank, "field 'payTypeList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.sdvAliPay, "field 'payTypeList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.sdvWeChat, "field 'payTypeList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.sdvPayPal, "field 'payTypeList'", SimpleDraweeView.class)
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAdapter$MarketHolder target = this.target;
    // Unbinding a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvIcon = null;
    target.tvNickName = null;
    target.tvPriceOTC = null;
    target.tvAmountOTC = null;
    target.tvMinLimit = null;
    target.tvMaxLimit = null;
    target.tvOrderCountOTC = null;
    target.tvFactorOTC = null;
    target.btnTradeBuyOTC = null;
    target.payTypeList = null;
  }
}
