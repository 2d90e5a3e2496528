/*
 * When run, opens GalaxyMainActivity from SplashActivity and then finishes the splash screen, so
 * Back does not return to it.
 */
package com.ex55.app.view.activity;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
    final SplashActivity activity;

    SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, GalaxyMainActivity.class));
        this.activity.finish();
    }
}
