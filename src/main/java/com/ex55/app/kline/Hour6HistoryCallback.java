/*
 * Loads the history response for a SixHourKLinePresenter into its kLines, newest bar first, and
 * seeds lastQuote from the newest bar. For presenters that are not historical, it derives each
 * bar's previous close, change and change percent from the bar after it. It then posts
 * DeliverBarsTask to hand the bars to the listener. Finally it starts the historical or the
 * summarized stream for baseCurrency + quoteCurrency at the presenter's interval, and then the
 * presenter's timer.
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
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

class Hour6HistoryCallback implements ResultCallback<QuoteKLineBean> {
    final SixHourKLinePresenter tracker;

    Hour6HistoryCallback(SixHourKLinePresenter t) {
        tracker = t;
    }

    @Override
    public void success(final QuoteKLineBean response) {
        // Reset before the status check, so a failed response leaves an empty list instead of
        // stale bars.
        tracker.kLines = new ArrayList<>();
        LogUtil.error("Test：=== 》》》1小时历史K线请求成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        if (response != null && response.getStatus().equals(AppConstants.statusSuccess) && !response.getData().isEmpty()) {
            // DAY, WEEK and MONTH bars keep the previous close and change the server sent.
            if (!tracker.historical)
            for (int i = 0; i < response.getData().size(); i++) {
                if (i == response.getData().size() - 1) {
                    BigDecimal difference = response.getData().get(i).getClose().subtract(response.getData().get(i).getOpen());
                    response.getData().get(i)
                            .setPreviousClose(response.getData().get(i).getOpen());
                    response.getData().get(i).setChange(difference);
                    response.getData().get(i)
                            .setChangePercent(difference.divide(response.getData().get(i).getOpen(), 6, BigDecimal.ROUND_HALF_UP));
                } else {
                    BigDecimal difference = response.getData().get(i).getClose().
                            subtract(response.getData().get(i + 1).getClose());
                    response.getData().get(i)
                            .setPreviousClose(response.getData().get(i + 1).getClose());
                    response.getData().get(i).setChange(difference);
                    response.getData().get(i)
                            .setChangePercent(difference.divide(response.getData().get(i + 1).getClose(), 6, BigDecimal.ROUND_HALF_UP));
                }
            }
            tracker.kLines.addAll(response.getData());
            QuoteKLineBean.DataBean latestBar = response.getData().get(0);
            RealTimeQuote last = new RealTimeQuote();
            last.setSymbol(latestBar.getSymbol());
            last.setCloseDateTime(DateUtil.toUtcDateTime(latestBar.getCloseDateTime()).toDate());
            last.setOpen(latestBar.getOpen());
            last.setHigh(latestBar.getHigh());
            last.setLow(latestBar.getLow());
            last.setClose(latestBar.getClose());
            last.setVolume(latestBar.getVolume());
            // Index 1 holds the bar before the newest; with a single bar, its own open is used.
            if (tracker.kLines.size() > 1) {
                last.setPreviousClose(tracker.kLines.get(1).getClose());
            } else {
                last.setPreviousClose(latestBar.getOpen());
            }
            tracker.lastQuote = last;
            // Posting through a Handler on the current Looper delays delivery until success has
            // returned.
            new Handler().postDelayed(new DeliverBarsTask(this),
                    1);
            LogUtil.error("Test：=== 》》》建立最新一根K线的通道-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        }
        /* 启动流 */
        if (tracker.historical) {
            MarketsStream.getInstance().startHistoricalStream(tracker.baseCurrency + tracker.quoteCurrency, tracker.interval);
        } else {
            MarketsStream.getInstance().startSummarizedStream(tracker.baseCurrency + tracker.quoteCurrency, tracker.interval);
        }
        // Reached even when the response held no bars, so the stream and the timer run either way.
        tracker.timer.start();
    }

    @Override
    public void error(Object code, Object msg) {
        ToastUtil.show(tracker.context.getString(R.string.no_data));
    }

}
