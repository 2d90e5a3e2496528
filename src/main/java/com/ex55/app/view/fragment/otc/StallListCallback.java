/*
 * Shows a fetched stall list in the trade-info fragment. A non-empty list gets a fresh adapter and
 * hides the no-data view, while an empty list shows that view. The HUD is dismissed on success and
 * on error, and an error also toasts the message.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class StallListCallback implements ResultCallback<List<OTCStallListResult>> {
  final TradeInfoFragment fragment;

  StallListCallback(TradeInfoFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(List<OTCStallListResult> result) {
    // A null rvTradeInfo means the views are gone, so nothing is touched; a null list keeps the
    // old list and views.
    if(result != null && this.fragment.rvTradeInfo != null) {
      this.fragment.stallList = result;
      if(this.fragment.stallList.size() > 0) {
        // TradeAdapter is an inner class, so it is created through this fragment instance.
        TradeInfoFragment.TradeAdapter adapter = this.fragment.new TradeAdapter();
		this.fragment.rvTradeInfo.setAdapter(adapter);
		this.fragment.llNoDataViewOTC.setVisibility(View.GONE);
        this.fragment.rvTradeInfo.setVisibility(View.VISIBLE);
      }
      else {
		this.fragment.llNoDataViewOTC.setVisibility(View.VISIBLE);
        this.fragment.rvTradeInfo.setVisibility(View.GONE);
      }
    }
    HudManager.getInstance().dismiss();
  }

    @Override
  public void error(Object errorCode, Object msg) {
      // msg must be a CharSequence for this cast.
      ToastUtil.show((CharSequence) msg);
    HudManager.getInstance().dismiss();
  }
}
