/*
 * Second step of ID submission, run after SubmitIdCardClickListener checks the SSO token. A
 * non-empty token is passed, with the activity's name, gender, country and proof fields, to
 * TradeBizApi.identify, whose result goes to RegisterCompleteCallback.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class IdentifyCallback implements ResultCallback<String> {
	final SubmitIdCardClickListener submitListener;

	IdentifyCallback(SubmitIdCardClickListener submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public void success(String ssoToken) {
		// An empty or null token ends the flow without a toast.
		if (!TextUtils.isEmpty(ssoToken)) {
			// 调用识别身份接口
			TradeBizApi.getInstance().identify(submitListener.activity.getContext(), ssoToken, submitListener.activity.firstName, submitListener.activity.lastName,
					submitListener.activity.gender, submitListener.activity.countryCode, submitListener.activity.proofType, submitListener.activity.proofId,
					submitListener.activity.token, submitListener.activity.proofTypeName, submitListener.activity.proofIdNumber, "", "", "", new RegisterCompleteCallback(this));
		}
	}

	@Override
	public void error(Object errorCode, Object errorMsg) {
		// Only a non-null message is shown, and it must be a CharSequence.
		if (null != errorMsg) {
			ToastUtil.show((CharSequence) errorMsg);
		}
	}
}
