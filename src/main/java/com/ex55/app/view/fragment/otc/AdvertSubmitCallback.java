/*
 * Handles the reply to an advert submission. On success it shows a toast, hides the host
 * activity's loading view and closes the activity. On failure it hides the loading view and shows
 * the network error message. The host activity must be a ToolbarBaseActivity, or the cast throws.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

class AdvertSubmitCallback implements ResultCallback<AdvertOTCResult> {
    final AdvertBuyFragment fragment;

    AdvertSubmitCallback(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void success(AdvertOTCResult extra) {
        ToastUtil.show(fragment.getString(R.string.success));
        ((ToolbarBaseActivity) fragment.getActivity()).hideLoading();
        // The activity closes only after the loading view is hidden, so the screen is left only
        // once the submit has succeeded.
        fragment.getActivity().finish();
    }

    @Override
    public void error(Object code, Object message) {
        ((ToolbarBaseActivity) fragment.getActivity()).hideLoading();
        // The code must be an Integer for NetworkStatus to look up its message. Any other type
        // throws ClassCastException.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(fragment.getContext(), (Integer) code));
    }
}
