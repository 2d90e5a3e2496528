/*
 * Multi-step screen for setting up a Google authenticator. Each step's button gets its own
 * listener object that holds this activity: first the download step, then backup key and key
 * entry, then four set-up buttons, the last of which triggers binding. Typed characters in the key
 * field are masked. The most recently initialised instance is stored in a public static field.
 */
package com.ex55.app.view.activity.user;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.util.TextMaskTransformation;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

public class GoogleAuthenticatorActivity extends ToolbarBaseActivity {

    /**
     * Set in initViews and not cleared anywhere in this class.
     */
    public static GoogleAuthenticatorActivity instance;

    CommonHeaderView googleCommonHeader;
    TextView tvBackupKey;
    EditText etEnterKey;
    Button btnDownloadNext;
    Button btnBackupKey;
    Button btnEnterKey;
    ImageView ivSetUpKey;
    RelativeLayout rlGoogleDownload;
    RelativeLayout rlBackupKey;
    RelativeLayout rlEnterKey;
    RelativeLayout rlSetUpKey;
    /**
     * Holds four buttons bound in order from btnSetUpKey1 to btnSetUpKey4. Index 0 leads to step 2
     * and index 3 starts the binding.
     */
    Button[] btnSetUpKey;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_user_google);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
        btnDownloadNext.setOnClickListener(new GetGoogleKeyClickListener(this));
        btnBackupKey.setOnClickListener(new ShowEnterKeyClickListener(this));
        btnEnterKey.setOnClickListener(new SetupKeyClickListener(this));
        btnSetUpKey[0].setOnClickListener(new SetUpKeyStep2ClickListener(this));
        btnSetUpKey[1].setOnClickListener(new SetUpKeyStep3ClickListener(this));
        btnSetUpKey[2].setOnClickListener(new SetUpKeyStep4ClickListener(this));
        btnSetUpKey[3].setOnClickListener(new BindGoogleClickListener(this));
    }

    @Override
    protected void initViews() {
        instance = this;
        googleCommonHeader.setTitle(getStringById(R.string.DownloadInstall));
        // Applies a transformation that masks the displayed characters of the entered key.
        etEnterKey.setTransformationMethod(new TextMaskTransformation());
    }

    @Override
    protected void initListeners() {

    }
}
