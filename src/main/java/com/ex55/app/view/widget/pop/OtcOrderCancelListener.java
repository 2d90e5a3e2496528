/*
 * Handles the cancel button of the OTC order dialog. It records two tracking events and resets the
 * shared OtcOrderView's tab index by side. It then dismisses the dialog if one exists and reports
 * the cancel through the stored callback's error method with two empty strings.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.util.LogUtil;

class OtcOrderCancelListener implements View.OnClickListener {

    final OtcOrderView orderView;
    final Context context;

    OtcOrderCancelListener(OtcOrderView v, Context c) {
        this.orderView = v;
        this.context = c;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(context, "btn_BuyFloatingPrice_Cancel");
        EventTracker.onEvent(context, "btn_BuyFloatingAmount_Cancel");
        // Resets tabIndex to the default for the side, as show does: 1 for SELL, 0 for BUY. Any
        // other side leaves it unchanged.
        switch(orderView.side){
            case "SELL":
                orderView.tabIndex = 1;
                break;
            case"BUY":
                orderView.tabIndex = 0;
                break;
        }
        LogUtil.error("单例View：onClick："+orderView.tabIndex);
        // Both checks guard against null: the callback is whatever show was given, and the dialog
        // field belongs to the shared instance.
        if(orderView.dialog!=null)
            orderView.dialog.dismiss();
        if(orderView.callback!=null) {
            orderView.callback.error("", "");
        }
    }
}
