/*
 * Binds the favorites screen's five views by id into the fragment and clears them on unbind. The
 * sort header and the adapter are not included, because initView creates them in code. Each lookup
 * throws IllegalStateException when the id is missing or the view has another type.
 */
package com.ex55.app.view.fragment.site;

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

public class FavoritesMarketsFragment_ViewBinding implements Unbinder {
  private FavoritesMarketsFragment target;

  @UiThread
  public FavoritesMarketsFragment_ViewBinding(FavoritesMarketsFragment target, View source) {
    this.target = target;

    target.llNoDataViewFavorites = Utils.findRequiredViewAsType(source, R.id.llNoDataViewFavorites, "field 'llNoDataViewFavorites'", LinearLayout.class);
    target.flFavoritesTitle = Utils.findRequiredViewAsType(source, R.id.flFavoritesTitle, "field 'flFavoritesTitle'", FrameLayout.class);
    // The list comes from the id recyclerViewB.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
    target.tvAddFavorites = Utils.findRequiredViewAsType(source, R.id.tvAddFavorites, "field 'tvAddFavorites'", TextView.class);
    target.srlHaveDataFavorites = Utils.findRequiredViewAsType(source, R.id.srlHaveDataFavorites, "field 'srlHaveDataFavorites'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesMarketsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old layout views.
    target.llNoDataViewFavorites = null;
    target.flFavoritesTitle = null;
    target.recyclerView = null;
    target.tvAddFavorites = null;
    target.srlHaveDataFavorites = null;
  }
}
