/*
 * Fills a market row holder's ten view fields from the row view with ButterKnife and clears them
 * again on unbind. Every lookup is required, so a row layout lacking any of these ids, or using a
 * different view class for one, throws during construction.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding implements Unbinder {
  private LMarketsInfoFragment$MarketsAdapter$MarketHolder target;

  @UiThread
  public LMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding(LMarketsInfoFragment$MarketsAdapter$MarketHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the error message when the lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvNameBase = Utils.findRequiredViewAsType(source, R.id.tvListNameBase, "field 'tvNameBase'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceCNY = Utils.findRequiredViewAsType(source, R.id.tvPriceCNY, "field 'tvPriceCNY'", TextView.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    // The layout must use a Fresco SimpleDraweeView for this id, since the lookup checks the type.
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LMarketsInfoFragment$MarketsAdapter$MarketHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the holder from pinning views after unbind; code touching these
    // fields afterwards sees null.
    target.tvName = null;
    target.tvNameBase = null;
    target.tvVol = null;
    target.tvPrice = null;
    target.tvPriceCNY = null;
    target.tvCurrencyPrice = null;
    target.tvChange = null;
    target.llChangeTxt = null;
    target.quoteInfoItem = null;
    target.sdvLogo = null;
  }
}
