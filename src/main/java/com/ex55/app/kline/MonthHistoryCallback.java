/*
 * Handles the monthly history response for a MonthKLinePresenter. When the status is a success, it
 * stores the candles as returned, posts a DayDataDispatcher one millisecond later and seeds
 * lastQuote from the newest candle. Whatever the response, it then opens the historical stream for
 * code + exchange and starts the refresh timer. error only shows a no-data toast.
 */
package com.ex55.app.kline;

import android.os.Handler;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.ToastUtil;

import java.util.ArrayList;

class MonthHistoryCallback implements ResultCallback<QuoteKLineBean> {
    final MonthKLinePresenter presenter;

    MonthHistoryCallback(MonthKLinePresenter monthKLinePresenter) {
        this.presenter = monthKLinePresenter;
    }

    @Override
    public void success(QuoteKLineBean historyCandleResponse) {
        // klines is replaced before the status check, so a failed response leaves an empty list.
        this.presenter.klines = new ArrayList();
        if (!(historyCandleResponse == null || !historyCandleResponse.getStatus().equals(AppConstants.statusSuccess))) {
            this.presenter.klines.addAll(historyCandleResponse.getData());
            // Handler() binds to the calling thread's Looper, so the dispatcher runs on that
            // thread after this method returns.
            new Handler().postDelayed(new DayDataDispatcher(this), 1);
            // Index 0 is the newest candle; it is read only when the data is not empty.
            if (!historyCandleResponse.getData().isEmpty()) {
                DataBean candle = (DataBean) historyCandleResponse.getData().get(0);
                RealTimeQuote quote = new RealTimeQuote();
                // Previous close is read from the candle itself, not from its older neighbour as
                // in the hourly callback.
                quote.setSymbol(candle.getSymbol()).setCloseDateTime(DateUtil.toUtcDateTime(Long.valueOf(candle.getCloseDateTime())).toDate()).setOpen(candle.getOpen()).setHigh(candle.getHigh()).setLow(candle.getLow()).setClose(candle.getClose()).setPreviousClose(candle.getPreviousClose()).setVolume(candle.getVolume());
                this.presenter.lastQuote = quote;
            }
        }
        MarketsStream.getInstance().startHistoricalStream(this.presenter.code + this.presenter.exchange, Interval.MONTH);
        this.presenter.refreshTimer.start();
    }

    @Override
    public void error(Object code, Object message) {
        ToastUtil.show(this.presenter.context.getString(R.string.no_data));
    }
}
