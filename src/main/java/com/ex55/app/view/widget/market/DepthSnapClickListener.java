/*
 * Handles a tap on the depth view's latest-price text. It parses the shown price and passes it to
 * the depth view's item click listener. It then enlarges the text to size 18 and posts
 * DepthSnapResetTask to shrink it again after AppConstants.largeSize.
 */
package com.ex55.app.view.widget.market;

import android.os.Handler;
import android.view.View;

import com.ex55.app.AppConstants;

import java.math.BigDecimal;

/**
 * 盘口最新价点击事件
 */

class DepthSnapClickListener implements View.OnClickListener {
    final DepthView depthView;

    DepthSnapClickListener(DepthView depthView) {
        this.depthView = depthView;
    }

    @Override
    public void onClick(View v) {
        try {
            // A placeholder of -- cannot be parsed as a BigDecimal, so the tap is ignored and the
            // size stays unchanged.
            if (depthView.tvDepthSnapPrice.getText().toString().equals("--")) {
                return;
            }
            depthView.itemClickListener.onItemClick(new BigDecimal(depthView.tvDepthSnapPrice.getText().toString()));

            depthView.tvDepthSnapPrice.setTextSize(18);

            // 延时后恢复字号为15
            new Handler().postDelayed(new DepthSnapResetTask(this),
                    AppConstants.largeSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
