/*
 * Restores the bid row's price and amount text to 13 sp, undoing the 18 sp highlight the click
 * listener set.
 */
package com.ex55.app.view.widget.market;

class DepthBidsResetRunnable implements Runnable {
    final DepthBidsClickListener outer;

    DepthBidsResetRunnable(DepthBidsClickListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        outer.holder.tvDepthItemPrice.setTextSize(13F);
        outer.holder.tvDepthItemAmount.setTextSize(13F);
    }
}
