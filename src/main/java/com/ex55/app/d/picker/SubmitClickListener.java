/*
 * Confirm-button handler that closes the picker popup, then reports the clicked view and the
 * wheel's current index to the caller's listener.
 */
package com.ex55.app.d.picker;

import android.view.View;
import android.widget.PopupWindow;

import com.lvfq.pickerview.lib.WheelView;

final class SubmitClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;
    final WheelPicker.OnOptionSelectedListener listener;
    final WheelView wheelView;

    SubmitClickListener(PopupWindow popupWindow, final WheelPicker.OnOptionSelectedListener listener, WheelView wheelView) {
        this.popupWindow = popupWindow;
        this.listener = listener;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // The index is a position in the options list given to the adapter, so the caller maps it
        // back to its own data.
        listener.onSelected(v, wheelView.getCurrentItem());
    }

}
