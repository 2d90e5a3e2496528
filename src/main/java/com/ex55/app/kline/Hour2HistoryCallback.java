/*
 * Handles the reply to an Hour2KlineStream's history request. On a successful, non-empty reply it
 * recomputes previous close, change and change percent for every bar, stores the bars in the
 * stream, posts a HistoryDispatchTask to render them and seeds stream.lastQuote from the newest
 * bar. After any success call, whether or not it had data, it starts the 2-hour summarized SSE
 * stream for the symbol and starts the stream's tick timer, whose ticks lead to onSnapshot. On
 * error it only shows a no-data toast.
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
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

class Hour2HistoryCallback implements ResultCallback<QuoteKLineBean> {

    Hour2HistoryCallback(Hour2KlineStream owner) {
        this.stream = owner;
    }

    final Hour2KlineStream stream;

    @Override
    public void success(QuoteKLineBean o) {
        // klines is reset before the reply is checked, so a failed or empty reply leaves an empty
        // list that HistoryDispatchTask skips.
        stream.klines = new ArrayList<>();
        LogUtil.error("Test：=== 》》》1小时历史K线请求成功-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        if (o != null && o.getStatus().equals(AppConstants.statusSuccess) && o.getData().size() > 0) {
            // Bars are newest-first, so bar i is measured against bar i+1. For example, closes 110
            // then 100 give previous close 100, change 10 and 0.100000 (6 places, half-up). A zero
            // divisor throws ArithmeticException. The reply's beans are changed in place and are
            // the same objects added to klines.
            for (int i = 0; i < o.getData().size(); i++) {
                if (i != o.getData().size() - 1) {
                    // 重新计算，收盘价，涨跌额，涨跌幅，当前时刻昨收盘就是开盘；
                    BigDecimal closePrice = o.getData().get(i).getClose();
                    BigDecimal openPrice = o.getData().get(i + 1).getClose();
                    BigDecimal changePrice = closePrice.subtract(openPrice);
                    o.getData().get(i).setPreviousClose(o.getData().get(i + 1).getClose());
                    o.getData().get(i).setChange(changePrice);
                    o.getData().get(i).setChangePercent(changePrice.divide(o.getData().get(i + 1).getClose(), 6, BigDecimal.ROUND_HALF_UP));
                } else {
                    // The oldest bar has no older neighbour, so it uses its own open: open 100 and
                    // close 102 give 2 and 0.020000.
                    BigDecimal closePrice = o.getData().get(i).getClose();
                    BigDecimal openPrice = o.getData().get(i).getOpen();
                    BigDecimal changePrice = closePrice.subtract(openPrice);
                    o.getData().get(i).setPreviousClose(o.getData().get(i).getOpen());
                    o.getData().get(i).setChange(changePrice);
                    o.getData().get(i).setChangePercent(changePrice.divide(o.getData().get(i).getOpen(), 6, BigDecimal.ROUND_HALF_UP));
                }
            }
            stream.klines.addAll(o.getData());
            // new Handler() binds to the calling thread's Looper. The 1 ms delay makes the refresh
            // run after this method returns, once lastQuote is seeded and the stream has started.
            new Handler().postDelayed(new HistoryDispatchTask(this), 1);

            // Element 0 seeds lastQuote, so live snapshots in the same interval replace this bar.
            DataBean dataBean = o.getData().get(0);

            RealTimeQuote bean = new RealTimeQuote();
            bean.setSymbol(dataBean.getSymbol())
                    .setCloseDateTime(DateUtil.toUtcDateTime(dataBean.getCloseDateTime()).toDate())
                    .setOpen(dataBean.getOpen())
                    .setHigh(dataBean.getHigh())
                    .setLow(dataBean.getLow())
                    .setClose(dataBean.getClose())
                    .setVolume(dataBean.getVolume());
            // This mirrors the loop: bar 1's close, or the bar's own open when it is the only bar.
            if (stream.klines.size() > 1) {
                bean.setPreviousClose(stream.klines.get(1).getClose());
            } else {
                bean.setPreviousClose(dataBean.getOpen());
            }
            stream.lastQuote = bean;
        }
        // From here on, the code runs on every success call, including null, failed-status or
        // empty replies.
        LogUtil.error("Test：=== 》》》建立最新一根K线的通道-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        /**
         * 订阅SSE流（最新的一个蜡烛图通道）
         */
        MarketsStream.getInstance().startSummarizedStream(stream.market + stream.code, Interval.HOUR_2);

        // Starting the timer is what begins feeding queued snapshots into onSnapshot.
        stream.tickTimer.start();
    }

    @Override
    public void error(Object o, Object o2) {
        // Only a toast is shown; klines, lastQuote, the SSE stream and the timer are left as they
        // were.
        ToastUtil.show(stream.context.getString(R.string.no_data));
    }
}
