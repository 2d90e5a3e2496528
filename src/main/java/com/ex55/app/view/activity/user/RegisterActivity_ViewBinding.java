/*
 * ButterKnife binding for RegisterActivity. After the base binding, it finds the tab container and
 * the pager by id. unbind nulls both fields before calling the base unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only these two views come from the layout; the tab view itself is built in code and added to
    // flRegisterTab.
    target.flRegisterTab = Utils.findRequiredViewAsType(source, R.id.flRegisterTab, "field 'flRegisterTab'", FrameLayout.class);
    target.vpRegister = Utils.findRequiredViewAsType(source, R.id.vpRegister, "field 'vpRegister'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.flRegisterTab = null;
    target.vpRegister = null;

    super.unbind();
  }
}
