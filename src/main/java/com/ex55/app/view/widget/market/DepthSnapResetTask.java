/*
 * Runnable posted by DepthSnapClickListener that sets the depth view's latest-price text size back
 * to 15 after the delay.
 */
package com.ex55.app.view.widget.market;

/**
 * 延时恢复 盘口价格字号 还原成15
 */

class DepthSnapResetTask implements Runnable {
    final DepthSnapClickListener listener;

    DepthSnapResetTask(DepthSnapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.depthView.tvDepthSnapPrice.setTextSize(15);
    }
}
