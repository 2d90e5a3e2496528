/*
 * Singleton that shows a bottom dialog with a custom number keyboard and a password field, and
 * reports the entered password through a ResultCallback. show2 builds a new CustomDialog each
 * time, looks up its views, and wires the keyboard, password field, close button and
 * forgot-password link back to this instance. Keyboard presses append to or remove from the
 * password field.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;

/**
 * @Description: 定义一个自定义键盘的弹框，主要用于出现在app中的输入交易密码的地方
 */
public class PasswordKeyboardDialog
        implements CustomerKeyboard.OnCustomerKeyboardClickListener,
        PasswordEditText.PasswordListener {

    private CustomerKeyboard keyboard;
    private PasswordEditText passwordEdit;
    private ImageView deleteButton;
    private TextView forgetPwdView;

    /**
     * Package-visible so DeleteClickListener can dismiss the current dialog; every show2 call
     * replaces it.
     */
    CustomDialog.Builder builder;


    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this nested class.
     */
    private static class InstanceHolder {
        static PasswordKeyboardDialog INSTANCE = new PasswordKeyboardDialog();
    }

    public static PasswordKeyboardDialog getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onInput(String text) {
        passwordEdit.appendText(text);
    }

    @Override
    public void onPasswordInput(String pwd) {
        // The dialog is dismissed before the callback receives the password. Each step is skipped
        // if its field is still null.
        if (builder != null)
            builder.dismiss();
        if (callback != null)
            callback.success(pwd);
    }

    @Override
    public void onDelete() {
        passwordEdit.deleteLast();
    }

    @Override
    public void onPasswordComplete(String passwordText, int length) {
        // Completion only dismisses the dialog; the password reaches the callback through
        // onPasswordInput.
        if (builder != null)
            builder.dismiss();
    }


    /**
     * Every show2 call overwrites this, so only the latest caller is notified.
     */
    private ResultCallback<String> callback;

    public void show2(Context context,
                      ResultCallback<String> callback) {
        this.callback = callback;
        builder = new CustomDialog.Builder(context, R.style.dialog);
        builder.setLayout(R.layout.dialog_customer_keyboard)
                .setWindowBottom();
        // The dialog must be created and shown before the lookups below, because findViewById
        // resolves views through the builder's params.
        builder.create().show();
        passwordEdit = builder.findViewById(R.id.password_edit_text);
        keyboard = builder.findViewById(R.id.custom_key_board);
        deleteButton = builder.findViewById(R.id.deleteDialog);
        forgetPwdView = builder.findViewById(R.id.forgetPWD);
        keyboard.setOnCustomerKeyboardClickListener(this);
        // The field is disabled, and text reaches it only through onInput and onDelete from the
        // custom keyboard.
        passwordEdit.setEnabled(false);
        passwordEdit.setPasswordListener(this, 0);
        forgetPwdView.setOnClickListener(new ForgetPwdClickListener(this,context));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
    }

}
