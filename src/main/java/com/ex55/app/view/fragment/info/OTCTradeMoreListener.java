/*
 * Handles picks in the OTC advert popup menu. Position 1 reads the stored trade-password flag,
 * nickname, verification flag, OTC token and user id, then requests the payment list and leaves
 * the next step to OtcAdvertCallback; position 2 opens advert management directly. Closing the
 * popup only logs an event.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.otc.OTCAdvertOrderHistoryActivity;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;

class OTCTradeMoreListener implements PopTradeMoreAdapter.OnMoreMenuListener {
    final OTCTradeFragment fragment;

    OTCTradeMoreListener(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuItemClick(int position, int uselessCellPosition) {
        // Positions here start at 1; 0 and any value above 2 fall through with no action.
        switch (position) {
            case 1: // 发布广告
                EventTracker.onEvent(fragment.getContext(), "btn_AdFloating_CreateAnAd");
                boolean isSettingPassword = LocalSp.getInstance(fragment.getContext()).getIsSettingTradePassword();
                String nickName = LocalSp.getInstance(fragment.getContext()).getOTCNickName();
                boolean isVerify = LocalSp.getInstance(fragment.getContext()).getIsIDVerification();
                String token = LocalSp.getInstance(fragment.getContext()).getOTCAccountToken();
                String userId = LocalSp.getInstance(fragment.getContext()).getOTCAccountInfoId();
                // The flags and nickname read above are passed into the callback so they can be
                // weighed together with the payment-list result.
                TradeBizApi.getInstance().getPayList(fragment.getContext(), token, userId, new OtcAdvertCallback(this, isSettingPassword, isVerify, nickName));
                break;
            case 2: // 广告管理
                EventTracker.onEvent(fragment.getContext(), "btn_AdFloating_AdvertisingManagement");
                // This single pick logs two analytics events.
                EventTracker.onEvent(fragment.getContext(), "btn_OTC_ClickAdManagement");
                Intent historyIntent = new Intent(fragment.getActivity(), OTCAdvertOrderHistoryActivity.class);
                fragment.startActivity(historyIntent);
                break;
        }
    }

    @Override
    public void close() {
        EventTracker.onEvent(fragment.getContext(), "btn_AdFloating_ShutDown");
    }


}
