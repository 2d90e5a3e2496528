/*
 * Applies a choice from the more-tabs popup. The picked position becomes a tab index offset by 10,
 * which is stored, labelled from moreTitles and passed to selectKlineTab before the popup closes.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.util.LogUtil;
import com.ex55.app.view.adapter.PopSelectMoreAdapter;
import com.ex55.app.view.widget.pop.SelectMorePop;

class TabMoreSelectListener implements PopSelectMoreAdapter.SelectMoreListener {
    final TabMoreClickListener owner;
    TabMoreSelectListener(TabMoreClickListener temp) {
        owner = temp;
    }

    @Override
    public void onSelect(int p, int type) {
        // For example, p 0 gives tab index 10 and p 3 gives 13; moreTitles.get(p) must have an
        // entry for p.
        owner.activity.tabIndex = 10 + p;
        owner.activity.selectedKlineIndex = owner.activity.tabIndex;
        owner.activity.tvTabMore.setText(owner.activity.moreTitles.get(p));
        owner.activity.selectKlineTab(owner.activity.tabIndex);

        LogUtil.error("llTabMore-Position=" + owner.activity.tabIndex + ",Type=" + type);
        SelectMorePop.getInstance().dismiss();
        owner.activity.ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow);
    }

    @Override
    public void close() {
        // Closing without a pick sets the arrow icon from moreExpanded.
        if (owner.activity.moreExpanded) {
            owner.activity.ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow);
        } else {
            owner.activity.ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow_bg);
        }
    }
}
