/*
 * Shows a centered popup with one text and two buttons over an activity. While it is shown the
 * activity background is dimmed to 0.7, and it is set back to 1 on dismiss. getInstance must be
 * called before each show: it stores the activity and a freshly inflated content view in static
 * fields, and it creates the single popup only the first time. showTip and showConfirm then bind
 * the views from that content view through ButterKnife, set it as the content and show it in the
 * center of the anchor's window. Button taps go to the TipListener when one is set.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;

/**
 * ================================================
 * 文件描述:挖矿提示弹窗
 * ================================================
 */

public class MiningTipPop extends PopupWindow {

    /**
     * Shared across calls; the next show uses the activity and view stored by the most recent
     * getInstance call.
     */
    private static MiningTipPop instance;
    private TipListener listener;
    private static View contentView;
    private static Activity activity;

    public interface TipListener {
        void onConfirm();
        void onCancel();
    }

    public static synchronized MiningTipPop getInstance(Context context) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        activity = (Activity) context;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_mining_tip, null);
        if (instance == null) {
            instance = new MiningTipPop();
            // The animation style is set only once, when the instance is created.
            instance.setAnimationStyle(R.style.dialog_scale_animstyle);
        }
        return instance;
    }

    @Override
    public void dismiss() {
        // Restores full background alpha before the popup closes, undoing the 0.7 dim set when it
        // was shown.
        DensityUtil.setBackgroundAlpha(activity, 1f);
        super.dismiss();
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    @BindView(R.id.tvTipContent)
    TextView tvTipContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public TextView getTvConfirm() {
        return tvConfirm;
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;

            case R.id.tvConfirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Setting a dismiss listener also restores full background alpha on the stored activity.
        DensityUtil.setBackgroundAlpha(activity, 1f);
        super.setOnDismissListener(listener);
    }


    public void showTip(Context context, View anchorview, String content) {
        DensityUtil.setBackgroundAlpha(activity, 0.7f);
        // Binding has to follow getInstance's inflation; each show points tvTipContent, tvCancel
        // and tvConfirm at the newly inflated view.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // A background drawable is set so that setOutsideTouchable lets taps outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        tvTipContent.setText(content);
        showAtLocation(anchorview, Gravity.CENTER, 0, 0);
    }

    public void showConfirm(Context context, View anchorview, String content, String cancelText, String confirmText, int contentGravity) {
        DensityUtil.setBackgroundAlpha(activity, 0.7f);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        tvTipContent.setText(content);
        tvConfirm.setText(confirmText);
        tvCancel.setText(cancelText);
        // contentGravity takes a Gravity constant and applies only to the content text.
        tvTipContent.setGravity(contentGravity);
        showAtLocation(anchorview, Gravity.CENTER, 0, 0);
    }
}
