/*
 * Holds three per-activity flags that are all false by default; BaseActivity.onCreate reads
 * noTitle and keepScreen.
 */
package com.ex55.app.view.activity.base;

public class ActivityOptions {

    public boolean noTitle = false;
    public boolean immersive = false;
    public boolean keepScreen = false;
}
