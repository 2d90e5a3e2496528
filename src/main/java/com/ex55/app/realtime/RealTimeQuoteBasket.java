/*
 * Bounded FIFO buffer of real-time quotes shared by a producer that puts and a consumer that
 * polls. put waits while the queue is full, but poll returns at once.
 */
package com.ex55.app.realtime;

import com.ex55.app.model.entity.res.RealTimeQuote;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RealTimeQuoteBasket {
    private String tag = "RealTimeQuoteBasket";
    BlockingQueue<RealTimeQuote> queue = new LinkedBlockingQueue<>(1048576);

    public void enqueue(RealTimeQuote typeEntity, String key) throws InterruptedException {
        this.queue.put(typeEntity);
    }

    /**
     * poll never waits. On an empty queue it returns null, and callers pass that null straight on.
     */
    public RealTimeQuote dequeue(String key) throws InterruptedException {
        return this.queue.poll();
    }


    public void clear() {
        if (this.queue != null) {
            this.queue.clear();
        }
    }



}
