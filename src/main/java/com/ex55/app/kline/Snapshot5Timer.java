/*
 * Each tick takes the next quote from the 5-minute basket and routes it to onSnapshot through a
 * new Snapshot5Consumer.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class Snapshot5Timer extends CountDownTimer {
    final Minute5QuoteStream owner;

    Snapshot5Timer(Minute5QuoteStream owner, long l, long l1) {
        super(l, l1);
        this.owner = owner;
    }

    @Override
    public void onTick(long l) {
        owner.consumer.consumeNext(new Snapshot5Consumer(this));
    }

    /**
     * Does nothing, so ticks simply stop when the run ends.
     */
    @Override
    public void onFinish() {

    }
}
