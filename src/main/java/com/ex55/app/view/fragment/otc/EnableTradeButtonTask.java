/*
 * Runnable that, when run, makes the tvTradeBuyOTC view of the given BuyClickListener's holder
 * clickable again.
 */
package com.ex55.app.view.fragment.otc;

class EnableTradeButtonTask implements Runnable {
    final BuyClickListener buyClickListener;

    EnableTradeButtonTask(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public void run() {
        this.buyClickListener.holder.tvTradeBuyOTC.setClickable(true);
    }
}
