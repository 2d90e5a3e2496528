/*
 * Copies a price tapped in the DepthView into the order's price field and puts the cursor at its
 * end. It sets the text to 18sp, then schedules TextSizeTask to run AppConstants.largeSize
 * milliseconds later.
 */
package com.ex55.app.view.fragment.trade;

import android.os.Handler;

import com.ex55.app.AppConstants;
import com.ex55.app.view.widget.market.DepthView;

import java.math.BigDecimal;

class DepthPriceFillListener implements DepthView.OnItemClickListener {
    final TradeOrderFragment fragment;

    DepthPriceFillListener(TradeOrderFragment orderFragment) {
        fragment = orderFragment;
    }

    @Override
    public void onItemClick(BigDecimal price) {
        // With no price field nothing happens, not even the delayed task.
        if (fragment.etInputPrice != null) {
            fragment.etInputPrice.setText(price.toPlainString());
            fragment.etInputPrice.setSelection(fragment.etInputPrice.getText().length());
            fragment.etInputPrice.setTextSize(18.0F);
            (new Handler()).postDelayed(new TextSizeTask(this), AppConstants.largeSize);
        }

    }
}
