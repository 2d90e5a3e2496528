/*
 * Binds MarketsFavoritesEditActivity's list, select-all, delete, finish and add views to its
 * fields once the toolbar base binding has run, and clears them again on unbind. Each lookup goes
 * by resource id and casts to the field's declared type.
 */
package com.ex55.app.view.activity.quote;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MarketsFavoritesEditActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MarketsFavoritesEditActivity target;

  @UiThread
  public MarketsFavoritesEditActivity_ViewBinding(MarketsFavoritesEditActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when source
    // lacks the id or the view has another type, so the layout must contain all eight ids.
    target.rvEditFavorites = Utils.findRequiredViewAsType(source, R.id.rvEditFavorites, "field 'rvEditFavorites'", RecyclerView.class);
    target.llFavoritesEditAll = Utils.findRequiredViewAsType(source, R.id.llFavoritesEditAll, "field 'llFavoritesEditAll'", LinearLayout.class);
    target.cbFavoritesEditAll = Utils.findRequiredViewAsType(source, R.id.cbFavoritesEditAll, "field 'cbFavoritesEditAll'", CheckBox.class);
    target.llFavoriteDelete = Utils.findRequiredViewAsType(source, R.id.llFavoriteDelete, "field 'llFavoriteDelete'", LinearLayout.class);
    target.tvFavoriteDelete = Utils.findRequiredViewAsType(source, R.id.tvFavoriteDelete, "field 'tvFavoriteDelete'", TextView.class);
    target.tvFavoriteFinish = Utils.findRequiredViewAsType(source, R.id.tvFavoriteFinish, "field 'tvFavoriteFinish'", TextView.class);
    target.tvEditAdd = Utils.findRequiredViewAsType(source, R.id.tvEditAdd, "field 'tvEditAdd'", TextView.class);
    target.ivFavoriteDelete = Utils.findRequiredViewAsType(source, R.id.ivFavoriteDelete, "field 'ivFavoriteDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketsFavoritesEditActivity target = this.target;
    // A second unbind fails here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEditFavorites = null;
    target.llFavoritesEditAll = null;
    target.cbFavoritesEditAll = null;
    target.llFavoriteDelete = null;
    target.tvFavoriteDelete = null;
    target.tvFavoriteFinish = null;
    target.tvEditAdd = null;
    target.ivFavoriteDelete = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
