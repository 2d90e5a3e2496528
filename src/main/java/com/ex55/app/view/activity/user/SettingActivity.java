/*
 * General settings screen: it fills rows for version, language, currency type and red/green colour
 * scheme from LocalSp and the installed package, and attaches a click listener to each row plus
 * the exit button. On start it logs an analytics event, checks the SSO token through TradeBizApi
 * with SettingExitCallback, and fills the rows. refreshSettings runs again on every onResume, so
 * values changed on other screens show up. Results from child screens with request codes 1 and 2
 * update the language and colour text directly. The activity registers itself in ActivityRegistry
 * under its class name.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class SettingActivity extends ToolbarBaseActivity {

    private static final String TAG = SettingActivity.class.getSimpleName();
    Button exitAPP;
    LinearLayout llLanguage;
    LinearLayout llCurrencyRate;
    LinearLayout llTheme;
    LinearLayout llColor;
    LinearLayout llCheckUpdate;
    LinearLayout llAbout;
    TextView tvLanguage;
    TextView tvTheme;
    TextView tvColor;
    TextView tvAbout;
    TextView tvCurrencyType;
    Context context;

    @Override
    protected void initListeners() {
        // 退出登录
        exitAPP.setOnClickListener(new SettingDropOutClickListener(this));

        // 语言
        llLanguage.setOnClickListener(new SettingLanguageClickListener(this));

        // 切换主题
        llTheme.setOnClickListener(new SettingEmptyClickListener(this));

        // 切换颜色
        llColor.setOnClickListener(new SwitchRedGreenClickListener(this));

        // 检查更新
        llCheckUpdate.setOnClickListener(new CheckUpdateClickListener(this));

        // 关于
        llAbout.setOnClickListener(new AboutClickListener(this));

        // Currency row; its displayed value, tvCurrencyType, is read from LocalSp in
        // refreshSettings.
        llCurrencyRate.setOnClickListener(new CurrencyClickListener(this));
    }

    @Override
    protected void initViews() {
        context = this;

        analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_GeneralSettings");
        TradeBizApi.getInstance().checkSSOToken(getContext(), new SettingExitCallback(this));
        refreshSettings();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case needs both the request code and a matching result code; for example, request 2
        // with result 2 reads the colour label from the returned Intent, and any other pair leaves
        // the views as they are. onResume runs after this callback and sets both views again from
        // LocalSp.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    String languageStatus = data.getStringExtra(AppConstants.languageStatusKey);
                    tvLanguage.setText(languageStatus);
                }
                break;

            case 2:
                if (resultCode == 2) {
                    String colorStatus = data.getStringExtra(AppConstants.boxStatusKey);
                    tvColor.setText(colorStatus);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the versionName of the installed package; getPackageInfo throws
     * NameNotFoundException if the package name is not found, which refreshSettings catches.
     */
    private String readVersionName() throws Exception {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
        return info.versionName;
    }

    /**
     * 初始化设置文字信息
     */
    private void refreshSettings() {
        /**
         * 版本信息显示
         */
        try {
            String versionName = readVersionName();
            tvAbout.setText(versionName);
        } catch (Exception e) {
            // On failure the version text keeps whatever the layout set.
            e.printStackTrace();
        }


        /**
         * 语言
         */
        String languageStatus = LocalSp.getInstance(context).getLanguageString();
        tvLanguage.setText(languageStatus);
        tvCurrencyType.setText(LocalSp.getInstance(getContext()).getCurrencyType());

        /**
         * 颜色显示
         */
        String textColor = null;
        // Maps the stored colour status to a label: 0 gives ysphRedUp, 1 gives ysphRedDown, and
        // any other value falls back to ysphRedUp, so a stored 1 shows the red-down text.
        int colorStatus = LocalSp.getInstance(context).getCheckColorStatus();
        switch (colorStatus) {
            case 0:
                textColor = getStringById(R.string.ysphRedUp);
                break;
            case 1:
                textColor = getStringById(R.string.ysphRedDown);
                break;
            default:
                textColor = getStringById(R.string.ysphRedUp);
        }
        tvColor.setText(textColor);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSettings();
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
