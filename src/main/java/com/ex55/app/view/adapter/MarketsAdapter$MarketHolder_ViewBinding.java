/*
 * Binds the nine views of a market row into a MarketsAdapter$MarketHolder and releases them. The
 * constructor finds each view by id in the row root and casts it to the field's type; a missing or
 * wrong-typed view fails with the quoted field name. unbind nulls every field so the holder stops
 * holding the row's views, and it works only once.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MarketsAdapter$MarketHolder_ViewBinding implements Unbinder {
  private MarketsAdapter$MarketHolder target;

  @UiThread
  public MarketsAdapter$MarketHolder_ViewBinding(MarketsAdapter$MarketHolder target, View source) {
    this.target = target;

    // The id tvListName feeds the field tvName, the same id the gainers row uses.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceCNY = Utils.findRequiredViewAsType(source, R.id.tvPriceCNY, "field 'tvPriceCNY'", TextView.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    // The logo is cast to SimpleDraweeView, so the layout must declare a Fresco drawee under
    // sdvLogo.
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsAdapter$MarketHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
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
