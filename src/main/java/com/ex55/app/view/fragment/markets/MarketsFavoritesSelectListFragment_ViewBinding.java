/*
 * Connects the favourites fragment's five layout fields to views found in its inflated layout, and
 * detaches them on unbind. The fragment's methods read these fields directly, so they stay null
 * until this constructor has run.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsFavoritesSelectListFragment_ViewBinding implements Unbinder {
  private MarketsFavoritesSelectListFragment target;

  @UiThread
  public MarketsFavoritesSelectListFragment_ViewBinding(MarketsFavoritesSelectListFragment target,
      View source) {
    this.target = target;

    target.llNoDataViewFavorites = Utils.findRequiredViewAsType(source, R.id.llNoDataViewFavorites, "field 'llNoDataViewFavorites'", LinearLayout.class);
    target.flFavoritesTitle = Utils.findRequiredViewAsType(source, R.id.flFavoritesTitle, "field 'flFavoritesTitle'", FrameLayout.class);
    // The recyclerView field is filled from the view whose id is recyclerViewB, not from an id
    // matching the field's own name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
    target.tvAddFavorites = Utils.findRequiredViewAsType(source, R.id.tvAddFavorites, "field 'tvAddFavorites'", TextView.class);
    target.srlHaveDataFavorites = Utils.findRequiredViewAsType(source, R.id.srlHaveDataFavorites, "field 'srlHaveDataFavorites'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsFavoritesSelectListFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call. After that
    // call, every bound field of the fragment is null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataViewFavorites = null;
    target.flFavoritesTitle = null;
    target.recyclerView = null;
    target.tvAddFavorites = null;
    target.srlHaveDataFavorites = null;
  }
}
