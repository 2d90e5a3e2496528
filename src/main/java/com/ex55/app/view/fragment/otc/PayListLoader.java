/*
 * Once an access token arrives, it requests the payment methods for the account token and account
 * info id given at construction, and PayTypeCallback handles them. An error does nothing here.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class PayListLoader implements ResultCallback<String> {
  final AdvertSellFragment fragment;
  /**
   * Captured at construction, so the request uses these values even if storage changes later.
   */
  final String accountToken;
  final String accountInfoId;

  PayListLoader(AdvertSellFragment fragment0, String accountToken0, String accountInfoId0) {
    super();
    this.fragment = fragment0;
    this.accountToken = accountToken0;
    this.accountInfoId = accountInfoId0;
  }

    @Override
  public void success(String accessToken) {
    TradeBizApi.getInstance().getPayList(fragment.getContext(), accountToken, accountInfoId, new PayTypeCallback(this));
  }

    @Override
  public void error(Object errorCode, Object msg) {}
}
