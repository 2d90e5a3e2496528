/*
 * Shared security verification dialog. show3() configures a CustomDialog builder with the
 * dialog_security layout and bottom, full-screen and keyboard options, then shows it. setupViews()
 * then shows the phone, email and Google code sections only when the locally stored profile has a
 * phone, an email or a Google code set, and wires the close, send-code and submit listeners. The
 * context, callback and both countdown timers are instance state, replaced on every show3().
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.widget.CustomDialog;

public class SecurityVerifyDialog {
    /**
     * Holder idiom: the instance is created on the first getInstance() call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        static SecurityVerifyDialog instance = new SecurityVerifyDialog();
    }


    public static SecurityVerifyDialog getInstance() {
        return SingletonHolder.instance;
    }

    Context context;


    private CustomDialog.Builder builder;
    /**
     * Replaced on every show3(), so only the latest caller's callback is kept.
     */
    ResultCallback<CommonResult> callback;
    /**
     * Created in setupViews() with 60000 ms in total and a tick every 1000 ms, which is 60 ticks,
     * and null before the first show3().
     */
    CountDownTimer phoneTimer;
    /**
     * Started by SecurityCodeSuccessCallback once an email code request returns; that class
     * null-checks it because it exists only after show3().
     */
    CountDownTimer emailTimer;

    private SecurityVerifyDialog() {}

    @SuppressLint("SetTextI18n")
    public void show3(Context context, int type, ResultCallback<CommonResult> callback) {
        this.context = context;
        this.callback = callback;
        builder = new CustomDialog.Builder(this.context);
        builder.setLayout(R.layout.dialog_security);
        builder.setWindowBottom();
        builder.setFullScreen();
        builder.setShowKeyboard();

        builder.create().show();
        builder.setCancelable(false);

        // Runs after show(), and every view it touches comes from builder.findViewById.
        setupViews(this.context, type);
    }

    final void checkSsoTokenForPhone(TextView view) {
        // Phone path: starts an SSO token check and passes the tapped send-code view to
        // PhoneSsoTokenCallback.
        TradeBizApi.getInstance().checkSSOToken(context, new PhoneSsoTokenCallback(this, view));
    }

    final void checkSsoTokenForEmail(TextView view) {
        // Email path: SsoTokenCallback asks for an EMAIL code with the returned token, and
        // SecurityCodeSuccessCallback then starts emailTimer.
        TradeBizApi.getInstance().checkSSOToken(context, new SsoTokenCallback(this, view));
    }

    @SuppressLint("SetTextI18n")
    private void setupViews(Context context, int type) {
        ImageView ivDelete = (ImageView) builder.findViewById(R.id.deleteDialog);
        TextView tvWithdrawalPhone = (TextView) builder.findViewById(R.id.tvWithdrawalPhone);
        TextView tvWithdrawalEmail = (TextView) builder.findViewById(R.id.tvWithdrawalEmail);
        TextView tvPhoneSendCode = (TextView) builder.findViewById(R.id.tvPhoneSendCode);
        TextView tvEmailSendCode = (TextView) builder.findViewById(R.id.tvEmailSendCode);
        Button btnWithDrawSubmit = (Button) builder.findViewById(R.id.btnWithDrawSubmit);
        EditText etInputCode = (EditText) builder.findViewById(R.id.etInputCode);
        EditText etInputEmailCode = (EditText) builder.findViewById(R.id.etInputEmailCode);
        EditText etInputGoogleCode = (EditText) builder.findViewById(R.id.etInputGoogleCode);

        LinearLayout llPhoneSecurity = (LinearLayout) builder.findViewById(R.id.llPhoneSecurity);
        LinearLayout llEmailSecurity = (LinearLayout) builder.findViewById(R.id.llEmailSecurity);
        LinearLayout llGoogle = (LinearLayout) builder.findViewById(R.id.llGoogle);


        // All three values come from local storage through LocalSp, not from a network call.
        boolean isSettingGoogleCode = LocalSp.getInstance(context).getIsSettingGoogleCode();
        String strPhone = LocalSp.getInstance(context).getUserInfoIdPhone();
        String strEmail = LocalSp.getInstance(context).getUserInfoEmail();

        // TextUtils.isEmpty is true for both null and "", so either one hides the phone section.
        if (!TextUtils.isEmpty(strPhone)) {
            llPhoneSecurity.setVisibility(View.VISIBLE);
            tvWithdrawalPhone.setText(strPhone);
        } else {
            llPhoneSecurity.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(strEmail)) {
            tvWithdrawalEmail.setText(strEmail);
            llEmailSecurity.setVisibility(View.VISIBLE);
        } else {
            llEmailSecurity.setVisibility(View.GONE);
        }

        // The Google section is shown only when the stored flag says a Google code is set.
        if (isSettingGoogleCode) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            llGoogle.setVisibility(View.GONE);
        }

        // The delete icon closes the dialog through SharePopCloseListener.
        ivDelete.setOnClickListener(new SharePopCloseListener(this));

        // The phone and email send buttons each get their own listener class, built with this
        // dialog and their own view.
        tvPhoneSendCode.setOnClickListener(new TextClickDisableListener(this, tvPhoneSendCode));
        tvEmailSendCode.setOnClickListener(new TextClickHandleListener(this, tvEmailSendCode));
        // The Google code field is passed along with isSettingGoogleCode, even when its section is
        // hidden.
        btnWithDrawSubmit.setOnClickListener(new SecuritySubmitClickListener(this, isSettingGoogleCode, etInputGoogleCode, etInputCode, etInputEmailCode, type));


        // New timers are built on every show3(), each one given the send-code view it drives.
        phoneTimer = new CodeCountDownTimer(this, 60000L, 1000L, tvPhoneSendCode);

        emailTimer = new CodeCountDownTimer(this, 60000L, 1000L, tvEmailSendCode);
    }

    public void dismiss() {
        // builder is null until the first show3(), so dismiss() does nothing before then.
        if (builder != null) {
            builder.dismiss();
        }
    }
}
