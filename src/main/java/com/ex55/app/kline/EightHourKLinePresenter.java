/*
 * Keeps the 8-hour bars of one symbol in kLines, newest first, and merges live snapshots into
 * them. A history request fills kLines through KLineHistoryCallback, which also sets lastQuote,
 * starts the summarized stream and starts the tick timer. HOUR_8 snapshots arrive on the event
 * bus, and the producer queues them in a basket shared with the consumer. On each 10 ms tick the
 * consumer hands the next queued quote to handleSnapshot, which either replaces or prepends the
 * newest bar and sends that one bar to the listener. close() tears down the stream, the queue, the
 * timer and the bus registration set up along this path.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.chart.view.KLineDataView8;
import com.ex55.app.chart.view.KLinePageView8;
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

public class EightHourKLinePresenter extends KlineStreamBase implements KLinePageView8 {
    /**
     * Gets one-bar renders from handleSnapshot and the full list from KLineNotifyTask.
     */
    KLineDataView8 listener;
    /**
     * Last key passed to updateSymbol; null until the first call.
     */
    private String symbolKey = null;
    private String label;
    /**
     * Set by CheckState events; when false, kLines still changes but nothing is rendered.
     */
    private boolean pushEnabled = true;
    Context context;
    // K线数据
    List<QuoteKLineBean.DataBean> kLines;
    /**
     * Runs for 24 hours and ticks every 10 ms; it is built here but started only by
     * KLineHistoryCallback.success, after kLines has been assigned.
     */
    CountDownTimer timer = new EightHourTickTimer(this,60*60*24*1000,10);
    /**
     * Producer and consumer share the basket built in the constructor: the bus handler offers to
     * it and timer ticks drain it.
     */
    private RealTimeQuoteProducer producer;
    RealTimeQuoteConsumer consumer;
    /**
     * 基础货币
     */
    String baseCurrency;
    /**
     * 计价货币
     */
    String quoteCurrency;


    /**
     * Registers with the default EventBus, which keeps this presenter referenced until close()
     * unregisters it.
     */
    public EightHourKLinePresenter(Context context,String baseCurrency, String quoteCurrency, String label, KLineDataView8 listener){
        this.listener = listener;
        this.label = label;
        this.context = context;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        EventBus.getDefault().register(this);
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者",basket);
        consumer = new RealTimeQuoteConsumer("消费者",basket);
        // A blank quote until a history reply replaces it with the newest bar.
        lastQuote = new RealTimeQuote();
    }

    /**
     * No thread mode is given, so EventBus runs this on the thread that posts the CheckState.
     */
    @Subscribe
    public void onEventMainThread(CheckState state) {
        this.pushEnabled = state.enabled;
    }

    public void close() {
        // Closes the SSE stream registered under this type key.
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Holders with a null quote or null interval are dropped before
     * anything is queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder snapshotHolder) {
        //用于过滤不是自己相关的数据
        if (snapshotHolder.getQuote() == null) {
            return;
        }
        if (snapshotHolder.getQuote().getInterval() == null){
            return;
        }
        // Only HOUR_8 snapshots are queued; snapshots for other intervals reach this bus too and
        // are ignored.
        if (snapshotHolder.getQuote().getInterval().equals(Interval.HOUR_8.toString())){
            producer.offer(snapshotHolder.getQuote());
        }
    }


    @Override
    public void updateSymbol(String symbolKey, long time) {
        // The same non-null key returns early. A null or new key is stored and triggers a reload.
        if (symbolKey != null && symbolKey.equals(this.symbolKey)) {
            return;
        }
        this.symbolKey = symbolKey;
        refresh(false,time);
    }

    @Override
    public void refresh(boolean userFurious,long time) {
        requestHistory(time);
    }

    @Override
    public void onResume() {

    }

    private void requestHistory(long time) {
        LogUtil.error("Test：=== 》》》开始请求1小时历史K线-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // History starts at the 8-hour period before time.
        long previousPeriodStart  = DateUtil.getPreviousPeriodStart(time,Interval.HOUR_8);
        // Asks for AppConstants.largeSize bars of base+quote, joined with no separator, and hands
        // the reply to KLineHistoryCallback.
        MarketApi.getInstance().getDataForTrailing(context, baseCurrency + quoteCurrency, Interval.HOUR_8.toString(), AppConstants.largeSize, previousPeriodStart, new KLineHistoryCallback(this));
    }


    /**
     * 处理快照
     */
    void handleSnapshot(RealTimeQuote quote) {
        // Quotes for other symbols are ignored. The quote's symbol must be non-null.
        if (!quote.getSymbol().equals(this.baseCurrency + this.quoteCurrency)) return;
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----"+DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // The snapshot counts as the same bar when its close time falls in the same 8-hour period
        // as lastQuote's close time. The quote's close and open times must both be set.
        if (lastQuote != null && lastQuote.getCloseDateTime() != null && DateUtil.isInInterval(lastQuote.getCloseDateTime().getTime(), quote.getCloseDateTime().getTime(), Interval.HOUR_8)) {
            // 更新
            QuoteKLineBean.DataBean newBean = new QuoteKLineBean.DataBean();
            newBean.setOpen(quote.getOpen());
            newBean.setHigh(quote.getHigh());
            newBean.setLow(quote.getLow());
            newBean.setClose(quote.getClose());
            newBean.setVolume(quote.getVolume());
            newBean.setSymbol(quote.getSymbol());
            newBean.setCloseDateTime(quote.getCloseDateTime().getTime());
            newBean.setOpenDateTime(quote.getOpenDateTime().getTime());
            // Change is against the previous close at index 1, or the newest bar's open when there
            // is only one bar. E.g. 105 after 100 gives 5 and 0.050000 (6 places, half-up). A zero
            // previous close throws ArithmeticException.
            BigDecimal prevClose = kLines.size() > 1 ? kLines.get(1).getClose() : kLines.get(0).getOpen();
            BigDecimal changeBig = quote.getClose().subtract(prevClose);
            BigDecimal changeRatioBig = changeBig.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);
            newBean.setChange(changeBig);
            newBean.setChangePercent(changeRatioBig);

            // The listener is sent only the changed bar, at position 0, while kLines keeps the
            // whole series.
            List<QuoteKLineBean.DataBean> data = new ArrayList<>();
            data.add(newBean);
            // Swaps the newest bar so kLines stays newest first and keeps its size.
            kLines.remove(0);
            kLines.add(0, newBean);
            LogUtil.error("Test：=== 》》》SSE快照处理-----"+DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            // When pushes are disabled the bar is stored but not drawn; a later full refresh will
            // show it.
            if (pushEnabled) {
                listener.renderKLines(data, 0);
            }
        } else {
            // 历史数据中没有当前最新时间的数据，因此生成新的数据并添加进K线
            QuoteKLineBean.DataBean newBean = new QuoteKLineBean.DataBean();
            // A missing open, high or low falls back to the close, so the new bar can be built
            // from a single price.
            if (quote.getOpen() != null) {
                newBean.setOpen(quote.getOpen());
            } else {
                newBean.setOpen(quote.getClose());
            }
            if (quote.getHigh() != null) {
                newBean.setHigh(quote.getHigh());
            } else {
                newBean.setHigh(quote.getClose());
            }
            if (quote.getLow() != null) {
                newBean.setLow(quote.getLow());
            } else {
                newBean.setLow(quote.getClose());
            }
            if (quote.getClose() != null) {
                newBean.setClose(quote.getClose());
            } else {
                newBean.setClose(quote.getClose());
            }
            newBean.setVolume(quote.getVolume());
            newBean.setSymbol(quote.getSymbol());
            newBean.setCloseDateTime(quote.getCloseDateTime().getTime());
            newBean.setOpenDateTime(quote.getOpenDateTime().getTime());
            // For a new bar the change is close minus open, over open. E.g. open 100 and close 102
            // give 2 and 0.020000. A zero open throws ArithmeticException.
            BigDecimal changeBig = newBean.getClose().subtract(newBean.getOpen());
            BigDecimal changeRatioBig = changeBig.divide(newBean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            newBean.setChange(changeBig);
            newBean.setChangePercent(changeRatioBig);
            List<QuoteKLineBean.DataBean> data = new ArrayList<>();
            data.add(newBean);
            // Prepends, so kLines gains one bar for each new period.
            kLines.add(0, newBean);
            if (pushEnabled) {
                listener.renderKLines(data, 0);
            }
            // Only this branch moves lastQuote, so later snapshots in the same period compare
            // against this quote's close time.
            lastQuote = quote;
        }
    }
}
