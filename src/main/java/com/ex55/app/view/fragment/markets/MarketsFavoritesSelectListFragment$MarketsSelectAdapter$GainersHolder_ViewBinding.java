/*
 * Wires the four row views of a favourites list holder from an inflated item view, and clears them
 * again on unbind. The holder's constructor reaches this class through ButterKnife.bind, and each
 * binding instance can be unbound only once.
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

public class MarketsFavoritesSelectListFragment$MarketsSelectAdapter$GainersHolder_ViewBinding implements Unbinder {
  private MarketsFavoritesSelectListFragment.MarketsSelectAdapter.GainersHolder target;

  @UiThread
  public MarketsFavoritesSelectListFragment$MarketsSelectAdapter$GainersHolder_ViewBinding(MarketsFavoritesSelectListFragment.MarketsSelectAdapter.GainersHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted text
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsFavoritesSelectListFragment.MarketsSelectAdapter.GainersHolder target = this.target;
    // A second unbind fails here because the first one already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.quoteInfoItem = null;
  }
}
