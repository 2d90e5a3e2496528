/*
 * A Runnable that passes its TabScrollButton, a tab index and a selected flag, all fixed at
 * construction, to the static TabScrollButton.selectTabOf when run. This lets the selection be
 * queued and applied later.
 */
package com.ex55.app.view.hqview;

class ScrollRunnable implements Runnable {
    final int index;
    final boolean isSelected;
    final TabScrollButton button;

    ScrollRunnable(TabScrollButton tabScrollButton, int index, boolean isSelected) {
        this.button = tabScrollButton;
        this.index = index;
        this.isSelected = isSelected;
    }

    @Override
    public void run() {
        TabScrollButton.selectTabOf(this.button, this.index, this.isSelected);
    }
}
