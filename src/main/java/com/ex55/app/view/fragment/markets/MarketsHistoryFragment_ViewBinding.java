/*
 * Wires a MarketsHistoryFragment to its layout. The constructor looks up a recycler view and three
 * columns of twenty text views in the given root view and stores them in the fragment's fields.
 * unbind clears those fields again. The constructor must run on the UI thread after the layout
 * exists, and unbind may run only once per binding. The three arrays line up by index: entry i of
 * the time, price and amount arrays comes from views whose ids end in i. This gives twenty table
 * rows that the fragment can fill in one loop.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

/**
 * Implements Unbinder so the owner can release the view references when the fragment's view goes
 * away. Until then the binding holds the fragment strongly.
 */
public class MarketsHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as its already-cleared marker.
   */
  private MarketsHistoryFragment target;

  /**
   * Each lookup is required. If an id is absent from source, or its view is not of the requested
   * class, ButterKnife throws an IllegalStateException whose message includes the quoted field
   * description. A layout change that drops or renames one of these ids therefore fails here,
   * rather than later through a null field.
   */
  @UiThread
  public MarketsHistoryFragment_ViewBinding(MarketsHistoryFragment target, View source) {
    this.target = target;

    // The class argument makes the lookup cast-checked, so a different view type under this id
    // fails at bind time.
    target.recyclerViewMarketInfo = Utils.findRequiredViewAsType(source, R.id.recyclerViewMarketInfo, "field 'recyclerViewMarketInfo'", RecyclerView.class);
    // Time column: twenty cells with ids tvTradeHistoryTime0 through tvTradeHistoryTime19, stored
    // in argument order, so tvTradeHistoryTime[5] is the view with id tvTradeHistoryTime5. The
    // array length follows the argument count, so adding a row needs both a layout id and another
    // argument here.
    target.tvTradeHistoryTime = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime0, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime1, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime2, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime3, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime4, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime5, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime6, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime7, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime8, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime9, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime10, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime11, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime12, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime13, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime14, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime15, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime16, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime17, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime18, "field 'tvTradeHistoryTime'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryTime19, "field 'tvTradeHistoryTime'", TextView.class));
    // Price column, with the same twenty entries in the same index order as the time array, so row
    // i's price is tvTradeHistoryPrice[i].
    target.tvTradeHistoryPrice = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice0, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice1, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice2, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice3, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice4, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice5, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice6, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice7, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice8, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice9, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice10, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice11, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice12, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice13, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice14, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice15, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice16, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice17, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice18, "field 'tvTradeHistoryPrice'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryPrice19, "field 'tvTradeHistoryPrice'", TextView.class));
    // Amount column, completing each row. All three arrays have the same length, which code
    // indexing them together relies on.
    target.tvTradeHistoryAmount = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount0, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount1, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount2, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount3, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount4, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount5, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount6, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount7, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount8, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount9, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount10, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount11, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount12, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount13, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount14, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount15, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount16, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount17, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount18, "field 'tvTradeHistoryAmount'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvTradeHistoryAmount19, "field 'tvTradeHistoryAmount'", TextView.class));
  }

  /**
   * Breaks the link between fragment and views so the views can be collected once the fragment's
   * view is gone. A second call throws instead of silently succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reached through the local.
    MarketsHistoryFragment target = this.target;
    // Null here means unbind already ran, since the field is only set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any fragment code that runs after unbind
    // must not use them without a null check.
    target.recyclerViewMarketInfo = null;
    target.tvTradeHistoryTime = null;
    target.tvTradeHistoryPrice = null;
    target.tvTradeHistoryAmount = null;
  }
}
