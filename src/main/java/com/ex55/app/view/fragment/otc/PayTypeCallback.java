/*
 * Refreshes the fragment's payment-method list from the reply and opens a picker popup anchored at
 * tvUseCurrency that shows the list, with the fragment listening for its dismissal. Both paths
 * hide the loading view first; failures do nothing more.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.pop.OTCAdvertPayTypePop;

import java.util.List;

class PayTypeCallback implements ResultCallback<List<OTCPayType>> {
  final PayListLoader holder;

  PayTypeCallback(PayListLoader holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(List<OTCPayType> results) {
    AdvertSellFragment fragment = holder.fragment;
    ((ToolbarBaseActivity)fragment.getActivity()).hideLoading();
    // Cleared first, so a null or empty reply opens an empty picker instead of showing the old
    // methods.
    fragment.payTypes.clear();
    if(results != null && results.size() > 0) {
        fragment.payTypes.addAll(results);
      }
    OTCAdvertPayTypePop pop = OTCAdvertPayTypePop.create(fragment.getContext());
    pop.show(fragment.getContext(), fragment.tvUseCurrency, fragment.payTypes);
    // The fragment itself is the dismiss listener.
    pop.setOnDismissListener(fragment);
  }

    @Override
  public void error(Object errorCode, Object msg) {
    AdvertSellFragment fragment = holder.fragment;
    ((ToolbarBaseActivity)fragment.getActivity()).hideLoading();
  }
}
