/*
 * Binds the five views of one favorites-edit list row (row container, name, base-name label,
 * checkbox and top container) to the fields of a MarketHolder, and clears them on unbind. It has
 * no parent binding, so unbind does not delegate; each row holder gets its own instance when its
 * constructor calls ButterKnife.bind.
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

public class MarketsFavoritesEditActivity$MarketsEditAdapter$MarketHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks this binding as cleared.
   */
  private MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder target;

  @UiThread
  public MarketsFavoritesEditActivity$MarketsEditAdapter$MarketHolder_ViewBinding(MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder target,
      View source) {
    this.target = target;

    // Lookups run against the row's itemView, so each id must exist in the item_favorites row
    // layout.
    target.marketsInfoItem = Utils.findRequiredViewAsType(source, R.id.marketsInfoItem, "field 'marketsInfoItem'", LinearLayout.class);
    target.tvListName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvListName'", TextView.class);
    target.tvListNameBase = Utils.findRequiredViewAsType(source, R.id.tvListNameBase, "field 'tvListNameBase'", TextView.class);
    target.cbFavoritesEdit = Utils.findRequiredViewAsType(source, R.id.cbFavoritesEdit, "field 'cbFavoritesEdit'", CheckBox.class);
    target.llFavoritesTop = Utils.findRequiredViewAsType(source, R.id.llFavoritesTop, "field 'llFavoritesTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketsInfoItem = null;
    target.tvListName = null;
    target.tvListNameBase = null;
    target.cbFavoritesEdit = null;
    target.llFavoritesTop = null;
  }
}
