/*
 * Restores the ask row's price and amount text to 13 sp, undoing the 18 sp highlight the click
 * listener set.
 */
package com.ex55.app.view.widget.market;

class DepthAsksResetRunnable implements Runnable {
    final DepthAsksClickListener outer;

    DepthAsksResetRunnable(DepthAsksClickListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        outer.holder.tvDepthItemPrice.setTextSize(13F);
        outer.holder.tvDepthItemAmount.setTextSize(13F);
    }
}
