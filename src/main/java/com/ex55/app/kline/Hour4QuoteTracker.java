/*
 * Keeps a four-hour candlestick series up to date for one exchange and code. Hour4HistoryCallback
 * loads the history that MarketApi returns, then starts the stream and refreshTimer. HOUR_4
 * snapshots that arrive on the EventBus are offered to the producer, and on each timer tick the
 * consumer passes the next one through SnapshotConsumer2 to applySnapshot. applySnapshot either
 * rewrites the newest bar or prepends a new one, and renders only that bar unless a CheckState
 * event has turned live refresh off.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.chart.view.KLineDataView6;
import com.ex55.app.chart.view.KLinePageView6;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 4小时K线
 */
public class Hour4QuoteTracker extends KlineStreamBase implements KLinePageView6 {
    Context context;

    /**
     * exchange + code makes the symbol used for the history request, the stream and the snapshot
     * filter.
     */
    String exchange, code;
    KLineDataView6 listener;
    private String lastKey = null;
    /* 是否实时刷新K线 */
    private boolean liveEnabled = true;

    private String streamName;
    private RealTimeQuoteProducer producer;
    RealTimeQuoteConsumer consumer;
    /**
     * Holds the newest bar at index 0; it is null until the history callback first succeeds, which
     * is the only place it is assigned.
     */
    List<QuoteKLineBean.DataBean> bars;
    /**
     * Runs for 24 hours with a 10 ms tick. Hour4HistoryCallback starts it, and each tick asks the
     * consumer for the next queued snapshot.
     */
    CountDownTimer refreshTimer = new PollingTimer(this, 24 * 60 * 60 * 1000, 10);

    public Hour4QuoteTracker(Context context, String exchange, String code,
                             String streamName, KLineDataView6 listener) {
        this.listener = listener;
        this.streamName = streamName;
        this.context = context;
        this.exchange = exchange;
        this.code = code;
        EventBus.getDefault().register(this);
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        lastQuote = new RealTimeQuote();
    }

    @Subscribe
    public void onEventMainThread(CheckState state) {
        // Delivered on the posting thread, which is the EventBus default mode; false keeps bars
        // updating but stops calls to renderKLines.
        liveEnabled = state.enabled;
    }

    /**
     * Closes the SSE connection by its type key, clears the producer, cancels the timer so that no
     * further applySnapshot calls come from it, and finally unregisters the EventBus registration
     * made in the constructor.
     */
    public void stop() {
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder quoteHolder) {
        // Snapshots with no quote or no interval are dropped, and only HOUR_4 ones are offered, so
        // other intervals on the same bus are ignored.
        if (quoteHolder.getQuote() == null) {
            return;
        }
        if (quoteHolder.getQuote().getInterval() == null) {
            return;
        }
        if (quoteHolder.getQuote().getInterval().equals(Interval.HOUR_4.toString())) {
            producer.offer(quoteHolder.getQuote());
        }
    }

    public void switchSymbol(String symbol, long locationOfCenter) {
        // Reloads only when the symbol changes, and always reloads on a null symbol; the request
        // itself uses exchange + code, not symbol.
        if (symbol == null || !symbol.equals(lastKey)) {
            lastKey = symbol;
            reloadFrom(false, locationOfCenter);
        }
    }

    public void reloadFrom(boolean fullscreen, long locationOfCenter) {
        requestHistory(locationOfCenter);
    }

