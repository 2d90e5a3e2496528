/*
 * Takes the fiat currency list for a sell advert and finds the entry named like the current
 * choice, or CNY when none is chosen yet. On a match it adopts that entry's precision, clears the
 * inputs and rewrites the min and max limit hints. Unless the load came from a refresh it then
 * opens the currency picker, and it hides the loading view in every success case.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.math.BigDecimal;
import java.util.List;

class MoneyListCallback implements ResultCallback<List<OTCMoneyResult>> {
  final AdvertSellFragment fragment;
  /**
   * When true, success updates the data but does not open the picker.
   */
  final boolean fromRefresh;

  MoneyListCallback(AdvertSellFragment fragment0, boolean fromRefresh0) {
    super();
    this.fragment = fragment0;
    this.fromRefresh = fromRefresh0;
  }

    @Override
  public void success(List<OTCMoneyResult> result) {
    // The list is stored before the loop, and a null list would throw at size() below.
    fragment.moneyList = result;
    for(int i = 0; i < fragment.moneyList.size(); ++i) {
      // Read on each pass; after a match replaces fiatMoney, the name stays the same, so later
      // items compare against the same value.
      String fiatName = fragment.fiatMoney == null ? "CNY" : fragment.fiatMoney.getMoney();
      if(fiatName.equals(fragment.moneyList.get(i).getMoney())) {
        fragment.fiatMoney = fragment.moneyList.get(i);
        // totalScale is the number of decimal places used to truncate both limit hints.
        fragment.totalScale = new Integer(fragment.fiatMoney.getPrecision());
        fragment.clearInputs();
        // ROUND_DOWN truncates: a limit of 100.509 at precision 2 becomes 100.50 and shows as
        // "100.5".
        fragment.etMinLimit.setHint(fragment.fiatMoney.getTradeMinLimit().setScale(fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        // Truncated like the minimum: 5000.999 at precision 2 shows as 5000.99.
        fragment.etMaxLimit.setHint(fragment.fiatMoney.getTradeMaxLimit().setScale(fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
      }
    }
    // The picker opens even when no entry matched, using whatever fiatMoney held before.
    if(!fromRefresh) {
        fragment.showMoneyPicker();
      }
    ((ToolbarBaseActivity)(this.fragment.getActivity())).hideLoading();
  }

    @Override
  public void error(Object errorCode, Object msg) {
    ((ToolbarBaseActivity)(this.fragment.getActivity())).hideLoading();
  }
}
