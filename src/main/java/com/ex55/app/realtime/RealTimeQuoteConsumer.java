/*
 * Pulls one quote per consumeNext call from a shared RealTimeQuoteBasket and hands it to the
 * supplied QuoteConsumer, logging any failure instead of throwing it.
 */
package com.ex55.app.realtime;

import android.util.Log;

import com.ex55.app.kline.QuoteConsumer;

public class RealTimeQuoteConsumer {
    private String tag = "RealTime";

    private String queueName;
    private RealTimeQuoteBasket basket;

    public RealTimeQuoteConsumer(String queueName, RealTimeQuoteBasket basket) {
        this.queueName = queueName;
        this.basket = basket;
    }

    public void consumeNext(QuoteConsumer consumer) {
        try {
            // The dequeued value is null when the basket is empty, and consume still receives it.
            // Exceptions thrown inside consume are also caught below.
            consumer.consume(this.basket.dequeue(this.queueName));
        } catch (InterruptedException e) {
            Log.e(this.tag, "DevTag：InterruptedException=" + e.getMessage());
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            Log.e(this.tag, "DevTag：IllegalStateException=" + e2.getMessage());
            e2.printStackTrace();
        } catch (Exception e3) {
            Log.e(this.tag, "DevTag：Exception=" + e3.getMessage());
            e3.printStackTrace();
        }
    }
}
