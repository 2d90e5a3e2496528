/*
 * Submits the passport upload only when all nine values the activity holds are present: names,
 * gender, country code, proof type and id, token and both file paths. It then checks the SSO token
 * with IdentifyCallback2; otherwise it shows the uploadMessage toast.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class UploadPassportClickListener implements View.OnClickListener {
    final UploadPassportActivity activity;

    UploadPassportClickListener(UploadPassportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A single null or empty value among the nine blocks the request.
        if (!TextUtils.isEmpty(activity.firstName) && !TextUtils.isEmpty(activity.lastName) && !TextUtils.isEmpty(activity.gender) && !TextUtils.isEmpty(activity.countryCode)
                && !TextUtils.isEmpty(activity.proofType) && !TextUtils.isEmpty(activity.proofId) && !TextUtils.isEmpty(activity.token) && !TextUtils.isEmpty(activity.reverseFilePath) && !TextUtils.isEmpty(activity.exchangeFilePath)) {
            TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new IdentifyCallback2(this));
        } else {
            ToastUtil.show(activity.getStringById(R.string.uploadMessage));
        }
    }
}
