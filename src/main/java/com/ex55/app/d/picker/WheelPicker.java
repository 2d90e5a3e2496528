/*
 * Shows a full-screen popup holding a single-column option wheel, and connects its buttons and
 * touches to the small listener classes in this package. The content view comes from a layout the
 * caller supplies or from a default layout; it must contain btnSubmit, btnCancel, wv_option and
 * ll_container. Confirm reports the selected index; cancel, or a release above the container,
 * dismisses the popup. Dismissal restores the activity background's opacity.
 */
package com.ex55.app.d.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.lvfq.pickerview.adapter.ArrayWheelAdapter;
import com.lvfq.pickerview.lib.WheelView;
import com.lvfq.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * 功能：WheelPicker 封装类
 */
public class WheelPicker {


    /**
     * 显示自定义Picker
     *
     * @param cItem            初始选中项,-1表示不设置
     * @param options          WheelView的选项数据
     * @param listener         确认按钮事件
     * @param itemSelectedListener 选中项变化监听,可为空
     * @param userDefinedViews 自定义视图信息,[0] contentView,[1] TextColorCenter,[2] DividerColor
     */
    public static void showOptionPicker(
            int cItem, Context context, final ArrayList<?> options,
            final OnOptionSelectedListener listener,
            OnItemSelectedListener itemSelectedListener,
            int... userDefinedViews
    ) {


        final PopupWindow pw = new PopupWindow();
        View popupContentView;    // contentView

        // 初始化contentView
        if (userDefinedViews != null && userDefinedViews.length > 0) {
            // Supplying a custom layout in userDefinedViews[0] means indices 1 and 2 must also
            // hold the center text colour and the divider colour, because they are read without a
            // length check.
            popupContentView = LayoutInflater.from(context).inflate(userDefinedViews[0], null);
        } else {
            popupContentView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_wheel_option, null);
        }



        TextView btnSubmit = popupContentView.findViewById(R.id.btnSubmit);
        WheelView wheelView = popupContentView.findViewById(R.id.wv_option);


        // 防止自定义了contentView布局,但Picker样式没有自定义
        if (userDefinedViews != null && userDefinedViews.length > 0) {
            wheelView.setTextColorCenter(userDefinedViews[1]);
            wheelView.setDividerColor(userDefinedViews[2]);
        }




            // The change listener is optional; the confirm callback is fired only by the submit
            // button.
            if (itemSelectedListener != null) {
                wheelView.setOnItemSelectedListener(itemSelectedListener);
            }

        // 初始化
        wheelView.setAdapter(new ArrayWheelAdapter<>(options));
        // A value of -1 skips setting a starting item; any other value is passed through
        // unchecked, so 2 starts on the third option.
        if (cItem != -1) {
            wheelView.setCurrentItem(cItem);
        }
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);



        // 设置监听
        btnSubmit.setOnClickListener(new SubmitClickListener(pw, listener, wheelView));
        popupContentView.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(pw));
        // 点击外面关闭Picker
        popupContentView.setOnTouchListener(new OutsideTouchListener(pw));

        pw.setContentView(popupContentView);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        // A non-null background drawable is what lets a focusable popup be dismissed by outside
        // touches and the back key on older platform versions.
        pw.setBackgroundDrawable(new BitmapDrawable());
        // Because the popup fills the screen, taps around the picker land on the popup itself,
        // where OutsideTouchListener turns them into dismissals.
        pw.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        pw.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // The context must be an Activity; the popup is anchored to the first child of its content
        // frame and uses that child's window.
        ViewGroup contentZone = ((Activity) context).findViewById(android.R.id.content);
        pw.showAtLocation(contentZone.getChildAt(0), Gravity.CENTER, 0, 0);

        // The listener is set after the popup is shown, but it still runs on any later dismissal.
        pw.setOnDismissListener(new PopupDismissListener(context));

    }


    /**
     * Receives the clicked confirm view and the zero-based index of the wheel's current item.
     */
    public interface OnOptionSelectedListener {
        void onSelected(View v, int index);
    }


}
