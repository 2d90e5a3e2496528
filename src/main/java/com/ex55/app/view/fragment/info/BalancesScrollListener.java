/*
 * Fades in the balances title bar as the anchor layout scrolls up toward the top of the window,
 * measured against the anchor's first recorded position.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.view.widget.ObservableScrollView;

class BalancesScrollListener implements ObservableScrollView.ScrollViewListener {
    final BalancesFragment fragment;

    BalancesScrollListener(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // tabColors holds the anchor's first window location. It is captured on the first scroll
        // and reused as the fade range.
        if (fragment.tabColors == null) {
            fragment.tabColors = new int[2];
            fragment.llBalancesLocation.getLocationInWindow(fragment.tabColors);
        }
        int[] location = new int[2];
        fragment.llBalancesLocation.getLocationInWindow(location);
        final int locationY = location[1];
        if (locationY <= 0) {
            fragment.rlBalancesTitle.setVisibility(View.VISIBLE);
            fragment.rlBalancesTitle.getBackground().setAlpha(255);
        } else if (locationY > 0 && locationY <= fragment.tabColors[1]) {
            // Example: start Y 400 and now 100 gives 300/400*255 = 191.25, so alpha is 191. Now
            // 390 gives about 6, which the check below skips.
            float percent = ((Math.abs(fragment.tabColors[1] - location[1])) / (float) fragment.tabColors[1]) * 255;
            float alpha = percent > 255 ? 255 : percent;
            if (alpha > 10) {
                fragment.rlBalancesTitle.getBackground().setAlpha((int) alpha);
            }
        } else {
            // Below its starting position the bar is hidden and fully transparent.
            fragment.rlBalancesTitle.setVisibility(View.GONE);
            fragment.rlBalancesTitle.getBackground().setAlpha(0);
        }
    }
}
