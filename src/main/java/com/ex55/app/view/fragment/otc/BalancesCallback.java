/*
 * Stores the fetched balance on the fragment and writes it into the sell-amount hint as label,
 * amount and currency name. Both paths hide the loading view first. A failure leaves the previous
 * hint and stored balance in place.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.math.BigDecimal;

class BalancesCallback implements ResultCallback<BalancesResult> {
  final AvailableBalanceLoader holder;

  BalancesCallback(AvailableBalanceLoader holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(BalancesResult result) {
    AdvertSellFragment fragment = holder.fragment;
    ((ToolbarBaseActivity)fragment.getActivity()).hideLoading();
    // Stored even when null, so later readers of availableBalance see that no balance arrived.
    fragment.availableBalance = result;
    if(result == null || result.getAvailable() == null) {
      // A null result or null amount shows as the label followed by 0 and the currency text.
      fragment.etSellNumber.setHint(fragment.getString(R.string.bbjyAvailable) + '0' + fragment.tvUseCurrency.getText());
    } else {
        // ROUND_DOWN truncates without stripping zeros: 1.23456 at scale 4 shows as 1.2345,
        // and 2 at scale 4 as 2.0000.
        fragment.etSellNumber.setHint(fragment.getString(R.string.bbjyAvailable) + result.getAvailable().setScale(fragment.sellNumberScale,  BigDecimal.ROUND_DOWN).toPlainString() + fragment.tvUseCurrency.getText());
      }
  }

    @Override
  public void error(Object errorCode, Object msg) {
    AdvertSellFragment fragment = holder.fragment;
    ((ToolbarBaseActivity)fragment.getActivity()).hideLoading();
  }
}
