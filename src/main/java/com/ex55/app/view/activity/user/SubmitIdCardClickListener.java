/*
 * Submit handler for ID verification. After logging an analytics event, it checks that all nine
 * identity and proof fields on UploadIdCardActivity are non-empty and shows the upload message
 * toast if any is missing. Otherwise it asks TradeBizApi to check the SSO token, and
 * IdentifyCallback reads the same fields back through this listener to make the identify call.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

/**
 * 点击完成按钮
 */
class SubmitIdCardClickListener implements View.OnClickListener {
	final UploadIdCardActivity activity;

	SubmitIdCardClickListener(UploadIdCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventTracker.onEvent(activity.getContext(), "btn_IDVerificationUpload_SubmitCertification");
		if (TextUtils.isEmpty(activity.firstName) ||
				TextUtils.isEmpty(activity.lastName) ||
				TextUtils.isEmpty(activity.gender) ||
				TextUtils.isEmpty(activity.countryCode) ||
				TextUtils.isEmpty(activity.proofType) ||
				TextUtils.isEmpty(activity.proofId) ||
				TextUtils.isEmpty(activity.token) ||
				TextUtils.isEmpty(activity.proofTypeName) ||
				TextUtils.isEmpty(activity.proofIdNumber)) {
			ToastUtil.show(activity.getStringById(R.string.uploadMessage));
		} else {
			// 验证token
			TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new IdentifyCallback(this));
		}
	}
}
