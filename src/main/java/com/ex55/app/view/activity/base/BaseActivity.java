/*
 * Base activity that applies the stored language, the window options, the status bar style and
 * activity-stack tracking, runs the four setup hooks, and sends lifecycle events to observers.
 * onCreate is where it all starts: it switches the locale and reads createOptions, using defaults
 * when that returns null. It then requests no-title, pushes onto ActivityStack, registers with
 * EventBus and calls initParams, initViews, initListeners and initData in that order. onDestroy
 * undoes the stack push and the EventBus registration. showLoading and hideLoading share one
 * lazily created dialog.
 */
package com.ex55.app.view.activity.base;

import io.reactivex.subjects.PublishSubject;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ex55.app.event.EmptyData;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.util.ActivityStack;
import com.ex55.app.util.FrescoManager;
import com.ex55.app.util.LanguageSwitcher;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.StatusBarUtil2;
import com.ex55.app.view.widget.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 获取 {@link ActivityStack} 管理类
 * <p>
 * 设置初始状态栏
 * <p>
 * 屏幕常亮
 * <p>
 * 设置状态栏颜色和导航栏颜色
 * <p>
 * 设置状态栏亮色模式
 * <p>
 * 语言设置
 * <p>
 * 设置不显示 Activity 标题
 */
public abstract class BaseActivity extends AbstractActivity implements ActivityMarker {

    /**
     * This is a hot subject, so observers only receive events sent after they subscribe; this
     * class only emits PAUSE, STOP and DESTROY.
     */
    public PublishSubject<LifeCycleEvent> lifeSubject = PublishSubject.create();

    /**
     * Set during onCreate; onDestroy uses it to pop this activity, so it must be set before the
     * activity can be destroyed.
     */
    private ActivityStack activityHelper;
    /**
     * Package-private so other classes in this package can read it; after onCreate it is never
     * null, because a null createOptions result is replaced with defaults.
     */
    ActivityOptions options;
    private ProgressDialogHelper loadingDialog;
    private UltimateBar statusBar;

    /**
     * Must run once per onCreate so that the pop in onDestroy has a matching push; it also applies
     * the default dark status bar.
     */
    private void initActivityHelper() {
        activityHelper = ActivityStack.getInstance();
        activityHelper.push(this);
        initStatusBar();
    }

    /**
     * Passes the four values to the four-argument setColorBar of the UltimateBar, which is created
     * on first use.
     */
    public void setBarPadding(int left, int top, int right, int bottom) {
        getStatusBar().setColorBar(left, top, right, bottom);
    }

    private void initStatusBar() {
        StatusBarUtil.setDarkStatusBar(this, true);
    }

    private void keepScreenOn() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Empty hook that runs after the window flags are applied and before the stack push, the
     * EventBus registration and the setup hooks; subclasses override it for work that must come
     * before those.
     */
    public void beforeInit() {
    }

    /**
     * A null theme resolves the color without theme attributes.
     */
    public int getColorById(@ColorRes int id) {
        return ResourcesCompat.getColor(getResources(), id, null);
    }

    public Drawable getDrawableById(@DrawableRes int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    public String getStringById(@StringRes int id) {
        return getResources().getString(id);
    }

    public Context getContext() {
        return this;
    }

    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return lifeSubject;
    }

    /**
     * Ends the loading state: closes the progress dialog when a request's answer (or error)
     * arrives.
     */
    public void hideLoading() {
        // The dialog is created lazily here and in showLoading, so getLoadingDialog returns null
        // until one of them has run.
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(this.getContext());
        loadingDialog.dismiss();
    }

    public ProgressDialogHelper getLoadingDialog() {
        return loadingDialog;
    }

    public UltimateBar getStatusBar() {
        if (statusBar == null) {
            statusBar = new UltimateBar(this);
        }
        return statusBar;
    }

    public void hideKeyboard() {
        View view = this.getWindow().peekDecorView();//自身的window是否持有view，如有则不为空
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//拿到InputMethodManager
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏键盘
            }
        }
    }

    /**
     * Starts the loading state (see hideLoading): shows the progress dialog while a request runs.
     */
    public void showLoading() {
        // Reuses one helper, so repeated showLoading calls act on a single dialog that hideLoading
        // later dismisses.
        if (loadingDialog == null) loadingDialog = new ProgressDialogHelper(this.getContext());
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLanguageStatus must not return null, because equals is called on it. "zh-TW" becomes
        // language zh with country TW, "en-US" becomes en with an empty country, and any other
        // value is passed through as the language with no country.
        String currentLanguageStatus = LocalSp.getInstance(this).getLanguageStatus();
        if (currentLanguageStatus.equals("zh-TW")) {
            LanguageSwitcher.switchLanguage(this, "zh", "TW");
        } else if (currentLanguageStatus.equals("en-US")) {
            LanguageSwitcher.switchLanguage(this, "en", "");
        } else {
            LanguageSwitcher.switchLanguage(this, currentLanguageStatus, "");
        }
        // createOptions is abstract; a null result falls back to the all-false defaults.
        options = createOptions();
        if (null == options) {
            options = new ActivityOptions();
        }
        // requestWindowFeature only works before content is added, so it runs ahead of the setup
        // hooks and any setContentView they make.
        if (options.noTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (options.keepScreen) {
            this.keepScreenOn();
        }
        beforeInit();
        // The dark status bar is applied before the subclass hooks run, so subclasses can change
        // the bar style inside them.
        initActivityHelper();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // The hooks run after EventBus registration, so events posted during setup can already
        // reach this activity.
        initParams();
        initViews();
        initListeners();
        initData();
    }

    public abstract ActivityOptions createOptions();

    @Override
    protected void onDestroy() {
        // The pop comes before super.onDestroy and the DESTROY event after it, so subscribers are
        // told only once the framework teardown has run.
        activityHelper.pop(this);
        super.onDestroy();
        lifeSubject.onNext(LifeCycleEvent.DESTROY);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EmptyData data) {
        // An EmptyData event on the default bus recreates every registered BaseActivity, so
        // onCreate runs again and reapplies the stored language.
        this.recreate();
        initStatusBar();
        setLightStatusBar(false);
    }

    @Override
    public void onLowMemory() {
        // Frees Fresco's in-memory image caches before the framework handles low memory.
        FrescoManager.clearMemoryCaches();
        super.onLowMemory();
    }

    @Override
    protected void onPause() {
        // PAUSE is sent before super.onPause, and the analytics pause runs after it.
        lifeSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
        // The analytics pause here pairs with the analytics resume in onResume on each trip to and
        // from the foreground.
        analytics.event.tracking.EventTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.event.tracking.EventTracker.onResume(this);
    }

    @Override
    protected void onStop() {
        // STOP is emitted before super.onStop, so subscribers can end work while the activity is
        // still in the started state.
        lifeSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    public void setBarColor(int statusBarColor, int navigationBarColor) {
        getStatusBar().setColorBar(statusBarColor, navigationBarColor);
    }

    public boolean setLightStatusBar(boolean isLightMode) {
        return StatusBarUtil2.setStatusBarDarkMode(this.getWindow(), isLightMode);
    }
}
