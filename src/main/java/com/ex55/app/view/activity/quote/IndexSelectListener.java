/*
 * Applies the choice made in the indicator popup to the market chart: type 0 picks a main
 * indicator, and any other type picks a sub indicator. The chosen index is kept in the activity so
 * TabIndexClickListener can pass it back into the popup on the next open.
 */
package com.ex55.app.view.activity.quote;

import com.ex55.app.R;
import com.ex55.app.view.adapter.PopSelectListAdapter;
import com.ex55.app.view.hqview.IndexModel;
import com.ex55.app.view.widget.pop.SelectIndexPop;

class IndexSelectListener implements PopSelectListAdapter.SelectListListener {
    final TabIndexClickListener owner;

    IndexSelectListener(TabIndexClickListener temp) {
        owner = temp;
    }

    @Override
    public void onSelect(int p, int type) {
        // For example, p 2 with type 1 stores tabIndexSelected = 2 and sets
        // IndexModel.indexTypes[2] as the sub indicator; p must be within range of the chosen
        // array.
        if (type == 0) {
            owner.activity.tabMoreIndex = p;
            // The index is stored even when chartView is null; only the chart update is skipped.
            if (owner.activity.chartView != null) {
                owner.activity.chartView.getIndicatorConfig(owner.activity.appContext).setMainIndicator(IndexModel.adjustTypes[p]);
            }
        } else {
            owner.activity.tabIndexSelected = p;
            if (owner.activity.chartView != null) {
                owner.activity.chartView.getIndicatorConfig(owner.activity.appContext).setSubIndicator(IndexModel.indexTypes[p]);
            }
        }
        SelectIndexPop.getInstance().dismiss();
        owner.activity.llTabIndex.setBackgroundColor(owner.activity.getColorById(R.color.main_new_title_bg));
        owner.activity.ivTabIndex.setBackgroundResource(R.mipmap.markets_right_arrow_bg);
    }

    /**
     * Dismissal without a pick resets the tab look but keeps both stored indices.
     */
    @Override
    public void close() {
        owner.activity.llTabIndex.setBackgroundColor(owner.activity.getColorById(R.color.main_new_title_bg));
        owner.activity.ivTabIndex.setBackgroundResource(R.mipmap.markets_right_arrow_bg);
    }
}
