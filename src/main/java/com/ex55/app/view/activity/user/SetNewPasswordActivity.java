/*
 * Lets the user enter a new password twice, using a token passed in through start.
 * SetNewPasswordClickListener handles the submit button with this activity. The activity is
 * registered under TAG from onCreate until onDestroy.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class SetNewPasswordActivity extends ToolbarBaseActivity {
    private static final String TAG = RegisterActivity.class.getSimpleName();

    /**
     * The extra key written by start() and read in initViews(). Both must use this same constant.
     */
    private static String tokenKey = "TOKEN";

    EditText etNewPWD;

    EditText etNewPWDAgain;

    Button btnSubmitNewPWD;

    /**
     * Read from the launch intent in initViews; it is null if the activity was started without the
     * extra.
     */
    String token;
    private Context context;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_set_new_password);
    }

    @Override
    protected void initListeners() {
        btnSubmitNewPWD.setOnClickListener(new SetNewPasswordClickListener(this));
    }

    @Override
    protected void initViews() {
        context = this;
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightStatusBar(this, true);
        // getStringExtra returns null when the extra is absent, for example when the activity is
        // opened without going through start.
        token = getIntent().getStringExtra(tokenKey);
    }

    @Override
    protected void initData() {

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

    /**
     * Callers pass the token here instead of building the intent themselves, so the extra key
     * stays private to this class.
     */
    public static void start(Context context, String token) {
        Intent intent = new Intent(context, SetNewPasswordActivity.class);
        intent.putExtra(tokenKey, token);
        context.startActivity(intent);
    }
}
