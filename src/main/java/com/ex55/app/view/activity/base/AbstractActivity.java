/*
 * Declares the four setup hooks that BaseActivity.onCreate calls in a fixed order: parameters,
 * views, listeners, then data.
 */
package com.ex55.app.view.activity.base;

import android.support.v7.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * 参数数据初始化
     */
    protected abstract void initParams();

    /**
     * view 控件初始化
     */
    protected abstract void initViews();

    /**
     * view 控件监听初始化
     */
    protected abstract void initListeners();

    /**
     * 数据初始化
     */
    protected abstract void initData();
}
