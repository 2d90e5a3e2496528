/*
 * Fills and clears the tvContent field of a MainBlockAdapter$MainBlockHolder. The constructor
 * looks up the view by id in the row root, and unbind nulls the field again.
 */
package com.ex55.app.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MainBlockAdapter$MainBlockHolder_ViewBinding implements Unbinder {
  private MainBlockAdapter$MainBlockHolder target;

  @UiThread
  public MainBlockAdapter$MainBlockHolder_ViewBinding(MainBlockAdapter$MainBlockHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBlockAdapter$MainBlockHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
