/*
 * Changes the locale of a context's resources and, when those differ, of the application's
 * resources. switchLanguage first splits a combined tag when no region is given, then builds the
 * Locale, and applyLocale writes it into each Resources' configuration.
 */
package com.ex55.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 切换应用语言
 * <p>
 * Puts a locale on the resources of the given context and of the application, so strings loaded
 * afterwards come in that language. The language may carry its region after a dash when no
 * region is given: ("zh-CN", "") is the same as ("zh", "CN"). An empty region means the language
 * alone, e.g. ("en", "") or ("ko", "").
 */
public class LanguageSwitcher {

    public static void switchLanguage(Context context, String language, String region) {
        if (TextUtils.isEmpty(region) && language != null && language.contains("-")) {
            // The limit of 2 keeps everything after the first dash as the region, e.g.
            // "zh-Hant-TW" gives "zh" and "Hant-TW".
            String[] parts = language.split("-", 2);
            language = parts[0];
            region = parts[1];
        }
        Locale locale = new Locale(language == null ? "" : language, region == null ? "" : region);
        applyLocale(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        // A reference comparison skips the second update when the context already uses the
        // application's Resources.
        if (appContext != null && appContext.getResources() != context.getResources()) {
            applyLocale(appContext.getResources(), locale);
        }
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        config.setLocale(locale);
        // The configuration from getConfiguration is changed in place and then passed back
        // together with the current metrics.
        resources.updateConfiguration(config, metrics);
    }
}
