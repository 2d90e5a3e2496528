/*
 * Connects one row of the selectable markets list to its GainersHolder. The constructor finds each
 * view by id in the row and stores it in the holder, and unbind clears those fields once.
 * GainersHolder triggers the constructor through ButterKnife.bind.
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

public class MarketsSelectListFragment$MarketsSelectAdapter$GainersHolder_ViewBinding implements Unbinder {
  private MarketsSelectListFragment.MarketsSelectAdapter.GainersHolder target;

  @UiThread
  public MarketsSelectListFragment$MarketsSelectAdapter$GainersHolder_ViewBinding(
      MarketsSelectListFragment.MarketsSelectAdapter.GainersHolder target, View source) {
    this.target = target;

    // The tvName field is filled from the tvListName id, so renaming either side must keep this
    // pairing, or the lookup throws at row creation.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsSelectListFragment.MarketsSelectAdapter.GainersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.quoteInfoItem = null;
  }
}
