/*
 * Handles the daily candle history response for a DayKLinePresenter. It replaces the presenter's
 * candle list, schedules a full redraw through DayHistoryDispatch, and seeds latestQuote from the
 * first candle, copying its previousClose as sent. After any success callback it then starts the
 * daily historical stream and the presenter's dayTimer, whatever the response status. error only
 * shows a no-data toast.
 */
package com.ex55.app.kline;

import android.os.Handler;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;

class DayHistoryCallback implements ResultCallback<QuoteKLineBean> {

    final DayKLinePresenter owner;

    DayHistoryCallback(DayKLinePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void success(QuoteKLineBean data) {
        // The list is replaced before the status check, so a rejected response still leaves an
        // empty, non-null list.
        owner.klines = new ArrayList<>();
        // A successful response may hold no candles; the latest quote is then left as it was.
        if (data != null && data.getStatus().equals(AppConstants.statusSuccess)) {

            owner.klines.addAll(data.getData());

            // The Handler is bound to the calling thread's Looper, so the redraw runs after this
            // method returns and reads klines as it is then.
            new Handler().postDelayed(new DayHistoryDispatch(this), 1);

            if (!data.getData().isEmpty()) {
                QuoteKLineBean.DataBean seed = data.getData().get(0);
                RealTimeQuote quote = new RealTimeQuote();
                quote.setSymbol(seed.getSymbol())
                        .setCloseDateTime(DateUtil.toUtcDateTime(seed.getCloseDateTime()).toDate())
                        .setOpen(seed.getOpen())
                        .setHigh(seed.getHigh())
                        .setLow(seed.getLow())
                        .setClose(seed.getClose())
                        .setPreviousClose(seed.getPreviousClose())
                        .setVolume(seed.getVolume());
                owner.latestQuote = quote;
            }
        }
        // The stream key here is code followed by market.
        MarketsStream.getInstance().startHistoricalStream(owner.code + owner.market, Interval.DAY);
        owner.dayTimer.start();
    }

    @Override
    public void error(Object data1, Object data2) {
        ToastUtil.show(owner.context.getString(R.string.no_data));
    }
}
