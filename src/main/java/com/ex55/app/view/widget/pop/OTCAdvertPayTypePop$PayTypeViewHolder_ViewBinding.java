/*
 * Wires a pay-type row's text and check icon into its PayTypeViewHolder and clears them again;
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's binary name. The
 * constructor fills both fields from the row view, and unbind nulls them.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OTCAdvertPayTypePop$PayTypeViewHolder_ViewBinding implements Unbinder {
  private OTCAdvertPayTypePop.PayTypeViewHolder target;

  @UiThread
  public OTCAdvertPayTypePop$PayTypeViewHolder_ViewBinding(
      OTCAdvertPayTypePop.PayTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another class, so a layout change fails at bind time.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.isSelected = Utils.findRequiredViewAsType(source, R.id.isSelected, "field 'isSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTCAdvertPayTypePop.PayTypeViewHolder target = this.target;
    // A second unbind on the same binding throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayType = null;
    target.isSelected = null;
  }
}
