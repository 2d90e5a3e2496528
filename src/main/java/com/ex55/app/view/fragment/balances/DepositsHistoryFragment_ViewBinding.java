/*
 * Binds the deposits history fragment's recyclerView and ivNoData by id, throwing at once if
 * either is missing or of another type, and nulls both on unbind.
 */
package com.ex55.app.view.fragment.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class DepositsHistoryFragment_ViewBinding implements Unbinder {
  private DepositsHistoryFragment target;

  @UiThread
  public DepositsHistoryFragment_ViewBinding(DepositsHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositsHistoryFragment target = this.target;
    // target is cleared first, so calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivNoData = null;
  }
}
