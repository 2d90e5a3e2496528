/*
 * Each time it runs, sets the header title of the JsBridge's activity to the address string given
 * at construction.
 */
package com.ex55.app.view.activity;

class TitleUpdateRunnable implements Runnable {
    final OnlyWebViewActivity.JsBridge parent;
    final String address;

    TitleUpdateRunnable(OnlyWebViewActivity.JsBridge parent, String address) {
        this.parent = parent;
        this.address = address;
    }

    @Override
    public void run() {
        parent.activity.setHeaderTitle(this.address);
    }
}
