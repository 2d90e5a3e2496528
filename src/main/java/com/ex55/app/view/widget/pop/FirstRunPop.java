/*
 * Shows a hint dialog through one shared instance. show builds a fresh non-cancelable bottom
 * dialog from pop_first_run. fillViews then records an analytics event, picks one of two hint
 * layouts by viewType, and fills that layout's arrow image and text. Only the latest dialog is
 * kept in the dialog field, so dismiss and both forwarding listeners act on that one.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.widget.CustomDialog.Builder;

public class FirstRunPop {
    private FirstRunPop() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and only once.
     */
    private static class FirstRunPopHolder {
        static FirstRunPop instance = new FirstRunPop();
    }

    public static FirstRunPop getInstance() {
        return FirstRunPopHolder.instance;
    }

    /**
     * Null until the first show. Each show replaces it, so it always refers to the most recently
     * built dialog.
     */
    private Builder dialog;

    /**
     * 展示
     *
     * @param viewType    布局选择 0:左上  1:左侧 2:左侧二楼 结构同左侧
     * @param backGround  箭头图片
     * @param description 说明文字
     */
    @SuppressLint("SetTextI18n")
    public void show(Context context, final int viewType, final Drawable backGround, final String description) {
        // fillViews runs only after create().show() and looks up every view through this builder.
        dialog = new Builder(context);
        dialog.setLayout(R.layout.pop_first_run);
        dialog.setDialogCenter();
        dialog.setWindowBottom();
        dialog.setFixedSize();
        dialog.create().show();
        dialog.setCancelable(false);
        fillViews(context, viewType, backGround, description);
    }

    @SuppressLint("SetTextI18n")
    private void fillViews(Context context, final int viewType, final Drawable backGround, final String description) {
        // Records an analytics event on every show, before any view is filled.
        analytics.event.tracking.EventTracker.onEvent(context, "pl_SheetFolding");
        LinearLayout llDesLeft = dialog.findViewById(R.id.llFirstViewLeft);
        LinearLayout llDesEnd = dialog.findViewById(R.id.llFirstViewEnd);
        ImageView ivFirstViewLeft = dialog.findViewById(R.id.ivFirstViewLeft);
        ImageView ivFirstViewEnd = dialog.findViewById(R.id.ivFirstViewEnd);
        TextView tvFirstViewLeft = dialog.findViewById(R.id.tvFirstViewLeft);
        TextView tvFirstViewEnd = dialog.findViewById(R.id.tvFirstViewEnd);
        // Case 0 uses the left layout, and 1 and 2 both use the end layout. They differ only in
        // that 1 adds 100 pixels of right padding. Any other value changes neither layout's
        // visibility, so both stay as the XML sets them.
        switch (viewType) {
            case 0:
                llDesLeft.setVisibility(View.VISIBLE);
                llDesEnd.setVisibility(View.GONE);
                // A null drawable or an empty description leaves the layout's own image or text in
                // place.
                if (backGround != null) {
                    ivFirstViewLeft.setBackground(backGround);
                }
                if (!TextUtils.isEmpty(description)) {
                    tvFirstViewLeft.setText(description);
                }
                break;
            case 1:
                llDesLeft.setVisibility(View.GONE);
                llDesEnd.setVisibility(View.VISIBLE);
                llDesEnd.setPadding(0, 0, 100, 0);
                if (backGround != null) {
                    ivFirstViewEnd.setBackground(backGround);
                }
                if (!TextUtils.isEmpty(description)) {
                    tvFirstViewEnd.setText(description);
                }
                break;
            case 2:
                llDesLeft.setVisibility(View.GONE);
                llDesEnd.setVisibility(View.VISIBLE);
                if (backGround != null) {
                    ivFirstViewEnd.setBackground(backGround);
                }
                if (!TextUtils.isEmpty(description)) {
                    tvFirstViewEnd.setText(description);
                }
                break;
        }
        // Switches the anchor for a tap on the hint area, then lets the listeners below close the
        // dialog.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        dialog.setOnDismissListener(new FirstRunDismissListener(this));
        dialog.setOnCancelListener(new FirstRunCancelListener(this));
        // The dialog is not cancelable, so a tap on the hint is what closes it: the dialog it was
        // set on, which a later show() may no longer hold.
        final Builder shown = dialog;
        ((View) llDesLeft.getParent()).setOnClickListener(v -> shown.dismiss());
    }

    /**
     * Does nothing if show has never been called.
     */
    public void dismiss() {
        if (this.dialog != null) {
            dialog.dismiss();
        }
    }
}
