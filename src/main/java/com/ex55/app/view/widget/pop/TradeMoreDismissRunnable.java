/*
 * Posted by TradeMorePop.animateOut to dismiss the menu dialog once the slide-out delay has
 * passed.
 */
package com.ex55.app.view.widget.pop;

class TradeMoreDismissRunnable implements Runnable {

    final TradeMorePop pop;

    TradeMoreDismissRunnable(TradeMorePop pop) {
        this.pop = pop;
    }

    @Override
    public void run()
    {
        pop.dialog.dismiss();
    }
}
