/*
 * Shows OTC order history as four swipeable pages: processing, completed, cancelled and all. Each
 * page is an OTCOrderHistoryFragment created with a status string. initViews builds the titles, a
 * CoinTabView added into a frame layout, and a pager adapter that serves the four fragments.
 * initData links tab selection and page changes through listeners tied to this activity.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.otc.OTCOrderHistoryFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OTCTradeOrderHistoryActivity extends ToolbarBaseActivity {

  CommonHeaderView commonHeader;
  TextView tvTitle;
  FrameLayout tabLayout;
  ViewPager mViewPager;
  CoinTabView tabView;

  @Override protected void initData() {
    // The tab listener is attached only if tabView already exists; tabView is created in
    // initViews, so the result depends on which of the two runs first.
    if (tabView != null) {
      tabView.setOnTabSelectListener(new OrderHistoryPageChangeListener(this));
    }
    mViewPager.addOnPageChangeListener(new PageChangeListener(this));
  }

  @Override protected void initViews() {
    EventTracker.onEvent(getContext(),"pl_OTCOrder");
    int whiteBackgroud = getColorById(R.color.main_white);
    int mainBackgroud = getColorById(R.color.main_new_title);
    setBarPadding(mainBackgroud,0,mainBackgroud,0);
    setBarColor(whiteBackgroud,0);
    StatusBarUtil.setLightMode(this,true);
    List<String> titles = new ArrayList<>();
    titles.add(getStringById(R.string.OTCOrderHistoryProcessing));
    titles.add(getStringById(R.string.OTCOrderHistoryComplete));
    titles.add(getStringById(R.string.OTCOrderHistoryCancelled));
    titles.add(getStringById(R.string.OTCOrderHistoryAll));
    // The same titles list is passed to the tab view and the pager adapter, so tab labels and page
    // titles line up by index.
    tabView = new CoinTabView(getContext(),true,0xFFFFFF,titles);
    tabLayout.addView(tabView);
    List<OTCOrderHistoryFragment> fragments = new ArrayList<>();

    // The status strings passed here decide which orders each page lists; their order must match
    // the titles above.
    OTCOrderHistoryFragment processingFragment = OTCOrderHistoryFragment.newInstance("PROCESSING");
    fragments.add(processingFragment);

    OTCOrderHistoryFragment completeFragment = OTCOrderHistoryFragment.newInstance("COMPLETED");
    fragments.add(completeFragment);

    OTCOrderHistoryFragment cancelledFragment = OTCOrderHistoryFragment.newInstance("CANCELLED");
    fragments.add(cancelledFragment);

    OTCOrderHistoryFragment allMsgFragment = OTCOrderHistoryFragment.newInstance("OTC_ORDER_STATUS_ALL");
    fragments.add(allMsgFragment);

    OrderHistoryPagerAdapter mTabsAdapter = new OrderHistoryPagerAdapter(getSupportFragmentManager(), titles, fragments);
    mViewPager.setAdapter(mTabsAdapter);
    // A limit equal to the page count keeps all four fragments alive while the user swipes.
    mViewPager.setOffscreenPageLimit(titles.size());
    mViewPager.setCurrentItem(0);
  }

  @Override protected void initListeners() {
    initOrderData();
  }

  @Override protected void initParams() {
    setContentView(R.layout.activity_otc_order_history);
    // tvTitle is used right after the layout is set, so it must already be bound by then.
    tvTitle.setText(getString(R.string.ModuleHistory));
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void initOrderData() {
  }


  @Override
  public ActivityOptions createOptions() {
    return null;
  }

  /**
   * Serves the prebuilt fragments by index; getCount comes from the fragment list, so titles needs
   * at least as many entries.
   */
  private class OrderHistoryPagerAdapter extends FragmentStatePagerAdapter {

    private List<OTCOrderHistoryFragment> mFragments;
    public List<String> titles;

    public OrderHistoryPagerAdapter(FragmentManager manager, List<String> titles, List<OTCOrderHistoryFragment> mFragments) {
      super(manager);
      this.mFragments = mFragments;
      this.titles = titles;
    }

    @Override
    public int getCount() {
      return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Indexes titles directly, so a position past the end of the titles list throws.
      return titles.get(position);
    }

    @Override
    public BaseFragment getItem(int position) {
      return mFragments.get(position);
    }
  }
}
