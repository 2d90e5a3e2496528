/*
 * First stage of loading one page of OTC order history. Once an access token arrives, it requests
 * that page using the account token and account info id given at construction and the fragment's
 * status, page and page size, and OrderPageCallback handles the reply. On failure it stops the
 * loading indicators and toasts the message for the error code.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class OrderListLoader implements ResultCallback<String> {
  final OTCOrderHistoryFragment fragment;
  /**
   * Fixed at construction, so a change to the stored credentials needs a new loader.
   */
  final String accountToken;
  final String accountInfoId;

  OrderListLoader(OTCOrderHistoryFragment fragment0, String accountToken0, String accountInfoId0) {
    super();
    this.fragment = fragment0;
    this.accountToken = accountToken0;
    this.accountInfoId = accountInfoId0;
  }

    @Override
  public void success(String accessToken) {
    TradeBizApi.getInstance().getOrderList(fragment.getContext(), accountToken, accountInfoId, fragment.status, fragment.page, fragment.pageSize, new OrderPageCallback(this));
  }

    @Override
  public void error(Object errorCode, Object msg) {
    // No page request follows, so the loading HUD, the refresh spinner and the footer stop here.
    HudManager.getInstance().dismiss();
    fragment.swipeRefreshLayout.setRefreshing(false);
    fragment.wrapperAdapter.setLoadState(2);
    // The cast requires errorCode to be an Integer.
    ToastUtil.show(NetworkStatus.getInstance().getMessage(fragment.getContext(), ((int)(((Integer)errorCode)))));
  }
}
