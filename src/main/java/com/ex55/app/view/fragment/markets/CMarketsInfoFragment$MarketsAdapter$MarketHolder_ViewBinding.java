/*
 * Fills a MarketHolder's view fields from its row view and empties them again. The constructor
 * looks up each view by id inside source and checks it against the field's type, so the row layout
 * must contain all ten ids. unbind nulls every field, drops the holder reference, and may run only
 * once.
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

public class CMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding implements Unbinder {
  private CMarketsInfoFragment$MarketsAdapter$MarketHolder target;

  @UiThread
  public CMarketsInfoFragment$MarketsAdapter$MarketHolder_ViewBinding(
      CMarketsInfoFragment$MarketsAdapter$MarketHolder target, View source) {
    this.target = target;

    // Field and id names differ here: tvName reads tvListName and tvNameBase reads tvListNameBase,
    // so renaming either side needs the other updated.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvNameBase = Utils.findRequiredViewAsType(source, R.id.tvListNameBase, "field 'tvNameBase'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceCNY = Utils.findRequiredViewAsType(source, R.id.tvPriceCNY, "field 'tvPriceCNY'", TextView.class);
    target.tvCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrencyPrice, "field 'tvCurrencyPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.llChangeTxt = Utils.findRequiredViewAsType(source, R.id.llChangeTxt, "field 'llChangeTxt'", LinearLayout.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
    // The layout must declare sdvLogo as a SimpleDraweeView, because a view of another type with
    // this id fails the type check.
    target.sdvLogo = Utils.findRequiredViewAsType(source, R.id.sdvLogo, "field 'sdvLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMarketsInfoFragment$MarketsAdapter$MarketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the null check above.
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
