/*
 * Binds the tab container, the pager and the header of the history screen into the activity after
 * the parent binding runs, and clears them on unbind before the parent clears its own views. A
 * missing id makes binding throw.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class BalancesHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BalancesHistoryActivity target;

  @UiThread
  public BalancesHistoryActivity_ViewBinding(BalancesHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.flBalancesHistoryTab = Utils.findRequiredViewAsType(source, R.id.flBalancesHistoryTab, "field 'flBalancesHistoryTab'", FrameLayout.class);
    // The pager field mViewPager is bound from the id viewPager, so its field name and id differ.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
  }

  @Override
  public void unbind() {
    BalancesHistoryActivity target = this.target;
    // A repeat unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBalancesHistoryTab = null;
    target.mViewPager = null;
    target.tradeCommonHeader = null;

    super.unbind();
  }
}
