/*
 * Shows a stall's advert order history as four swipeable pages: processing, completed, cancelled
 * and all, each an OTCAdvertHistoryFragment for the stallId intent extra. initParams sets the
 * layout and title. initViews builds the tab strip and pager from two parallel lists whose indexes
 * must match. initData links tab taps to pager moves and registers a page-change listener.
 * reloadData is currently empty.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.otc.OTCAdvertHistoryFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OTCAdvertInfoActivity extends ToolbarBaseActivity {

    /**
     * The views in these fields are assigned by OTCAdvertInfoActivity_ViewBinding and set back to
     * null on unbind.
     */
    CommonHeaderView commonHeader;

    TextView tvTitle;

    FrameLayout tabLayout;
    /**
     * Created in initViews rather than bound from the layout, then added to tabLayout.
     */
    CoinTabView coinTabView;

    ViewPager mViewPager;

    @Override
    public ActivityOptions createOptions() {
        // Returning null leaves any options handling to the base class.
        return null;
    }


    @Override
    protected void initData() {
        // coinTabView is only created in initViews. If initData runs first, this check skips the
        // tab listener instead of throwing.
        if (this.coinTabView != null) {
            this.coinTabView.setOnTabSelectListener(new CoinTabSelectAdapter(this));
        }

        // mViewPager is not null-checked, so the binding must have run before initData.
        mViewPager.addOnPageChangeListener(new AdvertPageChangeListener(this));
    }

    @Override
    protected void initViews() {
        int white = getColorById(R.color.main_white);
        int black = getColorById(R.color.main_new_title);
        // The same colour goes to both padded sides of the bar, with zero for the other two
        // arguments.
        setBarPadding(black, 0, black, 0);
        setBarColor(white, 0);
        StatusBarUtil.setLightMode(this, true);

        List<String> tabNames = new ArrayList<>();
        tabNames.add(getStringById(R.string.OTCOrderHistoryProcessing));
        tabNames.add(getStringById(R.string.OTCOrderHistoryComplete));
        tabNames.add(getStringById(R.string.OTCOrderHistoryCancelled));
        tabNames.add(getStringById(R.string.OTCOrderHistoryAll));
        // stallId is null when the extra is absent, and is passed that way to every fragment.
        String stallId = this.getIntent().getStringExtra("stallId");

        this.coinTabView = new CoinTabView(this.getContext(), true, 0xffffff, tabNames);
        this.tabLayout.addView(coinTabView);

        // Fragment order must match tabNames: index 0 is PROCESSING for the processing tab, and so
        // on up to index 3, the all tab.
        List<OTCAdvertHistoryFragment> fragments = new ArrayList<>();
        fragments.add(OTCAdvertHistoryFragment.newInstance("PROCESSING", stallId));
        fragments.add(OTCAdvertHistoryFragment.newInstance("COMPLETED", stallId));
        fragments.add(OTCAdvertHistoryFragment.newInstance("CANCELLED", stallId));
        fragments.add(OTCAdvertHistoryFragment.newInstance("OTC_ORDER_STATUS_ALL", stallId));

        final HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(this.getSupportFragmentManager(), tabNames, fragments);
        this.mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, 4. With only 4 pages, all of them stay alive once
        // created, so swiping back does not recreate a fragment.
        this.mViewPager.setOffscreenPageLimit(tabNames.size());
        this.mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initListeners() {
        // reloadData has no body, so this call does nothing yet.
        reloadData();
    }

    @Override
    protected void initParams() {
        // tvTitle is read right after setContentView, so it must already be bound when this line
        // runs.
        setContentView(R.layout.activity_otc_order_history);
        tvTitle.setText(getString(R.string.SendAdsUserAdsOrder));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void reloadData() {

    }


    /**
     * Serves the pre-built fragments and titles by index. The count comes from fragments, so
     * titles must be at least as long or getPageTitle will throw.
     */
    private class HistoryPagerAdapter extends FragmentStatePagerAdapter {

        private List<OTCAdvertHistoryFragment> fragments;
        public List<String> titles;

        public HistoryPagerAdapter(FragmentManager fm, List<String> titles, List<OTCAdvertHistoryFragment> frags) {
            super(fm);
            this.fragments = frags;
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the same instances built in initViews rather than creating new ones per
            // call.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
