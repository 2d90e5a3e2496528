/*
 * Opens the OTC order screen that fits the order's side and whether the signed-in OTC account is
 * the order's maker. A tap first logs a tracking event and the order id, then starts one of four
 * activities, each given the order id.
 */
package com.ex55.app.view.adapter;

import android.view.View;

import com.ex55.app.util.LogUtil;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.otc.OTCMerchantBuyCoinActivity;
import com.ex55.app.view.activity.otc.OTCMerchantSellCoinActivity;
import com.ex55.app.view.activity.otc.OTCUserBuyCoinActivity;
import com.ex55.app.view.activity.otc.OTCUserSellCoinActivity;

class OTCOrderClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final PlaceOrderOTCResult result;

    OTCOrderClickListener(OrderAdapter adapter, PlaceOrderOTCResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        analytics.event.tracking.EventTracker.onEvent(adapter.context, "btn_OTCOrder_ClickToEnterTheOrder");
        LogUtil.error("getOrderId:" + result.getOrderId());
        // For a BUY order the maker gets the merchant sell screen and anyone else the user buy
        // screen; any other side mirrors this with the merchant buy and user sell screens.
        if ("BUY".equals(result.getSide())) {//买入
            // getMakerAccountId must not be null here, since equals is called on it.
            if (result.getMakerAccountId().equals(LocalSp.getInstance(adapter.context).getOTCAccountInfoId())) {
                OTCMerchantSellCoinActivity.start(adapter.context, result.getOrderId());
            } else {
                OTCUserBuyCoinActivity.start(adapter.context, result.getOrderId());
            }
        } else {
            if (result.getMakerAccountId().equals(LocalSp.getInstance(adapter.context).getOTCAccountInfoId())) {
                OTCMerchantBuyCoinActivity.start(adapter.context, result.getOrderId());
            } else {
                OTCUserSellCoinActivity.open(adapter.context, result.getOrderId());
            }
        }
    }
}
