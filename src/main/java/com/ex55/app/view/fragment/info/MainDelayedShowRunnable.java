/*
 * Runs later to dismiss the shared popup and then make the main fragment's root layout visible.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import com.ex55.app.view.widget.pop.PopupManager;

class MainDelayedShowRunnable implements Runnable {

    final MainFragment fragment;

    MainDelayedShowRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PopupManager.getInstance().dismiss();
        fragment.rlMainFragment.setVisibility(View.VISIBLE);
    }
}
