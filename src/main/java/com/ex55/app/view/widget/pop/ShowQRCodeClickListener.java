/*
 * Closes the QR code popup on tap. It does nothing if the window was already cleared to null or is
 * no longer showing.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class ShowQRCodeClickListener implements View.OnClickListener {
    final ShowQRCodeView view;

    ShowQRCodeClickListener(ShowQRCodeView showQRCodeView) {
        view = showQRCodeView;
    }

    @Override
    public void onClick(View v) {
        if (view.popupWindow != null && view.popupWindow.isShowing()) {
            view.popupWindow.dismiss();
        }
    }
}
