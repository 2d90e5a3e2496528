/*
 * Handles the fiat currency list for AdvertBuyFragment. It stores the list and reselects the entry
 * matching the current choice, or CNY when nothing is chosen yet. It then applies that entry's
 * precision and trade limits to the form and opens the currency picker unless this is a refresh.
 * The loading indicator is hidden on both outcomes.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.math.BigDecimal;
import java.util.List;

class AdvertMoneyListCallback implements ResultCallback<List<OTCMoneyResult>> {
    final AdvertBuyFragment advertFragment;
    final boolean refresh;

    AdvertMoneyListCallback(AdvertBuyFragment paramAdvertBuyFragment, boolean paramBoolean) {
        this.advertFragment = paramAdvertBuyFragment;
        this.refresh = paramBoolean;
    }

    @Override
    public void success(List<OTCMoneyResult> result) {
        this.advertFragment.moneyList = result;
        for (int i = 0; i < this.advertFragment.moneyList.size(); i++) {
            String temp;
            // The match key is recomputed on each pass; after a match, selectedMoney points at the
            // new list item with the same money, so later items still compare against it. With no
            // match, the selection, scale and hints stay as they were.
            if (this.advertFragment.selectedMoney != null) {
                temp = this.advertFragment.selectedMoney.getMoney();
            } else {
                temp = "CNY";
            }
            if (temp.equals(this.advertFragment.moneyList.get(i).getMoney())) {
                this.advertFragment.selectedMoney = this.advertFragment.moneyList.get(i);
                this.advertFragment.totalScale = Integer.valueOf(this.advertFragment.selectedMoney.getPrecision());
                this.advertFragment.clearPriceInputs();
                // Hints are truncated, not rounded, to the precision, and trailing zeros are
                // dropped: a limit of 100.50 with precision 2 shows as 100.5.
                this.advertFragment.etMinLimit.setHint(this.advertFragment.selectedMoney.getTradeMinLimit().setScale(this.advertFragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                this.advertFragment.etMaxLimit.setHint(this.advertFragment.selectedMoney.getTradeMaxLimit().setScale(this.advertFragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());

            }
        }
        if (!this.refresh) {
            this.advertFragment.showMoneyPicker();
        }
        ((ToolbarBaseActivity) this.advertFragment.getActivity()).hideLoading();
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
        ((ToolbarBaseActivity) this.advertFragment.getActivity()).hideLoading();
    }
}
