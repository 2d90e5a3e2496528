/*
 * On tap, runs animateOut on images three, two and one with 150, 100 and 50 and a shared 200, then
 * reports menu item 2 to itemListener.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class PresetThirdClickListener implements View.OnClickListener {
    final TradeMorePop pop;

    PresetThirdClickListener(TradeMorePop tradeMorePop) {
        this.pop = tradeMorePop;
    }

    @Override
    public void onClick(View view) {
        this.pop.animateOut(this.pop.imageThree, 150, 200);
        this.pop.animateOut(this.pop.imageTwo, 100, 200);
        this.pop.animateOut(this.pop.imageOne, 50, 200);
        this.pop.itemListener.onMenuItemClick(2, 0);
    }
}
