/*
 * Shows an about screen whose only changing content is the app's version name, read from the
 * package manager and written into tvAppVersion with a "v" prefix. The base activity's hooks drive
 * it: initParams sets the layout, and initListeners fills in the version, which needs tvAppVersion
 * to be bound already.
 */
package com.ex55.app.view.activity.user;

import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

/**
 * 关于页面
 */
public class AboutActivity extends ToolbarBaseActivity {
    TextView tvAppVersion;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Any exception from the package lookup is only logged, so the label keeps its layout
        // text.
        try {
            tvAppVersion.setText("v" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前应用程序版本号
     */
    private String getVersionName() throws Exception {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
