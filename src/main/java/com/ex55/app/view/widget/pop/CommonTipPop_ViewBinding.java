/*
 * ButterKnife binding for CommonTipPop. The constructor finds the tip text and the close button in
 * the inflated view and assigns them to the pop's fields. It also sends close-button clicks
 * through a debouncing listener to onClick. unbind() clears those fields and removes the listener.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class CommonTipPop_ViewBinding implements Unbinder {
  private CommonTipPop target;

  private View closeView;

  @UiThread
  public CommonTipPop_ViewBinding(CommonTipPop target, View source) {
    this.target = target;

    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
    // findRequiredView throws if the layout lacks tvClose, so a missing id fails at bind time
    // rather than on first use.
    View view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipPop target = this.target;
    // target is nulled on the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipContent = null;
    target.tvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
