/*
 * Binds a search result row's container, favorite toggle area, name label and checkbox to the
 * MarketHolder fields by resource id, and nulls them on unbind.
 */
package com.ex55.app.view.activity.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsSearchActivity$MarketsSearchAdapter$MarketHolder_ViewBinding implements Unbinder {
  private MarketsSearchActivity.MarketsSearchAdapter.MarketHolder target;

  @UiThread
  public MarketsSearchActivity$MarketsSearchAdapter$MarketHolder_ViewBinding(
      MarketsSearchActivity.MarketsSearchAdapter.MarketHolder target, View source) {
    // Kept so unbind can clear the same holder; a null value means the bindings were already
    // released.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the row layout lacks the id or
    // holds a different view type there.
    target.marketsInfoItem = Utils.findRequiredViewAsType(source, R.id.marketsInfoItem, "field 'marketsInfoItem'", LinearLayout.class);
    target.llFavoritesEdit = Utils.findRequiredViewAsType(source, R.id.llFavoritesEdit, "field 'llFavoritesEdit'", LinearLayout.class);
    target.tvSearchListName = Utils.findRequiredViewAsType(source, R.id.tvSearchListName, "field 'tvSearchListName'", TextView.class);
    target.cbFavoritesEdit = Utils.findRequiredViewAsType(source, R.id.cbFavoritesEdit, "field 'cbFavoritesEdit'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsSearchActivity.MarketsSearchAdapter.MarketHolder target = this.target;
    // Unbinding twice throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketsInfoItem = null;
    target.llFavoritesEdit = null;
    target.tvSearchListName = null;
    target.cbFavoritesEdit = null;
  }
}
