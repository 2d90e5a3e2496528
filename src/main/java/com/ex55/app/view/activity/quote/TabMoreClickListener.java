/*
 * Opens the more-tabs popup under indexView on click, passing the current tabIndex and the
 * moreTitles labels, and swaps the arrow icon; TabMoreSelectListener applies the choice.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.SelectMorePop;

class TabMoreClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;
    TabMoreClickListener(MarketInfoActivity temp) {
        activity = temp;
    }

    @Override
    public void onClick(View v) {
        activity.ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow);
        SelectMorePop popTemp = SelectMorePop.getInstance();
        popTemp.show(activity.indexView, activity.tabIndex, activity.moreTitles,
                new TabMoreSelectListener(this));
    }
}
