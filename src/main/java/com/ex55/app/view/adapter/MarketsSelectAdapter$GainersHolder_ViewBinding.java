/*
 * Binds four views of a MarketsSelectAdapter$GainersHolder row and nulls them on unbind. Each
 * lookup is by id in the row root with a cast to the field's type. Unlike the gainers-row binding,
 * there is no llChangeTxt.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MarketsSelectAdapter$GainersHolder_ViewBinding implements Unbinder {
  private MarketsSelectAdapter$GainersHolder target;

  @UiThread
  public MarketsSelectAdapter$GainersHolder_ViewBinding(MarketsSelectAdapter$GainersHolder target,
      View source) {
    this.target = target;

    // tvName comes from the tvListName id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.quoteInfoItem = Utils.findRequiredViewAsType(source, R.id.quoteInfoItem, "field 'quoteInfoItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketsSelectAdapter$GainersHolder target = this.target;
    // Unbind is allowed once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvChange = null;
    target.quoteInfoItem = null;
  }
}
