/*
 * Binds the recycler view, empty-state image and refresh layout of the advert order history
 * fragment from the given source view, and nulls them again on unbind. Each lookup checks both id
 * and type, so a layout lacking one of these views fails at construction, and unbind is allowed
 * just once per binding.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OTCAdvertOrderHistoryFragment_ViewBinding implements Unbinder {
  private OTCAdvertOrderHistoryFragment target;

  @UiThread
  public OTCAdvertOrderHistoryFragment_ViewBinding(OTCAdvertOrderHistoryFragment target,
                                                   View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTCAdvertOrderHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivNoData = null;
    target.swipeRefreshLayout = null;
  }
}
