/*
 * Shows the address a registration mail was sent to, taken from the EXTRA_EMAIL extra that start
 * sets. It wires the resend link, the close icon and the verify button to separate listener
 * classes.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

/**
 * 注册-邮件验证
 */
public class RegisterEmailVerifyActivity extends ToolbarBaseActivity {

    /**
     * Starts empty but is replaced by the extra. If the intent lacks that extra, getStringExtra
     * returns null and the text view shows nothing.
     */
    String email = "";
    public static String EXTRA_EMAIL = "email";
    @BindView(R.id.ivEmailSecurityClose)
    ImageView ivEmailSecurityClose;
    @BindView(R.id.btnReVerifiedEmail)
    Button btnReVerifiedEmail;
    @BindView(R.id.tvVerifyEmail)
    TextView tvVerifyEmail;
    @BindView(R.id.tvEmailArrive)
    TextView tvEmailArrive;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
        tvEmailArrive.setOnClickListener(new ResendEmailClickListener(this));
        ivEmailSecurityClose.setOnClickListener(new EmailVerifyFinishClickListener(this));
        btnReVerifiedEmail.setOnClickListener(new EmailVerifyLoginClickListener(this));
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(RegisterEmailVerifyActivity.this, true);
        Intent it = getIntent();
        email = it.getStringExtra(EXTRA_EMAIL);
    }

    @Override
    protected void initListeners() {
        tvVerifyEmail.setText(email);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_register_email_verify);
    }

    /**
     * Opening the screen through this method guarantees the email extra is set under the key that
     * initViews reads.
     */
    public static void start(Context context, String email) {
        Intent starter = new Intent(context, RegisterEmailVerifyActivity.class);
        starter.putExtra(EXTRA_EMAIL, email);
        context.startActivity(starter);
    }

}
