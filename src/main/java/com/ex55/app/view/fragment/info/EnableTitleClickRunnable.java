/*
 * Makes the trading-pair title clickable again; SwitchPairClickListener posts it one second after
 * disabling the title.
 */
package com.ex55.app.view.fragment.info;

class EnableTitleClickRunnable implements Runnable {
    final SwitchPairClickListener owner;

    EnableTitleClickRunnable(SwitchPairClickListener switchPairClickListener) {
        this.owner = switchPairClickListener;
    }

    @Override
    public void run() {
        owner.fragment.tvTradeCoinsTitle.setClickable(true);
    }
}
