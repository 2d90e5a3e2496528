/*
 * Handles the server's reply to an appeal submission started by OTCAppealSubmitClickListener. On
 * success it re-runs the activity's appeal query so the screen shows the stored appeal. On failure
 * it closes the spinner and shows errorMsg as a toast.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

class AppealSubmitCallback implements ResultCallback<OTCAppealInfoResult> {

    final OTCAppealSubmitClickListener owner;

    AppealSubmitCallback(OTCAppealSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(OTCAppealInfoResult result) {
        LogUtil.error("APPEAL:" + result.getAppealContent());
        owner.activity.queryAppeal();
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        HudManager.getInstance().dismiss();
        ToastUtil.show((CharSequence) errorMsg);
    }
}
