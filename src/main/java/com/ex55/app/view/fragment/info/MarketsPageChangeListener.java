/*
 * Keeps the markets tab strip in step with the swiped page. It shows the edit icon only on the
 * first page and scrolls the strip toward the half that holds the selected tab.
 */
package com.ex55.app.view.fragment.info;

import android.support.v4.view.ViewPager;
import android.view.View;

class MarketsPageChangeListener implements ViewPager.OnPageChangeListener {
    final MarketsFragment fragment;

    MarketsPageChangeListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.siteTabView != null) {
            // Nothing in this method runs until siteTabView is set.
            fragment.siteTabView.setTabFocusState(position);

            if(0==position){
                fragment.ivEditImg.setVisibility(View.VISIBLE);
            }else{
                fragment.ivEditImg.setVisibility(View.GONE);
            }

            // tabTitles.size() / 2 is integer division. With 5 titles it gives 2, so pages 0 and 1
            // scroll to the start and pages 2 to 4 scroll to the end.
            if ((double) position < fragment.tabTitles.size() / 2) {
                fragment.siteTabView.scrollToStart();
            } else {
                fragment.siteTabView.scrollToEnd();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
