/*
 * Wires a MarketHolder's fields to the views of one inflated row and clears them again on unbind.
 * The constructor looks each view up by id in source; findRequiredViewAsType throws if a view is
 * missing or has the wrong type, naming the field in its message. unbind may run only once: it
 * clears its own target first and then nulls every field, so a second call throws instead of
 * touching a released holder.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TradeInfoFragment$TradeAdapter$MarketHolder_ViewBinding implements Unbinder {
  private TradeInfoFragment.TradeAdapter.MarketHolder target;

  @UiThread
  public TradeInfoFragment$TradeAdapter$MarketHolder_ViewBinding(TradeInfoFragment.TradeAdapter.MarketHolder target,
      View source) {
    this.target = target;

    // The source view is a row inflated from item_trade_otc, so that layout must contain every id
    // bound here.
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdvIcon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvOTCIcon = Utils.findRequiredViewAsType(source, R.id.tvOTCIcon, "field 'tvOTCIcon'", TextView.class);
    target.tvPriceOTC = Utils.findRequiredViewAsType(source, R.id.tvPriceOTC, "field 'tvPriceOTC'", TextView.class);
    target.tvAmountOTC = Utils.findRequiredViewAsType(source, R.id.tvAmountOTC, "field 'tvAmountOTC'", TextView.class);
    target.tvMinLimit = Utils.findRequiredViewAsType(source, R.id.tvMinLimit, "field 'tvMinLimit'", TextView.class);
    target.tvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tvMaxLimit, "field 'tvMaxLimit'", TextView.class);
    target.tvOrderCountOTC = Utils.findRequiredViewAsType(source, R.id.tvOrderCountOTC, "field 'tvOrderCountOTC'", TextView.class);
    target.tvFactorOTC = Utils.findRequiredViewAsType(source, R.id.tvFactorOTC, "field 'tvFactorOTC'", TextView.class);
    target.tvTradeBuyOTC = Utils.findRequiredViewAsType(source, R.id.tvTradeBuyOTC, "field 'tvTradeBuyOTC'", TextView.class);
    // The array order, bank, Alipay, WeChat, PayPal, is the index order that onBindViewHolder uses
    // when it shows pay-type icons 0 to 3.
    target.payTypeList = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.sdvBank, "field 'payTypeList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.sdvAliPay, "field 'payTypeList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.sdvWeChat, "field 'payTypeList'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.sdvPayPal, "field 'payTypeList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeInfoFragment.TradeAdapter.MarketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvIcon = null;
    target.tvNickName = null;
    target.tvOTCIcon = null;
    target.tvPriceOTC = null;
    target.tvAmountOTC = null;
    target.tvMinLimit = null;
    target.tvMaxLimit = null;
    target.tvOrderCountOTC = null;
    target.tvFactorOTC = null;
    target.tvTradeBuyOTC = null;
    target.payTypeList = null;
  }
}
