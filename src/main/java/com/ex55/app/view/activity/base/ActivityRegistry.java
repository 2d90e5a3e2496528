/*
 * Groups shared static lists of Android permission names with a global map of activities keyed by
 * string.
 */
package com.ex55.app.view.activity.base;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityRegistry {

    public static final String[] requiredPermissions = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_PHONE_STATE
    };

    public static final String[] cameraPermissions = new String[]{
            android.Manifest.permission.CAMERA
    };

    public static final String[] phoneStatePermissions = new String[]{
            android.Manifest.permission.READ_PHONE_STATE
    };

    /**
     * The LinkedHashMap keeps entries in insertion order; it is one mutable static map shared by
     * every caller, and it is not synchronized.
     */
    public static Map<String, Activity> activities = new LinkedHashMap<>();
}
