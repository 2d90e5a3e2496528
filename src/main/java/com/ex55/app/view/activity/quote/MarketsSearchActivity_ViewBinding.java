/*
 * Binds MarketsSearchActivity's back button, search input, history label, clear icon, both lists
 * and both panels once the toolbar base binding has run, and clears them on unbind.
 */
package com.ex55.app.view.activity.quote;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MarketsSearchActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as released.
   */
  private MarketsSearchActivity target;

  @UiThread
  public MarketsSearchActivity_ViewBinding(MarketsSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if source lacks the id or
    // the view is of another type.
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.searchBack, "field 'searchBack'", Button.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    target.tvSearchHistory = Utils.findRequiredViewAsType(source, R.id.tvSearchHistory, "field 'tvSearchHistory'", TextView.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.ivSearchDelete, "field 'ivSearchDelete'", ImageView.class);
    // The field rvSearchResult is bound to the searchResultListView id, not to an id of the same
    // name.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.searchResultListView, "field 'rvSearchResult'", RecyclerView.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.searchHistoryView, "field 'searchHistoryView'", RecyclerView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.llSearchHistory, "field 'llSearchHistory'", LinearLayout.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketsSearchActivity target = this.target;
    // Unbinding twice throws here, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.etSearchInput = null;
    target.tvSearchHistory = null;
    target.ivSearchDelete = null;
    target.rvSearchResult = null;
    target.searchHistoryView = null;
    target.llSearchHistory = null;
    target.llSearchResult = null;

    // The toolbar base bindings are released after this class's fields.
    super.unbind();
  }
}
