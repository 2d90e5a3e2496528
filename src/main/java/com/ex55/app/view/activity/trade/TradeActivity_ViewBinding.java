/*
 * ButterKnife binding that assigns TradeActivity's right header TextView, ViewPager and
 * CommonHeaderView from the inflated layout. On unbind it clears them before the base binding
 * releases its own views.
 */
package com.ex55.app.view.activity.trade;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class TradeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private TradeActivity target;

  @UiThread
  public TradeActivity_ViewBinding(TradeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.custom_header_tv_right_btn = Utils.findRequiredViewAsType(source, R.id.custom_header_tv_right_btn, "field 'custom_header_tv_right_btn'", TextView.class);
    // The field is mViewPager but its id is R.id.viewPager, so renaming either one needs this line
    // updated.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Each lookup throws if the layout lacks the id or the view has another type.
    target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
  }

  @Override
  public void unbind() {
    TradeActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_header_tv_right_btn = null;
    target.mViewPager = null;
    target.tradeCommonHeader = null;

    super.unbind();
  }
}
