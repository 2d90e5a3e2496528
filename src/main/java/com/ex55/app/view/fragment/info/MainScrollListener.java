/*
 * Fades the home page title bar in as the content scrolls. It compares viewFlipper's current
 * position in the window with the position it had on the first scroll event.
 */
package com.ex55.app.view.fragment.info;

import android.graphics.Color;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.ObservableScrollView;

class MainScrollListener implements ObservableScrollView.ScrollViewListener {

    final MainFragment fragment;

    MainScrollListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

        // The first call records viewFlipper's window position as the reference, so its y value
        // marks the point where the bar is fully transparent.
        if (fragment.indicatorPositions == null) {
            fragment.indicatorPositions = new int[2];
            fragment.viewFlipper.getLocationInWindow(fragment.indicatorPositions);
        }

        int[] positions = new int[2];
        fragment.viewFlipper.getLocationInWindow(positions);
        float alpha = 0;

        int positionY = positions[1];

        // Once viewFlipper reaches or passes the top of the window, the bar is opaque white, with
        // the blue logo and head icons and the divider shown.
        if (positionY <= 0) {

            fragment.rlTitle.setBackgroundColor(Color.argb(0XFF, 255, 255, 255));

            fragment.viewHorizontal.setVisibility(View.VISIBLE);
            fragment.ivMainTitleLogo.setBackgroundResource(R.mipmap.main_title_logo_blue);
            fragment.ivSettingImg.setBackgroundResource(R.mipmap.main_image_head_blue);

            fragment.ivMainTitleLogo.getBackground().setAlpha(0XFF);
            fragment.ivSettingImg.getBackground().setAlpha(0XFF);
            fragment.viewHorizontal.getBackground().setAlpha(0XFF);

        } else if (positionY > 0 && positionY <= fragment.indicatorPositions[1]) {

            // Between the top and the reference, alpha grows as the view moves up; for example, a
            // reference y of 400 and a current y of 100 give 300 / 400 = 0.75, so alpha is about
            // 191. The icons take the alpha only once it passes 50; below that they keep their
            // last value.
            float scale = (Math.abs((fragment.indicatorPositions[1] - positions[1])) / (float) fragment.indicatorPositions[1]);


            alpha = scale * 255;

            if (alpha > 255) {
                alpha = 255;
            }
            fragment.rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            if (alpha > 50) {

                fragment.ivMainTitleLogo.getBackground().setAlpha((int) alpha);
                fragment.viewHorizontal.getBackground().setAlpha((int) alpha);
                fragment.ivSettingImg.getBackground().setAlpha((int) alpha);
            }

        } else {

            // Below the reference, for example after scrolling back down, the bar is fully
            // transparent, the default icons return and the divider is hidden.
            fragment.rlTitle.setBackgroundColor(Color.argb(0x00, 255, 255, 255));
            fragment.viewHorizontal.setVisibility(View.GONE);
            fragment.ivMainTitleLogo.setBackgroundResource(R.mipmap.main_title_logo);
            fragment.ivSettingImg.setBackgroundResource(R.mipmap.main_image_head);

            fragment.ivMainTitleLogo.getBackground().setAlpha(0XFF);
            fragment.ivSettingImg.getBackground().setAlpha(0XFF);

            fragment.viewHorizontal.getBackground().setAlpha(0);

        }

    }
}
