/*
 * When the order dialog is dismissed, sets its tab to match the trade side: tab 0 for BUY and tab
 * 1 for SELL. It then logs the tab at error level; any other side keeps the current tab.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

import com.ex55.app.util.LogUtil;

class TradeTypeDismissListener implements DialogInterface.OnDismissListener {
    final OtcOrderView dialog;

    TradeTypeDismissListener(OtcOrderView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (dialog.side) {
            case "BUY":
                dialog.tabIndex = 0;
                break;
            case "SELL":
                dialog.tabIndex = 1;
                break;
        }
        LogUtil.error("单例View：onDismiss0：" + dialog.tabIndex);
    }
}
