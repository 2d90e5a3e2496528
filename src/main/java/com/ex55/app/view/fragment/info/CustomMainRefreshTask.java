/*
 * A Runnable that calls fragment.customMain.refresh() when run, so a refresh of MainFragment's
 * custom section can be posted or scheduled.
 */
package com.ex55.app.view.fragment.info;

class CustomMainRefreshTask implements Runnable {
    final MainFragment fragment;

    CustomMainRefreshTask(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.customMain.refresh();
    }
}
