/*
 * Shows a one-button message dialog through one shared instance. show stores the title, message
 * and callback and builds a fresh dialog from a fixed layout placed at the bottom; setupViews then
 * fills in the texts and wires the listeners. Tapping confirm closes the dialog and reports
 * success with an empty string, while cancel and dismiss events only close it. Because the
 * instance is shared, each show call replaces the dialog, texts and callback left by the previous
 * one.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.widget.CustomDialog;

public class MessagePop {
    private CustomDialog.Builder commonDialog;
    private String title;
    private String message;
    /**
     * Package-visible so the confirm listener can read it; it may be null.
     */
    ResultCallback<String> callback;

    public static MessagePop getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 绑定控件与监听
     */
    @SuppressLint("SetTextI18n")
    private void setupViews() {
        TextView tvMessageTitle = (TextView) commonDialog.findViewById(R.id.tvMessageTitle);
        TextView tvMessageInfo = (TextView) commonDialog.findViewById(R.id.tvMessageInfo);
        TextView tvMessageEnter = (TextView) commonDialog.findViewById(R.id.tvMessageEnter);

        // An empty title or message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvMessageTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessageInfo.setText(message);
        }

        commonDialog.setOnDismissListener(new MessagePopDismissListener(this));
        commonDialog.setOnCancelListener(new MessagePopCancelListener(this));
        tvMessageEnter.setOnClickListener(new MessagePopConfirmListener(MessagePop.this));

    }

    /**
     * 展示弹窗
     */
    public void show(Context context, String title, String message, ResultCallback<String> callback) {
        this.callback = callback;
        this.title = title;
        this.message = message;
        commonDialog = new CustomDialog.Builder(context);
        commonDialog.setLayout(R.layout.pop_withdrawals_message);
        commonDialog.setWindowBottom();
        commonDialog.setShowKeyboard();
        commonDialog.setFixedSize();
        commonDialog.create().show();
        commonDialog.setCancelable(false);
        setupViews();
    }


    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    private MessagePop() {
    }

    /**
     * The holder class creates the instance the first time getInstance reads it, under the JVM's
     * class initialization rules.
     */
    private static class InstanceHolder {
        static MessagePop INSTANCE = new MessagePop();
    }

}
