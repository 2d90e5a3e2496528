/*
 * A Runnable that scrolls its TabScrollButton to the tab index fixed at construction, so the
 * scroll can be queued and run later.
 */
package com.ex55.app.view.hqview;

class ButtonSelectRunnable implements Runnable {
    final int index;
    final TabScrollButton button;

    ButtonSelectRunnable(TabScrollButton tabScrollButton, int index) {
        this.button = tabScrollButton;
        this.index = index;
    }

    @Override
    public void run() {
        this.button.scrollToTab(this.index);
    }
}
