/*
 * Collects an account for password recovery. SubmitAccountClickListener handles the submit button,
 * and this activity gets the outcome as a UserVerifierCallback. A result with a pin opens the
 * verification step with its phone, email and pin, and failures show a message looked up from the
 * result or error code. The activity is registered in ActivityRegistry under TAG from onCreate
 * until onDestroy.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.c.callback.UserVerifierCallback;
import com.ex55.app.account.CaptchaPresenter;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class ResetPasswordActivity extends ToolbarBaseActivity implements UserVerifierCallback {
    private static final String TAG = ResetPasswordActivity.class.getSimpleName();

    EditText etAccount;

    Button btnSubmit;

    CaptchaPresenter presenter;
    /**
     * Set to this activity in initViews; both verifier callbacks use it to start the next screen.
     */
    private Context context;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void initListeners() {
        btnSubmit.setOnClickListener(new SubmitAccountClickListener(this));
    }

    @Override
    protected void initViews() {
        context = this;
        EventTracker.onEvent(getContext(), "pl_FogetPassword");
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        presenter = new CaptchaPresenter(this);
    }

    @Override
    public void onUserVerifierError(int code, String message) {
        // Every error shows the text NetworkStatus maps to its code; code 10014 also opens
        // RegisterActivity.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), code));
        if (code == 10014) {
            Intent intent = new Intent();
            intent.setClass(context,RegisterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG,this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }

    @Override
    public void onUserVerifier(UserVerifierResult result) {
        // A non-null pin counts as success. The Google-binding flag is stored in LocalSp before
        // FindPWDVerificationActivity opens. Otherwise the result's own code picks the toast text.
        if (result.getEx55Pin() != null) {
            LocalSp.getInstance(context).saveIsSettingGoogleCode(result.getIsBindingGoogle());
            FindPWDVerificationActivity.start(context , result.getPhone() , result.getEmail() , result.getEx55Pin());
        } else {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), result.getCode()));
        }
    }

}
