/*
 * Keeps a second pager and a two-dot indicator in step with the pager this listener is attached
 * to.
 */
package com.ex55.app.view.fragment.info;

import android.support.v4.view.ViewPager;

import com.ex55.app.R;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainFragment fragment;

    MainPageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The selected index is mirrored onto vpHorizontalView. The left dot takes the highlight
        // colour for page 0 and the right dot for page 1; any other index leaves both dots
        // unchanged.
        fragment.vpHorizontalView.setCurrentItem(position);
        switch (position) {
            case 0:
                fragment.ivMainOvalLeft.setBackgroundColor(fragment.getResources().getColor(R.color.main_FDA));
                fragment.ivMainOvalRight.setBackgroundColor(fragment.getResources().getColor(R.color.main_E7EBEE));

                break;
            case 1:
                fragment.ivMainOvalLeft.setBackgroundColor(fragment.getResources().getColor(R.color.main_E7EBEE));
                fragment.ivMainOvalRight.setBackgroundColor(fragment.getResources().getColor(R.color.main_FDA));

                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
