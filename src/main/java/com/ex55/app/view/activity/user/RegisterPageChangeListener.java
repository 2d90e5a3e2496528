/*
 * Listens to RegisterActivity's pager and passes each selected page to the activity's tabView; the
 * scroll progress and scroll state callbacks are left empty.
 */
package com.ex55.app.view.activity.user;

import android.support.v4.view.ViewPager;

/**
 * Keeps the register tab highlight in step when the pager is swiped. RegisterTabSelectListener
 * handles the other direction, from tab to page.
 */
class RegisterPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * This is read on every page change, so its tabView must be set before the pager reports a
     * selection.
     */
    final RegisterActivity activity;

    RegisterPageChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the tab index.
        activity.tabView.setTabFocusState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
