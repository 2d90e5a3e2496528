/*
 * Each tick takes the next quote from the 30-minute basket and routes it to onSnapshot through a
 * new Snapshot30Consumer.
 */
package com.ex55.app.kline;

import android.os.CountDownTimer;

class Snapshot30Timer extends CountDownTimer {
    final Minute30QuoteStream owner;

    Snapshot30Timer(Minute30QuoteStream owner, long l, long l1) {
        super(l, l1);
        this.owner = owner;
    }

    @Override
    public void onTick(long l) {
        owner.consumer.consumeNext(new Snapshot30Consumer(this));
    }

    /**
     * Does nothing, so ticks simply stop when the run ends.
     */
    @Override
    public void onFinish() {

    }
}
