/*
 * On tap, runs animateOut on images three, two and one with 150, 100 and 50 and a shared 500, then
 * reports menu item 0 to itemListener.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PresetFirstClickListener implements View.OnClickListener {
    final TradeMorePop pop;

    PresetFirstClickListener(TradeMorePop tradeMorePop) {
        this.pop = tradeMorePop;
    }

    @Override
    public void onClick(View view) {
        this.pop.animateOut(this.pop.imageThree, 150, 500);
        this.pop.animateOut(this.pop.imageTwo, 100, 500);
        this.pop.animateOut(this.pop.imageOne, 50, 500);
        this.pop.itemListener.onMenuItemClick(0, 0);
    }
}
