/*
 * Receives quotes as a KlineObserver and pushes each one into a shared RealTimeQuoteBasket, which
 * a RealTimeQuoteConsumer drains. clear empties that shared basket for both sides.
 */
package com.ex55.app.realtime;

import android.util.Log;

import com.ex55.app.kline.KlineObserver;
import com.ex55.app.model.entity.res.RealTimeQuote;

public class RealTimeQuoteProducer implements KlineObserver {

    private String tag = "RealTime";

    private String queueName;
    private RealTimeQuoteBasket basket;

    public RealTimeQuoteProducer(String queueName, RealTimeQuoteBasket basket) {
        this.queueName = queueName;
        this.basket = basket;
    }

    @Override
    public void offer(RealTimeQuote typeEntity) {
        try {
            // put waits while the basket is full, so this observer callback can block its caller.
            // If the wait is interrupted, the exception is logged and that quote is not queued.
            this.basket.enqueue(typeEntity, this.queueName);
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

    @Override
    public void clear() {
        this.basket.clear();
    }



}
