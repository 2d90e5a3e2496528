/*
 * Markets screen: initView adds a four-entry tab strip and logs an analytics event, onInitData
 * fills a pager with four market fragments, and bindListeners connects tabs and pager through
 * listener objects holding this fragment. Tab and page are matched by index, selectTab lets other
 * code switch pages, and favorites are re-fetched on every resume.
 */
package com.ex55.app.view.fragment.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.site.BMarketsFragment;
import com.ex55.app.view.fragment.site.CMarketsFragment;
import com.ex55.app.view.fragment.site.FMarketsFragment;
import com.ex55.app.view.fragment.site.FavoritesMarketsFragment;
import com.ex55.app.view.widget.SiteTabView;

import java.util.ArrayList;
import java.util.List;

public class MarketsFragment extends BaseFragment {

    FrameLayout flMarketsTabView;
    ViewPager mViewPager;
    ImageView ivEditImg;
    LinearLayout llSearchImg;
    SiteTabView siteTabView;
    /**
     * Four titles "0" to "3", one per pager page; the count must match the four fragments built in
     * onInitData.
     */
    List<String> tabTitles;

    public static MarketsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MarketsFragment fragment = new MarketsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisibleChanged() {
        super.onVisibleChanged();
    }

    @Override
    protected int getLayoutId() {
       return R.layout.fragment_markets;
    }

    @Override
    protected void initView() {

        tabTitles = new ArrayList<>();
        tabTitles.add("0");
        tabTitles.add("1");
        tabTitles.add("2");
        tabTitles.add("3");

        siteTabView = new SiteTabView(getContext(),tabTitles);

        flMarketsTabView.addView(siteTabView);
        // Logs the "pl_Market" event each time initView runs.
        EventTracker.onEvent(getContext(),"pl_Market");
    }

    @Override
    protected void onInitData() {
        // Page order is favorites, B, F, C, and a tab's index selects the page at the same index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FavoritesMarketsFragment.newInstance("BTC"));
        fragments.add(BMarketsFragment.newInstance("B"));
        fragments.add(FMarketsFragment.newInstance("F"));
        fragments.add(CMarketsFragment.newInstance("C"));

        FragmentListPagerAdapter fragmentPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 4 keeps all four pages created while swiping.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the favorites list is re-requested each time the screen comes
        // back.
        TradeBizApi.getInstance().getFavoritesMarkets(getContext(), new MarketsFavoritesCallback(this));
    }

    @Override
    protected void bindListeners() {
        ivEditImg.setOnClickListener(new MarketsOptionalClickListener(this));
        llSearchImg.setOnClickListener(new MarketsSearchClickListener(this));
        // The null checks let bindListeners run before the tab view or pager exists without
        // failing; the listener is then simply not attached.
        if(siteTabView!=null){
            siteTabView.setOnTabSelectListener(new MarketsTabSelectListener(this));
        }

        if(mViewPager!=null){
            mViewPager.addOnPageChangeListener(new MarketsPageChangeListener(this));
        }
    }

    /**
     * Does nothing before the pager is bound; ViewPager clamps an index outside 0 to 3 to the
     * nearest page.
     */
    public void selectTab(int id) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(id);
        }
    }
}
