/*
 * Handles the reply to publishing a sell advert. On success it shows a success toast, hides the
 * loading view and closes the host activity. On failure it hides the loading view and toasts the
 * message for the error code. The host must be a ToolbarBaseActivity, or the casts throw.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

class AdvertPublishCallback implements ResultCallback<AdvertOTCResult> {
  final AdvertSellFragment fragment;

  AdvertPublishCallback(AdvertSellFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(AdvertOTCResult result) {
    ToastUtil.show(fragment.getString(R.string.success));
    ((ToolbarBaseActivity)(this.fragment.getActivity())).hideLoading();
    // Closing the activity ends the publish flow, so nothing more is updated on the fragment.
    fragment.getActivity().finish();
  }

    @Override
  public void error(Object errorCode, Object msg) {
    ((ToolbarBaseActivity)(this.fragment.getActivity())).hideLoading();
    // errorCode must be an Integer for this cast.
    ToastUtil.show(NetworkStatus.getInstance().getMessage(fragment.getContext(), ((int)(((Integer)errorCode)))));
  }
}
