/*
 * Runnable that initializes the JPush SDK with the application context, so the activity itself is
 * never handed to the SDK.
 */
package com.ex55.app.view.activity;

import cn.jpush.android.api.JPushInterface;

class JPushInitTask implements Runnable {
    final GalaxyMainActivity activity;

    JPushInitTask(GalaxyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JPushInterface.init(activity.getApplicationContext());
    }
}
