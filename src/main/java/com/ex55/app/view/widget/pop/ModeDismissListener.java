/*
 * On dialog dismiss, this listener sets the order view's tabIndex back to the tab matching its
 * side and logs the result.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

import com.ex55.app.util.LogUtil;

/**
 * 关闭时按买卖方向重置 tabIndex
 */
class ModeDismissListener implements DialogInterface.OnDismissListener {
    final OtcOrderView orderView;

    ModeDismissListener(OtcOrderView otcOrderView) {
        this.orderView = otcOrderView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // BUY maps to tab 0 and SELL to tab 1. Any other side value leaves tabIndex unchanged.
        switch (this.orderView.side) {
            case "BUY":
                this.orderView.tabIndex = 0;
                break;
            case "SELL":
                this.orderView.tabIndex = 1;
                break;
        }
        LogUtil.error("单例View：onDismiss：" + this.orderView.tabIndex);
    }
}
