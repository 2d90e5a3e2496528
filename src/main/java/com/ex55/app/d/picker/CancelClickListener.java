/*
 * Click handler for a picker's cancel button that closes the popup without reporting a selection.
 */
package com.ex55.app.d.picker;

import android.view.View;
import android.widget.PopupWindow;

final class CancelClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;

    CancelClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // 关闭窗口
        popupWindow.dismiss();
    }
}
