/*
 * Sets the price field's text size to 13, in scaled pixels as setTextSize(float) uses, reaching
 * the fragment through the holder.
 */
package com.ex55.app.view.fragment.trade;

class TextSizeTask implements Runnable {
    final DepthPriceFillListener holder;

    TextSizeTask(DepthPriceFillListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.etInputPrice.setTextSize(13);
    }
}
