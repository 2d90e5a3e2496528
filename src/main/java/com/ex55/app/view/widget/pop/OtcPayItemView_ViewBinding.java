/*
 * ButterKnife binding for OtcPayItemView. The constructor finds tvTitle and etContent in the given
 * source view and stores them in the target's fields, and unbind clears them.
 * findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.ex55.app.view.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class OtcPayItemView_ViewBinding implements Unbinder {
  private OtcPayItemView target;

  @UiThread
  public OtcPayItemView_ViewBinding(OtcPayItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtcPayItemView target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
  }
}
