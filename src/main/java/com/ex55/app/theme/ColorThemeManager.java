package com.ex55.app.theme;

import android.content.Context;

import com.ex55.app.AppConstants;
import com.ex55.app.event.ThemeChangeEvent;
import com.ex55.app.model.info.LocalSp;

import org.greenrobot.eventbus.Subscribe;

/**
 * 管理主题
 */
public class ColorThemeManager {

    public static Context context;
    private int beginColor = AppConstants.colorError;
    private int endColor = AppConstants.colorSuccess;
    private int defaultColor = AppConstants.colorGray;


    /**
     * The context field is static, so each new instance replaces it for every instance.
     */
    public ColorThemeManager(Context context) {
        this.context = context;

    }

    /**
     * 动态加载配色颜色对象
     */
    public void loadColors() {
        // A stored value of 0 means unset, so the AppConstants default is kept.
        if (LocalSp.getInstance(context).getBeginColor() != 0) {
            beginColor = LocalSp.getInstance(context).getBeginColor();
        }
        if (LocalSp.getInstance(context).getEndColor() != 0) {
            endColor = LocalSp.getInstance(context).getEndColor();
        }
    }

    /**
     * 主题修改
     */
    @Subscribe
    public void onEventMainThread(ThemeChangeEvent event) {
        int version = event.getVersion();
        // Whatever the version, a theme change reloads the colours saved in LocalSp.
        loadColors();
    }
}
