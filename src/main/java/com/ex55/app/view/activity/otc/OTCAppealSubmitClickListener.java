/*
 * Submits an appeal. It logs the click and rejects a blank description with a toast. Otherwise it
 * shows a loading HUD and collects the non-empty image URLs. It then builds the appeal JSON from
 * the activity's side, order id, order status, description and images, and sends it with
 * otcAppealCreate, whose reply goes to AppealSubmitCallback.
 */
package com.ex55.app.view.activity.otc;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

class OTCAppealSubmitClickListener implements View.OnClickListener {

    final OTCAppealActivity activity;

    OTCAppealSubmitClickListener(OTCAppealActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventTracker.onEvent(this.activity.getContext(), "btn_Appeal_SubmitAnAppeal");
        // Trimming first means whitespace-only input counts as empty and is rejected before any
        // HUD or request.
        String str = this.activity.edInputAppealInfo.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.show(this.activity.getStringById(R.string.AppealDescriptionTips));
            return;
        }
        // The HUD is shown only after validation passes, so a rejected description leaves no
        // loading indicator to dismiss.
        HudManager.getInstance().showLoading(this.activity.getContext(), this.activity.getStringById(R.string.loading), true);
        // The three image fields go in the fixed order firstImageUrl, secondImageUrl,
        // thirdImageUrl. Empty ones are skipped, so later entries shift forward.
        List<String> images=new ArrayList();
        if (!TextUtils.isEmpty(this.activity.firstImageUrl)) {
            images.add(this.activity.firstImageUrl);
        }
        if (!TextUtils.isEmpty(this.activity.secondImageUrl)) {
            images.add(this.activity.secondImageUrl);
        }
        if (!TextUtils.isEmpty(this.activity.thirdImageUrl)) {
            images.add(this.activity.thirdImageUrl);
        }
        // When no image is set, an empty list is passed rather than null.
        String appealJson = this.activity.buildAppealJson(this.activity.accountSide, this.activity.orderId, this.activity.orderStatus, str, images);
        TradeBizApi.getInstance().otcAppealCreate(this.activity.getContext(), appealJson, new AppealSubmitCallback(this));
    }

}
