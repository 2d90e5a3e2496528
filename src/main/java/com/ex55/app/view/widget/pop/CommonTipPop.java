/*
 * Centered, full-width tip popup with a message and a close button. create() inflates
 * pop_common_tip and records the activity. show() or showWithButton() then sets the activity
 * background alpha to 0.7 through DensityUtil, binds the views with ButterKnife, fills in the text
 * and shows the window at the parent's center. Calling dismiss() sets the alpha back to 1 before
 * the window closes.
 */
package com.ex55.app.view.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;

/**
 * activity and contentView belong to each instance and are supplied by create().
 */
public class CommonTipPop extends PopupWindow {

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     */
    public static CommonTipPop create(Context activity) {

        CommonTipPop pop = new CommonTipPop();
        pop.activity = (Activity) activity;
        pop.contentView = LayoutInflater.from(activity)
                .inflate(R.layout.pop_common_tip, null);

        return pop;
    }



    TextView tvTipContent;
    TextView tvClose;
    private View contentView;
    private Activity activity;

    /**
     * Each dismiss() call, including the one from the close button, restores the background alpha
     * first.
     */
    @Override
    public void dismiss() {
        DensityUtil.setBackgroundAlpha(activity, 1f);
        super.dismiss();
    }

    /**
     * Reached through the debouncing listener that CommonTipPop_ViewBinding attaches to tvClose.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // This resets the alpha as soon as a listener is registered, not when the window is later
        // dismissed.
        DensityUtil.setBackgroundAlpha(activity, 1f);
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Call create() first, because it supplies the activity and content view.
     */
    public void show(Context context, View parent, String content) {
        // activity is null unless create() built this instance, and that null is passed straight
        // to DensityUtil.
        DensityUtil.setBackgroundAlpha(activity, 0.7f);

        // Binding fills tvTipContent and tvClose, which stay null until this runs, so it must
        // precede the setText call below.
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);

        this.setAnimationStyle(R.style.dialog_scale_animstyle);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);

        tvTipContent.setText(content);

        // Shown at offset 0,0 from the center of the parent's window.
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

    /**
     * Same steps as show(), but it also replaces the close button's label with btnText.
     */
    public void showWithButton(Context context, View parent, String content, String btnText) {
        DensityUtil.setBackgroundAlpha(activity, 0.7f);

        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);

        this.setAnimationStyle(R.style.dialog_scale_animstyle);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);

        tvTipContent.setText(content);
        tvClose.setText(btnText);

        this.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }
}
