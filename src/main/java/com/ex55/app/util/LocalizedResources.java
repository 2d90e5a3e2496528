package com.ex55.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads string resources of this app in a chosen locale.
 */
public class LocalizedResources {
    /**
     * Return a string, localized to the desired locale.
     *
     * @param context The activity context for the activity
     * @param resourceId The ID of the desired string resource
     * @param desiredLanguage Two letter string code of language (en, es, fr, etc)
     * @param desiredRegion Two letter string code of region (US, MX, FR, etc)
     * @return A localized String
     */
    public static String getLocalizedString(Context context, int resourceId, String desiredLanguage, String desiredRegion) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        // Resources are looked up by this fixed package name. If the package cannot be found,
        // every lookup returns "".
        String appName = "com.ex55.app";
        Resources resources = getAppResources(pm, appName, new Locale(desiredLanguage, desiredRegion));
        if (resources == null) {
            return "";
        }
        try {
            return resources.getString(resourceId);
        } catch (Exception e) {
            // An unknown resource id, or any other lookup failure, also yields "".
            return "";
        }
    }

    private static Resources getAppResources(PackageManager pm, String appName, Locale desiredLocale) {
        Resources resources = null;
        try {
            resources = pm.getResourcesForApplication(appName);
            setLocale(resources, desiredLocale);
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: null is returned
        }
        return resources;
    }

    private static void setLocale(Resources resources, Locale desiredLocale) {
        Configuration config = resources.getConfiguration();
        // This changes the locale of the Resources object obtained above, so later lookups through
        // it use the new locale.
        config.locale = desiredLocale;
        resources.updateConfiguration(config, null);
    }
}
