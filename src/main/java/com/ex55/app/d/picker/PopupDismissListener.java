/*
 * Restores full background opacity on the hosting activity when the picker popup is dismissed. The
 * stored context must be an Activity, or the cast throws.
 */
package com.ex55.app.d.picker;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import com.ex55.app.util.DensityUtil;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final Context context;

    PopupDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDismiss() {
        DensityUtil.setBackgroundAlpha((Activity) context, 1.0f);  //设置背景的不透明度
    }

}
