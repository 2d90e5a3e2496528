/*
 * A Handler tied to a TradeMorePop that handles each message only by passing it to the base
 * Handler.
 */
package com.ex55.app.view.widget.pop;

import android.os.Handler;
import android.os.Message;

class TradeMoreHandler extends Handler {
    final TradeMorePop owner;

    TradeMoreHandler(TradeMorePop owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
