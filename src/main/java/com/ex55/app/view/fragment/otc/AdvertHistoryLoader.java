/*
 * First stage of loading the advert history: once an access token arrives, it requests one page
 * for the fragment's current status, page and page size, and AdvertHistoryPageCallback handles the
 * reply. On failure it stops every loading indicator and shows the message for the error code as a
 * toast.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class AdvertHistoryLoader implements ResultCallback<String> {
  final OTCAdvertOrderHistoryFragment fragment;

  AdvertHistoryLoader(OTCAdvertOrderHistoryFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(String accessToken) {
    // The page is read when the call is made, and only the page callback advances it.
    TradeBizApi.getInstance().getAdvertHistory(fragment.getContext(), fragment.status, fragment.page, fragment.pageSize, new AdvertHistoryPageCallback(this));
  }

    @Override
  public void error(Object errorCode, Object msg) {
    HudManager.getInstance().dismiss();
    // No page request follows, so the refresh spinner and the footer stop here.
    fragment.swipeRefreshLayout.setRefreshing(false);
    fragment.wrapperAdapter.setLoadState(2);
    // The cast requires errorCode to be an Integer.
    ToastUtil.show(NetworkStatus.getInstance().getMessage(fragment.getContext(), ((int)(((Integer)errorCode)))));
  }
}