    private void requestHistory(long locationOfCenter) {
        LogUtil.error("Test：=== 》》》开始请求1小时历史K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        long startTime = DateUtil.isInInterval(locationOfCenter, Interval.HOUR_4);
        MarketApi.getInstance().getDataForTrailing(context, exchange + code,
                Interval.HOUR_4.toString(), AppConstants.largeSize, startTime, new Hour4HistoryCallback(this));
    }

    /**
     * Reached through refreshTimer, which Hour4HistoryCallback starts only after it has assigned
     * bars, so bars is set on that path.
     */
    void applySnapshot(RealTimeQuote quote) {
        if (!quote.getSymbol().equals(exchange + code)) {
            return;
        }
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // A snapshot in the same four-hour interval as lastQuote updates the bar that is still
        // forming; otherwise it opens a new bar. This branch leaves lastQuote unchanged, so it
        // keeps marking the current interval.
        if (
                lastQuote != null &&
                        lastQuote.getCloseDateTime() != null &&
                        DateUtil.isSameInterval(lastQuote.getCloseDateTime().getTime(),
                                quote.getCloseDateTime().getTime(), Interval.HOUR_4)
        ) {
            QuoteKLineBean.DataBean line = new QuoteKLineBean.DataBean();
            line.setOpen(quote.getOpen());
            line.setHigh(quote.getHigh());
            line.setLow(quote.getLow());
            line.setClose(quote.getClose());
            line.setVolume(quote.getVolume());
            line.setSymbol(quote.getSymbol());
            line.setCloseDateTime(quote.getCloseDateTime().getTime());
            line.setOpenDateTime(quote.getOpenDateTime().getTime());
            // Change is measured against the prior bar's close: if bars[1] closed at 100 and the
            // snapshot closes at 102, the change is 2 and the percent is 0.020000. With a single
            // bar, the snapshot's own open is used instead.
            BigDecimal prevClose = bars.size() > 1 ? bars.get(1).getClose() : line.getOpen();
            BigDecimal difference = quote.getClose().subtract(prevClose);
            BigDecimal differencePercent = difference.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);
            line.setChange(difference);
            line.setChangePercent(differencePercent);
            List<QuoteKLineBean.DataBean> increase = new ArrayList<>();
            increase.add(line);

            // The newest bar is replaced rather than added to, so repeated snapshots within one
            // interval keep a single newest bar, and only that bar is rendered.
            if (!bars.isEmpty()) {
                bars.remove(0);
            }
            bars.add(0, line);
            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            if (liveEnabled) {
                listener.renderKLines(increase, 0);
            }
        } else {
            /* 生成一根与最新收盘价时间不同的新K线 */
            QuoteKLineBean.DataBean line = new QuoteKLineBean.DataBean();
            if (quote.getOpen() != null) {
                line.setOpen(quote.getOpen());
            } else {
                line.setOpen(quote.getClose());
            }
            if (quote.getHigh() != null) {
                line.setHigh(quote.getHigh());
            } else {
                line.setHigh(quote.getClose());
            }
            if (quote.getLow() != null) {
                line.setLow(quote.getLow());
            } else {
                line.setLow(quote.getClose());
            }
            if (quote.getClose() != null) {
                line.setClose(quote.getClose());
            } else {
                line.setClose(quote.getClose());
            }
            line.setVolume(quote.getVolume());
            line.setSymbol(quote.getSymbol());
            line.setCloseDateTime(quote.getCloseDateTime().getTime());
            line.setOpenDateTime(quote.getOpenDateTime().getTime());
            // There is no prior close on this path, so change is the close minus the bar's own
            // open: open 50 and close 51 give 1 and 0.020000.
            BigDecimal difference = line.getClose().subtract(line.getOpen());
            BigDecimal differencePercent = difference.divide(line.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            line.setChange(difference);
            line.setChangePercent(differencePercent);
            List<QuoteKLineBean.DataBean> decrease = new ArrayList<>();
            decrease.add(line);

            // The bar is prepended with nothing removed, so the series grows by one bar per new
            // interval; lastQuote then moves to this snapshot, so later ones in the same interval
            // update this bar.
            bars.add(0, line);

            if (liveEnabled) {
                listener.renderKLines(decrease, 0);
            }
            /* 设置最后一根K线 */
            lastQuote = quote;
        }
    }

    @Override
    public void onReset() {

    }
}
