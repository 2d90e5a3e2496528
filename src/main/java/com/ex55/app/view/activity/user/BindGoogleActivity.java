/*
 * Screen for binding or unbinding Google authentication, opened through startBindGoogle, which
 * passes the bind type and key as intent extras. initViews reads both extras back into fields and
 * titles the header according to the type. initData wires the password visibility toggle and the
 * submit button to listener objects that receive this activity. The header, button, checkbox and
 * inputs are assigned by the view binding.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

/**
 * 绑定谷歌验证码
 */
public class BindGoogleActivity extends ToolbarBaseActivity {
    private static String typeKey = "type";
    private static String googleKeyExtra = "GOOGLE_KEY";
    CommonHeaderView googleCommonHeader;
    Button btnSubmit;
    CheckBox hideShowPassword;
    EditText etLoginPWD;
    EditText etGoogleCode;

    String googleKey = "";
    String bindType = "";

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_bind_google);
    }

    @Override
    protected void initViews() {
        Intent mIntent = getIntent();
        bindType = mIntent.getStringExtra(typeKey);
        googleKey = mIntent.getStringExtra(googleKeyExtra);
        // The type extra must be present, since switching on a null String throws
        // NullPointerException. Types other than the two below leave the header as the layout set
        // it.
        switch (bindType) {
            case "GOOGLE_BIND":
                googleCommonHeader.b(getStringById(R.string.ggyzGoogleAuth));
                break;
            case "GOOGLE_UNBIND":
                googleCommonHeader.b(getStringById(R.string.gbggGoogleTitle));
                break;
        }
    }

    @Override
    protected void initData() {
        hideShowPassword.setOnCheckedChangeListener(new BindGooglePasswordToggleListener(this));
        btnSubmit.setOnClickListener(new BindGoogleClickListener2(this));
    }

    public static void startBindGoogle(final Context context, final String type, final String key) {
        Intent i = new Intent(context, BindGoogleActivity.class);
        i.putExtra(typeKey, type);
        i.putExtra(googleKeyExtra, key);
        context.startActivity(i);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
