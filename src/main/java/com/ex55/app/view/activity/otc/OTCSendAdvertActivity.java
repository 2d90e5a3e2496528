/*
 * Hosts advert creation as two pages, a sell form and a buy form, reached through a custom
 * AdvertTabView or by swiping the ViewPager. Setting up the listeners first asks
 * TradeBizApi.checkLoginAndOTC to run an AccountBindLoader. It then builds matching title and
 * fragment lists, hands them to an AdvertPagerAdapter, and attaches listener objects for both tab
 * selection and page changes.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.otc.AdvertBuyFragment;
import com.ex55.app.view.fragment.otc.AdvertSellFragment;
import com.ex55.app.view.widget.AdvertTabView;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OTCSendAdvertActivity extends ToolbarBaseActivity {

    CommonHeaderView commonHeader;
    FrameLayout tabLayoutAdvert;
    ViewPager mViewPager;

    private List<String> tabTitles;
    private List<BaseFragment> fragments;
    AdvertTabView tabView;

    private void checkLoginStatus() {
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AccountBindLoader(OTCSendAdvertActivity.this));
    }

    @Override
    protected void initViews() {
        int colorWhite = getColorById(R.color.main_white);
        int colorTitle = getColorById(R.color.main_new_title);
        setBarPadding(colorTitle, 0, colorTitle, 0);
        setBarColor(colorWhite, 0);
        setLightStatusBar(false);
        commonHeader.setTitle(getString(R.string.SendAdsCreateAd));
    }

    @Override
    protected void initListeners() {
        checkLoginStatus();

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Titles and fragments are added in the same order. Index 0 is the sell title with
        // AdvertSellFragment, and index 1 is the buy title with AdvertBuyFragment. Reordering one
        // list without the other puts the wrong page under a tab.
        tabTitles.add(getString(R.string.SendAdsIWantSell));
        tabTitles.add(getString(R.string.SendAdsIwanttobuy));
        tabView = new AdvertTabView(getContext(), tabTitles);
        tabLayoutAdvert.addView(tabView);
        fragments.add(new AdvertSellFragment());
        fragments.add(new AdvertBuyFragment());
        final AdvertPagerAdapter pagerAdapter = new AdvertPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2, so both pages are kept alive while the user moves
        // between them.
        mViewPager.setOffscreenPageLimit(tabTitles.size());
        mViewPager.setCurrentItem(0);

        // Both directions get a listener bound to this activity: tab selection and page changes.
        tabView.setOnTabSelectListener(new AdvertTabSwitchListener(OTCSendAdvertActivity.this));
        mViewPager.addOnPageChangeListener(new AdvertPageChangeListener(OTCSendAdvertActivity.this));
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_send_advert);
    }

    @Override
    protected void initData() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    private class AdvertPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;
        public List<String> titles;

        public AdvertPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Counts from the activity's fragments field rather than this adapter's. Here both
            // refer to the same list passed in, so the count matches what getItem can return.
            return OTCSendAdvertActivity.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the fragment instances built in initListeners, not new ones, for each
            // position.
            return fragments.get(position);
        }
    }
}
