/*
 * Shows the user's advert orders as four swipeable pages, one per status filter (processing,
 * completed, cancelled, all), under a tab strip. initViews builds the tab titles and a matching
 * list of fragments, each created with its status key, and hands both to a state pager adapter.
 * initData then links the tab strip and the pager through listeners that each receive this
 * activity. The generated binding fills in the layout views, while the tab strip is built in code
 * and added into the bound frame.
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
import com.ex55.app.view.fragment.otc.OTCAdvertOrderHistoryFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户广告订单历史
 */
public class OTCAdvertOrderHistoryActivity extends ToolbarBaseActivity {

    CommonHeaderView commonHeader;
    TextView tvTitle;
    FrameLayout tabLayout;
    /**
     * Not set by the generated binding; it is created in initViews and added into tabLayout.
     */
    CoinTabView coinTabView;
    ViewPager mViewPager;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_order_history);
        // tvTitle must already be bound at this point, since it is used right after the layout is
        // set.
        tvTitle.setText(getString(R.string.SendAdsUserAds));
    }

    @Override
    protected void initData() {
        // coinTabView only exists after initViews has run. Without it, the tab-select listener is
        // not attached, but the page-change listener below still is.
        if(coinTabView != null){
            coinTabView.setOnTabSelectListener(new OrderHistoryTabListener(this));
        }

        mViewPager.addOnPageChangeListener(new AdvertOrderHistoryPageChangeListener(this));
    }

    @Override
    protected void initListeners() {
        // No listeners are set up here; all wiring happens in initData.
        emptyHook();
    }

    @Override
    protected void initViews() {
        EventTracker.onEvent(getContext(), "pl_AdManagement");
        // The bar colors come from the main_white and main_new_title resources, and light
        // status-bar mode is turned on to match.
        final int blueColor = getColorById(R.color.main_white);
        final int titleColor = getColorById(R.color.main_new_title);

        setBarPadding(titleColor, 0, titleColor, 0);
        setBarColor(blueColor, 0);
        StatusBarUtil.setLightMode(this, true);

        // Titles and fragments are parallel lists: index i of one labels index i of the other, so
        // both must keep the same order and length (four here).
        List<String> titles = new ArrayList<>();
        titles.add(getStringById(R.string.OTCOrderHistoryProcessing));
        titles.add(getStringById(R.string.OTCOrderHistoryComplete));
        titles.add(getStringById(R.string.OTCOrderHistoryCancelled));
        titles.add(getStringById(R.string.OTCOrderHistoryAll));

        //订单状态标签
        coinTabView = new CoinTabView(getContext(), true, 0xffffff, titles);
        // The tab view is built from the same title list, so tab i lines up with page i.
        tabLayout.addView(coinTabView);

        List<OTCAdvertOrderHistoryFragment> fragments = new ArrayList<>();

        fragments.add(OTCAdvertOrderHistoryFragment.newInstance("PROCESSING"));
        fragments.add(OTCAdvertOrderHistoryFragment.newInstance("COMPLETED"));
        fragments.add(OTCAdvertOrderHistoryFragment.newInstance("CANCELLED"));
        fragments.add(OTCAdvertOrderHistoryFragment.newInstance("OTC_ORDER_STATUS_ALL"));

        OrderHistoryPagerAdapter adapter = new OrderHistoryPagerAdapter(getSupportFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        // With a limit of titles.size(), which is 4, the other three pages stay alive whichever
        // page is current, so every status page remains loaded while swiping.
        mViewPager.setOffscreenPageLimit(titles.size());
        mViewPager.setCurrentItem(0);

    }

    /**
     * Serves the fixed, prebuilt fragment list: getItem returns the stored instance for a position
     * instead of creating a new one.
     */
    private class OrderHistoryPagerAdapter extends FragmentStatePagerAdapter {
        private List<OTCAdvertOrderHistoryFragment> fragments;
        public List<String> titles;
        public OrderHistoryPagerAdapter(FragmentManager fm, List<String> titles, List<OTCAdvertOrderHistoryFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list while getPageTitle indexes titles, so a
            // titles list shorter than fragments would fail on the last pages.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * 占位方法
     */
    private void emptyHook() {

    }
}
