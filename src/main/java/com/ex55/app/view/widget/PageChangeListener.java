/*
 * Reacts only to page selection; scrolling and state changes are ignored. Each selection calls
 * requestLayout, so the pager is measured again for the page now shown.
 */
package com.ex55.app.view.widget;

import android.support.v4.view.ViewPager;

/**
 * Registered by AutofitViewPager on itself. A newly selected page asks the pager for a new layout,
 * so onMeasure takes the height of that page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AutofitViewPager pager;

    PageChangeListener(AutofitViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
