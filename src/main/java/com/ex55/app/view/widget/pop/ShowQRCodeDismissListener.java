/*
 * When the QR code popup closes, unbinds its views and clears the window and root view references,
 * so ShowQRCodeClickListener's null check skips later taps.
 */
package com.ex55.app.view.widget.pop;

import android.widget.PopupWindow;

class ShowQRCodeDismissListener implements PopupWindow.OnDismissListener {
    final ShowQRCodeView view;

    ShowQRCodeDismissListener(ShowQRCodeView showQRCodeView) {
        view = showQRCodeView;
    }

    @Override
    public void onDismiss() {
        view.unbinder.unbind();
        view.popupWindow = null;
        view.rootView = null;
    }
}
