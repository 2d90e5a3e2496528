/*
 * Binds SplashActivity's two animated text views. The constructor looks each one up by id and
 * stores it in the activity's field. unbind clears those fields and throws IllegalStateException
 * on a second call.
 */
package com.ex55.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.custom.shimmer.ShimmerTextView;
import com.ex55.app.view.widget.custom.titanic.TitanicTextView;

public class SplashActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TitanicTextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tvSlogan, "field 'tvSlogan'", ShimmerTextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.tvSlogan = null;

    super.unbind();
  }
}
