/*
 * Fills the ten view fields of one favorites row from its item view and clears them on unbind.
 * MarketHolder's constructor reaches this class through ButterKnife.bind, which finds it by the
 * holder's nested class name, so the two names must match. Each lookup throws
 * IllegalStateException when the row layout lacks the id or the view has another type.
 */
package com.ex55.app.view.fragment.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FavoritesMarketsFragment$MarketsAdapter$MarketHolder_ViewBinding implements Unbinder {
  private FavoritesMarketsFragment.MarketsAdapter.MarketHolder target;

  @UiThread
  public FavoritesMarketsFragment$MarketsAdapter$MarketHolder_ViewBinding(
      FavoritesMarketsFragment.MarketsAdapter.MarketHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvNameBase = Utils.findRequiredViewAsType(source, R.id.tvListNameBase, "field 'tvNameBase'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The adapter writes tvPriceCNY only when a row has no last price. The converted price goes to
    // tvCurrencyPrice instead.
    target.tvPriceCNY = Utils.findRequiredViewAsType(source, R.id.tvPriceCNY, "field 'tvPriceCNY'", TextView.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    // sdvLogo is a Fresco view, so the adapter can give it an image URI directly.
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesMarketsFragment.MarketsAdapter.MarketHolder target = this.target;
    // unbind may run once. The second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
