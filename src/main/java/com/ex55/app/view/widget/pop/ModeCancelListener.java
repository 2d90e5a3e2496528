/*
 * On dialog cancel, this listener sets the order view's tabIndex back to the tab matching its side
 * and logs the result.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

import com.ex55.app.util.LogUtil;

/**
 * 取消时按买卖方向重置 tabIndex
 */
class ModeCancelListener implements DialogInterface.OnCancelListener {
    final OtcOrderView orderView;

    ModeCancelListener(OtcOrderView otcOrderView) {
        this.orderView = otcOrderView;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // BUY maps to tab 0 and SELL to tab 1. Any other side value leaves tabIndex unchanged.
        switch (this.orderView.side) {
            case "BUY":
                this.orderView.tabIndex = 0;
                break;
            case "SELL":
                this.orderView.tabIndex = 1;
                break;
        }
        LogUtil.error("单例View：onCancel：" + this.orderView.tabIndex);
    }
}
