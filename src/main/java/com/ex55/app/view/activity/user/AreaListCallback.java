/*
 * Receives the area list result for RegisterSelectAreaActivity. Success stores the list on the
 * activity and refreshes its adapter. Failure shows a toast with the message NetworkStatus maps
 * from the integer error code. Both paths first hide the loading indicator.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.RegisterAreaResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class AreaListCallback implements ResultCallback<List<RegisterAreaResult>> {
	final RegisterSelectAreaActivity activity;

	AreaListCallback(RegisterSelectAreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(List<RegisterAreaResult> tResult) {
		activity.hideLoading();
		activity.areas = (ArrayList)tResult;
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void error(Object code, Object msg) {
		activity.hideLoading();
		ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) code));
	}
}
