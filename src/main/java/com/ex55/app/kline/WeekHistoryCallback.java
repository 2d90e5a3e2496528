/*
 * Handles the weekly history reply for a WeeklyQuoteTracker. A successful, non-empty reply
 * replaces the tracker's bars with the server data as received, posts a WeekDispatchTask to render
 * them and seeds lastQuote from the newest bar, keeping its server-given previous close.
 * Afterwards it starts the weekly historical SSE stream and the tracker's refresh timer, even when
 * the reply had no data.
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

class WeekHistoryCallback implements ResultCallback<QuoteKLineBean> {
    WeekHistoryCallback(WeeklyQuoteTracker owner) {
        this.owner = owner;
    }

    final WeeklyQuoteTracker owner;

    @Override
    public void success(QuoteKLineBean o) {
        // bars is reset before the reply is checked, so a failed or empty reply leaves an empty
        // list that WeekDispatchTask skips.
        owner.bars = new ArrayList<>();
        if (o != null && o.getStatus().equals(AppConstants.statusSuccess) && o.getData().size() > 0) {
            owner.bars.addAll(o.getData());
            // The task is posted on the calling thread's Looper with a 1 ms delay, so rendering
            // runs after lastQuote is seeded and the stream is started.
            new Handler().postDelayed(new WeekDispatchTask(this), 1);

            // Element 0 seeds lastQuote and keeps the server's previous close.
            DataBean dataBean = o.getData().get(0);

            RealTimeQuote bean = new RealTimeQuote();
            bean.setSymbol(dataBean.getSymbol())
                    .setCloseDateTime(DateUtil.toUtcDateTime(dataBean.getCloseDateTime()).toDate())
                    .setOpen(dataBean.getOpen())
                    .setHigh(dataBean.getHigh())
                    .setLow(dataBean.getLow())
                    .setClose(dataBean.getClose())
                    .setPreviousClose(dataBean.getPreviousClose())
                    .setVolume(dataBean.getVolume());

            owner.lastQuote = bean;
        }

        /**
         * 订阅SSE流（最新的一个蜡烛图通道）
         */
        MarketsStream.getInstance().startHistoricalStream(owner.exchange + owner.code,
                Interval.WEEK);

        owner.refreshTimer.start();
    }

    @Override
    public void error(Object o, Object o2) {
        // Only a toast is shown; no stream or timer is started.
        ToastUtil.show(owner.context.getString(R.string.no_data));
    }
}
