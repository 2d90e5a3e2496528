/*
 * Keeps the daily kline list for the symbol formed from code followed by market, and feeds it to
 * the listener. History is requested through MarketApi with a DayHistoryCallback. Day-interval
 * snapshots from the EventBus are offered to the producer, and the tick timer pulls them from the
 * shared basket through the consumer. applyQuote then either overwrites the newest bar or prepends
 * a new one, and renders only that bar.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.chart.view.KLinePageView2;
import com.ex55.app.chart.view.KLineDataView2;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.mp.chart.charts.KLineCombinedChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日K线
 */
public class DayKLinePresenter extends KlineStreamBase implements KLinePageView2 {
    /**
     * A 24-hour countdown that asks for a 1 ms tick; each tick pulls one queued quote from
     * consumer. It is created but not started in this class.
     */
    CountDownTimer dayTimer;
    String market, code;
    Context context;
    KLineDataView2 listener;
    /**
     * The symbol last passed to refreshSymbol; passing it again skips the reload.
     */
    private String lastSymbol = null;
    /**
     * 实际存储的数据集
     */
    List<QuoteKLineBean.DataBean> klines;
    private RealTimeQuoteProducer producer;
    /**
     * Shares one basket with producer, so the quotes that consumeNext hands out are the ones the
     * snapshot handler offered.
     */
    RealTimeQuoteConsumer consumer;
    private boolean enabled=true;
    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. The flag only gates
     * rendering; klines is updated either way.
     */
    @Subscribe
    public void onEventMainThread(CheckState checkState) {
        enabled = checkState.enabled;
    }

    /**
     * 构造方法
     *
     * @param context          上下文环境
     * @param code             标的代码
     * @param market           市场
     * @param userToken        用户令牌
     * @param listener         监听器
     * @param mainContainerMin 行情图
     */
    public DayKLinePresenter(Context context, String code, String market, String userToken, KLineDataView2 listener,
                             KLineCombinedChart mainContainerMin) {
        dayTimer = new DayTickTimer(this,24 * 60 * 60 * 1000, 1);
        this.listener = listener;
        this.context = context;
        this.code = code;
        this.market = market;
        EventBus.getDefault().register(this);
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        lastQuote = new RealTimeQuote();
    }

    public void unregister() {
        dayTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder snapshot) {
        // Snapshots with no quote or no interval are dropped. Only quotes whose interval string
        // equals DAY's reach the queue.
        if (snapshot.getQuote() == null)
            return;
        if (snapshot.getQuote().getInterval() == null) {
            return;
        }
        if (snapshot.getQuote().getInterval().equals(Interval.DAY.toString())) {
            producer.offer(snapshot.getQuote());
        }
    }

    /**
     * 代码变化时刷新数据
     */
    public void refreshSymbol(String symbol, long dates) {
        // A null symbol always reloads. A symbol equal to the last one is ignored, so calling
        // refreshSymbol with "A" twice loads only once.
        if (symbol == null || !symbol.equals(lastSymbol)) {
            lastSymbol = symbol;
            refresh(false, dates);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh(boolean isClearCache, long dates) {
        fetchHistory(dates);
    }

    /**
     * Makes the same request as refresh, with dates set to 0.
     */
    public void loadData() {
        fetchHistory(0);
    }

    /**
     * 获取K线的历史数据
     */
    private void fetchHistory(long dates) {
        // The value DateUtil.getPreviousPeriodStart derives from dates for the day interval is
        // sent as the request's time argument.
        long time = DateUtil.getPreviousPeriodStart(dates, Interval.DAY);
        MarketApi.getInstance().getDataForHistoricalTrailing(context, code + market, Interval.DAY.toString(),
                AppConstants.largeSize, time, new DayHistoryCallback(this));
    }

    /**
     * 将Quote渲染到行情图中
     */
    void applyQuote(RealTimeQuote quote
    ) {
        // Quotes for any symbol other than code followed by market are ignored.
        if (!quote.getSymbol().equals(code
                + market
        ))
            return;
        // If the quote closes on the same day as lastQuote, the bar at index 0 is overwritten;
        // otherwise a new bar is prepended. lastQuote moves only on the new-bar path. Example:
        // with lastQuote closing on day D, a quote closing on D replaces index 0, and a quote
        // closing on D+1 grows klines by one.
        if (this.lastQuote != null && this.lastQuote.getCloseDate() != null && DateUtil.isSameInterval(this.lastQuote.getCloseDate().getTime(),
                quote.getCloseDate().getTime(), Interval.DAY)) {
            //Quote落入了上一个时间间隔
            QuoteKLineBean.DataBean dataBean = new QuoteKLineBean.DataBean();
            dataBean.setOpen(quote.getOpen());
            dataBean.setHigh(quote.getHigh());
            dataBean.setLow(quote.getLow());
            dataBean.setClose(quote.getClose());
            dataBean.setVolume(quote.getVolume());
            dataBean.setSymbol(quote.getSymbol());
            dataBean.setChange(quote.getChange());
            dataBean.setChangePercent(quote.getChangePercent());
            dataBean.setCloseDate(quote.getCloseDate().getTime());
            dataBean.setOpenDate(quote.getOpenDate().getTime());
            List<QuoteKLineBean.DataBean> listData = new ArrayList<>();
            listData.add(dataBean);
            // Removing and then inserting keeps the length unchanged while swapping out the newest
            // bar.
            klines.remove(0);
            klines.add(0, dataBean);
            //刷新UI界面
            if (enabled)
                listener.renderKLines(listData, 0);
        } else {
            QuoteKLineBean.DataBean dataBean = new QuoteKLineBean.DataBean();
            // A missing open, high or low falls back to the close. Example: close 5 with none of
            // the other three gives a 5/5/5/5 bar.
            if (quote.getOpen() != null) {
                dataBean.setOpen(quote.getOpen());
            } else {
                dataBean.setOpen(quote.getClose());
            }
            if (quote.getHigh() != null) {
                dataBean.setHigh(quote.getHigh());
            } else {
                dataBean.setHigh(quote.getClose());
            }
            if (quote.getLow() != null) {
                dataBean.setLow(quote.getLow());
            } else {
                dataBean.setLow(quote.getClose());
            }
            if (quote.getClose() != null) {
                dataBean.setClose(quote.getClose());
            } else {
                dataBean.setClose(quote.getClose());
            }
            dataBean.setVolume(quote.getVolume());
            dataBean.setSymbol(quote.getSymbol());
            dataBean.setCloseDate(quote.getCloseDate().getTime());
            dataBean.setOpenDate(quote.getOpenDate().getTime());
            dataBean.setChange(quote.getChange());
            dataBean.setChangePercent(quote.getChangePercent());
            List<QuoteKLineBean.DataBean> listData = new ArrayList<>();
            listData.add(dataBean);
            // Nothing is removed here, so klines grows by one for each new day.
            klines.add(0, dataBean);
            if (enabled)
                listener.renderKLines(listData, 0);
            // This quote becomes the reference for later same-day checks.
            this.lastQuote = quote;
        }
    }
}
