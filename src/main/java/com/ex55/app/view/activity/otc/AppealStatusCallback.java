/*
 * Receives the appeal query reply for OTCAppealActivity and chooses which of its three panels to
 * show: the input form, the submitted view or the refused view. A null result or an appeal from
 * the other account side brings back the input form. Otherwise the appeal status picks the panel
 * and fills its text and thumbnails. It overwrites the activity's imagePaths with the reply's
 * attachments and dismisses the loading HUD on success and on error.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;

class AppealStatusCallback implements ResultCallback<OTCAppealInfoResult> {

    final OTCAppealActivity activity;

    AppealStatusCallback(OTCAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(OTCAppealInfoResult result) {
        // Dismissing first closes the spinner on every branch, including the early returns below.
        HudManager.getInstance().dismiss();

        if (result == null) {
            activity.llInputAppealInfo.setVisibility(View.VISIBLE);
            activity.llAppealSubmitted.setVisibility(View.GONE);
            activity.llAppealRetry.setVisibility(View.GONE);
            return;
        }

        // An appeal from the other account side is handled like no appeal at all, so this user
        // still gets the input form.
        if (!result.getAccountSide().equals(activity.accountSide)) {
            activity.llInputAppealInfo.setVisibility(View.VISIBLE);
            activity.llAppealSubmitted.setVisibility(View.GONE);
            activity.llAppealRetry.setVisibility(View.GONE);
            return;
        }
        LogUtil.error("otcAppealQuery" + result.getAppealStatus());

        // Statuses other than SUBMITTED and REFUSED match no case and leave the panels as they
        // were.
        switch (result.getAppealStatus()) {
            case "SUBMITTED":
                activity.llInputAppealInfo.setVisibility(View.GONE);
                activity.llAppealSubmitted.setVisibility(View.VISIBLE);
                activity.llAppealRetry.setVisibility(View.GONE);
                activity.tvAppealSubmitted.setText(result.getAppealContent());
                activity.imagePaths = result.getAttachmentList();
                // Attachment i goes into sdvSubmitted[i], so two paths fill slots 0 and 1 and
                // leave the other slots untouched.
                if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
                    activity.llAppealSubmittedImage.setVisibility(View.VISIBLE);
                    for (int i = 0; i < activity.imagePaths.size(); i++) {
                        activity.sdvSubmitted[i].setHierarchy(activity.createRoundedHierarchy());
                        activity.sdvSubmitted[i].setImageURI(activity.imagePaths.get(i));
                    }
                } else {
                    activity.llAppealSubmittedImage.setVisibility(View.GONE);
                }
                break;
            case "REFUSED":
                activity.llInputAppealInfo.setVisibility(View.GONE);
                activity.llAppealSubmitted.setVisibility(View.GONE);
                activity.llAppealRetry.setVisibility(View.VISIBLE);
                activity.tvAppealRetry.setText(result.getAppealContent());
                activity.imagePaths = result.getAttachmentList();
                // This is the same slot-by-index filling as the submitted branch, but it uses the
                // retry panel's image views.
                if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
                    activity.llAppealRetryImage.setVisibility(View.VISIBLE);
                    for (int i = 0; i < activity.imagePaths.size(); i++) {
                        activity.sdvRetry[i].setHierarchy(activity.createRoundedHierarchy());
                        activity.sdvRetry[i].setImageURI(activity.imagePaths.get(i));
                    }
                } else {
                    activity.llAppealRetryImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // On failure only the spinner is closed, and the panels keep their current visibility.
        HudManager.getInstance().dismiss();
    }
}
