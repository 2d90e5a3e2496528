/*
 * Once an access token arrives, it asks for the OTC available balance of the currency shown in
 * tvUseCurrency, using the OTC account token and account info id stored in LocalSp, and
 * BalancesCallback handles the reply. On failure it only hides the loading view.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

class AvailableBalanceLoader implements ResultCallback<String> {
  final AdvertSellFragment fragment;

  AvailableBalanceLoader(AdvertSellFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(String accessToken) {
    // Both values are read from local storage on every call, not captured when the loader is
    // built.
    String accountToken = LocalSp.getInstance(fragment.getContext()).getOTCAccountToken();
    String accountInfoId = LocalSp.getInstance(fragment.getContext()).getOTCAccountInfoId();
    TradeBizApi.getInstance().getOTCAvailable(fragment.getContext(), accountToken, accountInfoId, StringUtil.valueOrDefault(fragment.tvUseCurrency.getText()), new BalancesCallback(this));
  }

    @Override
  public void error(Object errorCode, Object msg) {
    ((ToolbarBaseActivity)(this.fragment.getActivity())).hideLoading();
  }
}
