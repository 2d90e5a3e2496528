/*
 * Turns a trailing 5-minute history response into Minute5QuoteStream's klines. It fills each
 * candle's previous close, change and percent, stores the list, seeds latestQuote from the newest
 * candle and posts Trailing5Dispatch to redraw. After any success callback it then starts the
 * summarized 5-minute stream and refreshTimer, even when the status fails or the list is empty;
 * error only shows a no-data toast.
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

import java.math.BigDecimal;
import java.util.ArrayList;

class Trailing5Callback implements ResultCallback<QuoteKLineBean> {
    final Minute5QuoteStream owner;

    Trailing5Callback(Minute5QuoteStream owner) {
        this.owner = owner;
    }

    @Override
    public void success(QuoteKLineBean data) {

        // Replaced first, so a rejected or empty response leaves klines empty but non-null.
        owner.klines = new ArrayList<>();
        if (data != null && data.getData().size() > 0
                && data.getStatus().equals(AppConstants.statusSuccess)) {
            // Candles are newest first: each is compared with the older close at i + 1, and the
            // oldest with its own open. E.g. closes 49 then 50, with the oldest opening at 52,
            // give -1 and -0.020000, then -2 and -0.038462.
            for (int i = 0; i < data.getData().size(); i++) {
                if (i == data.getData().size() - 1) {
                    BigDecimal change = data.getData().get(i).getClose().subtract(data.getData()
                            .get(i).getOpen());
                    data.getData().get(i).setPreviousClose(data.getData().get(i).getOpen());
                    data.getData().get(i).setChange(change);
                    data.getData().get(i).setChangePercent(change.divide(data.getData().get(i)
                            .getOpen(), 6, BigDecimal.ROUND_HALF_UP));
                } else {
                    BigDecimal change = data.getData().get(i).getClose().subtract(data.getData()
                            .get(i + 1).getClose());
                    data.getData().get(i).setPreviousClose(data.getData().get(i + 1).getClose());
                    data.getData().get(i).setChange(change);
                    data.getData().get(i).setChangePercent(change.divide(data.getData().get(i + 1)
                            .getClose(), 6, BigDecimal.ROUND_HALF_UP));
                }
            }
            // The response beans are edited in place and then added, so klines shares those
            // objects.
            owner.klines.addAll(data.getData());

            QuoteKLineBean.DataBean seed = data.getData().get(0);
            RealTimeQuote quote = new RealTimeQuote();
            quote.setSymbol(seed.getSymbol())
                    .setCloseDateTime(DateUtil.toUtcDateTime(seed.getCloseDateTime()).toDate())
                    .setOpen(seed.getOpen())
                    .setHigh(seed.getHigh())
                    .setLow(seed.getLow())
                    .setClose(seed.getClose())
                    .setVolume(seed.getVolume());
            // Previous close is the next older candle's close, or the newest candle's own open
            // when it is the only one.
            if (owner.klines.size() > 1) {
                quote.setPreviousClose(owner.klines.get(1).getClose());
            } else {
                quote.setPreviousClose(seed.getOpen());
            }
            owner.latestQuote = quote;
            // Posted on a Handler bound to the calling thread's Looper, so the full redraw runs
            // after this method returns.
            new Handler().postDelayed(new Trailing5Dispatch(this), 1);
        }
        MarketsStream.getInstance().startSummarizedStream(owner.exchange + owner.code, Interval.MINUTE_5);
        owner.refreshTimer.start();
    }

    @Override
    public void error(Object data1, Object data2) {
        ToastUtil.show(owner.context.getString(R.string.no_data));
    }
}
