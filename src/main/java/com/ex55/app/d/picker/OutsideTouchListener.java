/*
 * Touch handler on a picker popup's content that dismisses the popup when a touch is released
 * above the picker container.
 */
package com.ex55.app.d.picker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ex55.app.R;

final class OutsideTouchListener implements View.OnTouchListener {

    final PopupWindow popupWindow;

    OutsideTouchListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 判断点击的位置不是picker所在的区域,则关闭Picker
        int dis = view.findViewById(R.id.ll_container).getTop();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // getY is measured within this view; with a container top of 600, a release at y=450
            // dismisses and a release at y=700 does not.
            if ((int) event.getY() < dis) {
                popupWindow.dismiss();
            }
        }

        // Returning true consumes every touch, including ACTION_DOWN, so the later ACTION_UP is
        // still delivered here.
        return true;
    }
}
