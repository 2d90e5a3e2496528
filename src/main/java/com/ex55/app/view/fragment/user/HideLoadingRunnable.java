/*
 * Dismisses the shared loading overlay held by the HudManager singleton whenever it is run.
 */
package com.ex55.app.view.fragment.user;

import com.ex55.app.util.HudManager;

class HideLoadingRunnable implements Runnable {
    final RegisterPhoneFragment fragment;

    HideLoadingRunnable(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HudManager.getInstance().dismiss();
    }
}
