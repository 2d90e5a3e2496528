/*
 * ButterKnife binding for PopTradeMoreAdapter.VH: the constructor looks up the text, icon and
 * container views and stores them in the holder, and unbind clears them again. Each lookup throws
 * if the view is missing or of another type.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class PopTradeMoreAdapter$VH_ViewBinding implements Unbinder {
  private PopTradeMoreAdapter.VH target;

  @UiThread
  public PopTradeMoreAdapter$VH_ViewBinding(PopTradeMoreAdapter.VH target, View source) {
    this.target = target;

    // The text view's id is item_pop_trade_list, the same name as the row layout it sits in.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_pop_trade_list, "field 'tvContent'", TextView.class);
    target.ivTradeListItem = Utils.findRequiredViewAsType(source, R.id.ivTradeListItem, "field 'ivTradeListItem'", ImageView.class);
    target.llTradeMore = Utils.findRequiredViewAsType(source, R.id.llTradeMore, "field 'llTradeMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopTradeMoreAdapter.VH target = this.target;
    // A second unbind call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivTradeListItem = null;
    target.llTradeMore = null;
  }
}
