/*
 * Handles the country list response for RegisterSelectCountryActivity. On success it hides
 * loading, keeps the whole list as hotCountries, rebuilds allCountries from only the entries whose
 * type is "recommend", and installs a new CountryAdapter over both lists. On failure it hides
 * loading and shows a toast with the NetworkStatus message for the integer error code.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class CountryListCallback implements ResultCallback<List<RegisterCountryResult>> {
	final RegisterSelectCountryActivity activity;

	CountryListCallback(RegisterSelectCountryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(List<RegisterCountryResult> tResult) {
		activity.hideLoading();
		activity.hotCountries = (ArrayList)tResult;
		activity.allCountries.clear();
		for (int i = 0; i < tResult.size(); i++) {
			//筛选热门国家地区
			if ("recommend".equals(tResult.get(i).getType())) {
				activity.allCountries.add(tResult.get(i));
			}
		}
		activity.recyclerView.setAdapter(activity.new CountryAdapter(activity.allCountries, activity.hotCountries));
	}

	@Override
	public void error(Object code, Object msg) {
		activity.hideLoading();
		ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) code));
	}
}
