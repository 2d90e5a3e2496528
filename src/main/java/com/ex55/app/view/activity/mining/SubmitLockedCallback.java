/*
 * Handles the answer to the lock request. Success with a non-empty status closes the popup, shows
 * a confirmation toast and refreshes the mining summary through initStatusBar. An error closes the
 * popup and shows a failure toast. The HUD is dismissed in both paths.
 */
package com.ex55.app.view.activity.mining;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SubmitLockedAssetResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class SubmitLockedCallback implements ResultCallback<SubmitLockedAssetResult> {

    final SubmitClickListener parent;

    SubmitLockedCallback(SubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void success(SubmitLockedAssetResult result) {
        HudManager.getInstance().dismiss();
        if (result != null) {
            // A null result or an empty status only hides the HUD, leaving the popup open and
            // showing no toast.
            if (!TextUtils.isEmpty(result.getStatus())) {
                if (parent.activity.lockPopup != null && parent.activity.lockPopup.isShowing()) {
                    parent.activity.lockPopup.dismiss();
                }

                ToastUtil.show(parent.activity.getStringById(R.string.LockLockedSuccessfully));

                //刷新挖矿资产简要信息
                parent.activity.initStatusBar();
            }
        }
    }

    @Override
    public void error(Object code, Object message) {
        // The popup is closed only if it exists and is still showing.
        if (parent.activity.lockPopup != null && parent.activity.lockPopup.isShowing()) {
            parent.activity.lockPopup.dismiss();
        }
        ToastUtil.show(parent.activity.getStringById(R.string.LockLockedFailed));
        HudManager.getInstance().dismiss();
    }
}
