/*
 * Connects the main markets fragment to its layout. The constructor looks up the list and the
 * percent label by id and stores them in the fragment, and unbind clears them.
 * findRequiredViewAsType throws if an id is missing or names a view of another type.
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

public class MarketsMainFragment_ViewBinding implements Unbinder {
  private MarketsMainFragment target;

  @UiThread
  public MarketsMainFragment_ViewBinding(MarketsMainFragment target, View source) {
    this.target = target;

    target.rvMarketsMainView = Utils.findRequiredViewAsType(source, R.id.rvMarketsMainView, "field 'rvMarketsMainView'", RecyclerView.class);
    target.tvPercentDefault = Utils.findRequiredViewAsType(source, R.id.tvPercentDefault, "field 'tvPercentDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.rvMarketsMainView = null;
    target.tvPercentDefault = null;
  }
}
