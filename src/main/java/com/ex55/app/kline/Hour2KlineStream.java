/*
 * Keeps a live 2-hour candle list for one symbol (market + code) and feeds it to a KLineDataView5
 * renderer. requestHistory fetches recent 2-hour bars. Hour2HistoryCallback then fills klines
 * newest-first, seeds lastQuote from the newest bar, starts the 2-hour SSE stream and starts
 * tickTimer. EventBus snapshots with the 2-hour interval go to the producer. Each tick of
 * Hour2TickTimer asks the consumer, which shares the producer's basket, for a quote, and a
 * SnapshotConsumer passes it to onSnapshot. onSnapshot rebuilds the newest bar or prepends a new
 * one and renders only that bar. close reverses the constructor's EventBus registration and stops
 * the timer.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.chart.view.KLineDataView5;
import com.ex55.app.chart.view.KLinePageView5;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Hour2KlineStream extends KlineStreamBase implements KLinePageView5 {
    /**
     * This Hour2TickTimer spans 86,400,000 ms (24 hours) with a 1 ms interval.
     * Hour2HistoryCallback starts it after each history reply, and close cancels it.
     */
    CountDownTimer tickTimer = new Hour2TickTimer(this,1000 * 60 * 60 * 24,1);
    /**
     * 上一次请求的 Key
     */
    private String lastRequestKey = null;
    /**
     * K线数据渲染器
     */
    KLineDataView5 callback;
    private String label;
    /**
     * 上下文
     */
    Context context;
    /**
     * K线数据列表
     */
    List<DataBean> klines;
    /**
     * These are joined as market + code for the API symbol and for matching each snapshot's
     * symbol.
     */
    String market, code;
    /**
     * 生产者
     */
    private RealTimeQuoteProducer producer;
    /**
     * 消费者
     */
    RealTimeQuoteConsumer consumer;
    /**
     * 推送开关
     */
    private boolean pushEnabled = true;

    public Hour2KlineStream(Context context, String exchange, String code, String label, KLineDataView5 callback) {
        this.callback = callback;
        this.label = label;
        this.context = context;
        this.market = exchange;
        this.code = code;
        // Events flow from this point on, so create each stream once and always pair it with
        // close.
        EventBus.getDefault().register(this);
        // The one shared basket connects what onEventMainThread offers to what Hour2TickTimer
        // pulls through the consumer.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        //此处创建lastQuote对象，以便于后续使用
        lastQuote = new RealTimeQuote();
    }

    /**
     * This handler uses the default thread mode, so it runs on the posting thread. It gates
     * rendering only; klines keeps changing while pushing is off.
     */
    @Subscribe
    public void onEventMainThread(CheckState checkState) {
        pushEnabled = checkState.enabled;
    }

    /**
     * The SSE type is closed and the producer cleared before unregistering, and the timer is
     * cancelled so no tick reaches onSnapshot afterwards.
     */
    public void close() {
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (tickTimer != null) {
            tickTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * SSE行情推送给生产者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder holder) {
        // Null quotes or intervals are dropped, and only the 2-hour interval string is offered to
        // the producer.
        if (holder.getQuote() == null) {
            return;
        }
        if (holder.getQuote().getInterval() == null) {
            return;
        }
        if (holder.getQuote().getInterval().equals(Interval.HOUR_2.toString())) {
            producer.offer(holder.getQuote());
        }
    }

    public void switchSymbol(String market, long currentTime) {
        // A null market always reloads because of the short-circuit. A repeat of the stored key is
        // skipped, even if the earlier request failed.
        if (market == null || !market.equals(lastRequestKey)) {
            this.lastRequestKey = market;
            reload(false, currentTime);
        }
    }

    public void reload(boolean showLoading, long currentTime) {
        requestHistory(currentTime);
    }

    private void requestHistory(long time) {
        LogUtil.error("Test：=== 》》》开始请求1小时历史K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // The time passed on is what DateUtil.isInInterval returns for the given time and the
        // 2-hour interval.
        long currentTime = DateUtil.isInInterval(time, Interval.HOUR_2);

        // Each reload makes a fresh Hour2HistoryCallback, which replaces klines and lastQuote and
        // starts the stream and timer again.
        MarketApi.getInstance().getDataForTrailing(context,
                market + code,
                Interval.HOUR_2.toString(),
                AppConstants.largeSize,
                currentTime,
                new Hour2HistoryCallback(this));
    }

    /**
     * 处理SSE推送的快照
     */
    void onSnapshot(RealTimeQuote snapshot) {
        /**
         * 非当前交易对的快照过滤
         */
        if (!snapshot.getSymbol().equals(market + code)) {
            return;
        }
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));

        // Hour2HistoryCallback seeds lastQuote from the newest history bar, so a first snapshot
        // still inside that bar's 2-hour interval replaces it instead of adding a second bar.
        // Close and open times of the snapshot must be non-null here and below.
        if (lastQuote != null && lastQuote.getCloseDateTime() != null
                && DateUtil.isSameInterval(
                        lastQuote.getCloseDateTime().getTime(),
                        snapshot.getCloseDateTime().getTime(),
                        Interval.HOUR_2)) {
            // Prices are copied without fallbacks; the snapshot's close must be non-null for the
            // change below.
            DataBean dataBean = new DataBean();

            dataBean.setOpen(snapshot.getOpen());
            dataBean.setHigh(snapshot.getHigh());
            dataBean.setLow(snapshot.getLow());
            dataBean.setClose(snapshot.getClose());
            dataBean.setVolume(snapshot.getVolume());
            dataBean.setSymbol(snapshot.getSymbol());
            dataBean.setCloseDateTime(snapshot.getCloseDateTime().getTime());
            dataBean.setOpenDateTime(snapshot.getOpenDateTime().getTime());

            // Measured against klines.get(1), or against the open of the current bar when there is
            // only one bar. Example: close 98 with previous 100 gives -2 and -0.020000. A zero
            // previous close throws ArithmeticException.
            BigDecimal prevClose = klines.size() > 1 ? klines.get(1).getClose() : klines.get(0).getOpen();
            BigDecimal changePrice = snapshot.getClose().subtract(prevClose);
            BigDecimal changePercent = changePrice.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);

            dataBean.setChange(changePrice);
            dataBean.setChangePercent(changePercent);

            // Only the changed bar is sent for rendering, at index 0.
            List<DataBean> ls = new ArrayList<>();
            ls.add(dataBean);
            // klines must hold at least one bar, which the history reply supplies. lastQuote stays
            // unchanged, so the interval test keeps using the quote that opened the bar.
            klines.remove(0);
            klines.add(0, dataBean);

            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            // When pushing is disabled, the list is updated silently.
            if (pushEnabled) {
                callback.renderKLines(ls, 0);
            }
        } else {
            DataBean dataBean = new DataBean();

            // A missing open, high or low is replaced by the close, so a close-only snapshot of 50
            // yields open, high and low of 50.
            if (snapshot.getOpen() != null) {
                dataBean.setOpen(snapshot.getOpen());
            } else {
                dataBean.setOpen(snapshot.getClose());
            }

            if (snapshot.getHigh() != null) {
                dataBean.setHigh(snapshot.getHigh());
            } else {
                dataBean.setHigh(snapshot.getClose());
            }

            if (snapshot.getLow() != null) {
                dataBean.setLow(snapshot.getLow());
            } else {
                dataBean.setLow(snapshot.getClose());
            }

            if (snapshot.getClose() != null) {
                dataBean.setClose(snapshot.getClose());
            } else {
                dataBean.setClose(snapshot.getClose());
            }
            dataBean.setVolume(snapshot.getVolume());
            dataBean.setSymbol(snapshot.getSymbol());
            dataBean.setCloseDateTime(snapshot.getCloseDateTime().getTime());
            dataBean.setOpenDateTime(snapshot.getOpenDateTime().getTime());

            // Unlike the replace branch, this uses the bar's own open: open 100 and close 97 give
            // -3 and -0.030000. A zero open throws ArithmeticException.
            BigDecimal changePrice = dataBean.getClose().subtract(dataBean.getOpen());
            BigDecimal changePercent = changePrice.divide(dataBean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);

            dataBean.setChange(changePrice);
            dataBean.setChangePercent(changePercent);

            List<DataBean> ls = new ArrayList<>();
            ls.add(dataBean);
            // Nothing is removed, so each new 2-hour interval adds one bar at the head.
            klines.add(0, dataBean);
            if (pushEnabled) {
                callback.renderKLines(ls, 0);
            }
            // Later snapshots in this interval now take the replace branch.
            lastQuote = snapshot;
        }
    }

    public void stop() {

    }
}
