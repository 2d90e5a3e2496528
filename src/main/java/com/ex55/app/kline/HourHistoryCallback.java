/*
 * Handles the trailing history response for an Hour1KlineStream. It gives each candle a previous
 * close and change, stores the list on the stream, renders it through the stream's callback and
 * seeds lastQuote from the newest candle. Then it opens the summarized stream and starts the tick
 * timer. Both are started on every call to success, even when the response is null or its status
 * is not AppConstants.statusSuccess. error only shows a no-data toast and starts neither.
 */
package com.ex55.app.kline;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

class HourHistoryCallback implements ResultCallback<QuoteKLineBean> {
    final Hour1KlineStream stream;

    HourHistoryCallback(Hour1KlineStream hour1KlineStream) {
        this.stream = hour1KlineStream;
    }

    @Override
    public void success(QuoteKLineBean historyCandleResponse) {
        // klines is replaced before the status check, so a failed response leaves the stream with
        // an empty list rather than its previous candles.
        this.stream.klines = new ArrayList();
        LogUtil.error("Test：=== 》》》1小时历史K线请求成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // A null response short-circuits before getStatus is read.
        if (!(historyCandleResponse == null || !historyCandleResponse.getStatus().equals(AppConstants.statusSuccess))) {
            // Data is newest first, so each candle's previous close is the next element's close:
            // closes 105 then 100 give change 5 and 0.050000. The oldest candle has no predecessor
            // and uses its own open. The percent is rounded half up at 6 places, and
            // a zero divisor throws ArithmeticException.
            for (int i = 0; i < historyCandleResponse.getData().size(); i++) {
                if (i == historyCandleResponse.getData().size() - 1) {
                    BigDecimal change1 = ((DataBean) historyCandleResponse.getData().get(i)).getClose().subtract(((DataBean) historyCandleResponse.getData().get(i)).getOpen());
                    ((DataBean) historyCandleResponse.getData().get(i)).setPreviousClose(((DataBean) historyCandleResponse.getData().get(i)).getOpen());
                    ((DataBean) historyCandleResponse.getData().get(i)).setChange(change1);
                    ((DataBean) historyCandleResponse.getData().get(i)).setChangePercent(change1.divide(((DataBean) historyCandleResponse.getData().get(i)).getOpen(), 6, BigDecimal.ROUND_HALF_UP));
                } else {
                    BigDecimal change = ((DataBean) historyCandleResponse.getData().get(i)).getClose().subtract(((DataBean) historyCandleResponse.getData().get(i + 1)).getClose());
                    ((DataBean) historyCandleResponse.getData().get(i)).setPreviousClose(((DataBean) historyCandleResponse.getData().get(i + 1)).getClose());
                    ((DataBean) historyCandleResponse.getData().get(i)).setChange(change);
                    ((DataBean) historyCandleResponse.getData().get(i)).setChangePercent(change.divide(((DataBean) historyCandleResponse.getData().get(i + 1)).getClose(), 6, BigDecimal.ROUND_HALF_UP));
                }
            }
            // The DataBean objects now carry their change fields and are added to klines in
            // response order.
            this.stream.klines.addAll(historyCandleResponse.getData());
            // Rendering is skipped when data is empty.
            if (this.stream.klines != null && this.stream.klines.size() > 0) {
                LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
                this.stream.callback.refreshKLines(this.stream.klines, 0);
            }
            // The last quote is built only when data holds at least one candle.
            if (historyCandleResponse.getData().size() > 0) {
                // Index 0 is the newest candle, matching the newest-first order the loop relies
                // on.
                DataBean candle = (DataBean) historyCandleResponse.getData().get(0);
                RealTimeQuote quote = new RealTimeQuote();
                quote.setSymbol(candle.getSymbol()).setCloseDateTime(DateUtil.toUtcDateTime(Long.valueOf(candle.getCloseDateTime())).toDate()).setOpen(candle.getOpen()).setHigh(candle.getHigh()).setLow(candle.getLow()).setClose(candle.getClose()).setVolume(candle.getVolume());
                // Previous close comes from the next older candle: closes 110 then 100 give 100. A
                // single candle uses its own open.
                if (this.stream.klines.size() > 1) {
                    quote.setPreviousClose(((DataBean) this.stream.klines.get(1)).getClose());
                } else {
                    quote.setPreviousClose(candle.getOpen());
                }
                // Later snapshots are compared against this quote's close time to decide whether a
                // new period has begun.
                this.stream.lastQuote = quote;
            }
        }
        LogUtil.error("Test：=== 》》》建立最新一根K线的通道-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // The stream key is market + code with the one-hour interval.
        MarketsStream.getInstance().startSummarizedStream(this.stream.market + this.stream.code, Interval.HOUR_1);
        this.stream.tickTimer.start();
    }

    @Override
    public void error(Object code, Object message) {
        // On error, klines, lastQuote, the stream and the timer are left untouched.
        ToastUtil.show(this.stream.context.getString(R.string.no_data));
    }
}
