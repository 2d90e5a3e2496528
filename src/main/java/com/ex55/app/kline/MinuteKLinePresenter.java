/*
 * Keeps the one-minute kline list for market followed by code. One-minute snapshots from the
 * EventBus go into a producer/consumer basket, and the tick timer drains them into applyQuote.
 * applyQuote updates the newest bar or adds one, computes its change and percent, and renders only
 * that bar when enabled.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.chart.view.KLineDataView13;
import com.ex55.app.chart.view.KLinePageView13;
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
 * 分钟级别K线
 */
public class MinuteKLinePresenter extends KlineStreamBase implements KLinePageView13 {

	/**
	 * A 24-hour countdown with a 10 ms tick. MinuteTrailingCallback starts it on a successful
	 * response.
	 */
	CountDownTimer tickTimer;
	Context context;
	String market;
	String code;
	private String exchange;

	KLineDataView13 listener;
	/**
	 * Newest bar at index 0; index 1 is the previous bar used as the change base.
	 */
	List<QuoteKLineBean.DataBean> klines;

	private RealTimeQuoteProducer producer;
	RealTimeQuoteConsumer consumer;

	/**
	 * 构造方法
	 *
	 * @param context          上下文环境
	 * @param market           市场
	 * @param code             标的代码
	 * @param listener         监听器
	 */
	public MinuteKLinePresenter(final Context context, final String market,
	                            final String code, final String exchange, final KLineDataView13 listener) {
		tickTimer = new MinuteTickTimer(this, 24 * 60 * 60 * 1000, 10);
		this.listener = listener;
		this.exchange = exchange;
		this.context = context;
		this.market = market;
		this.code = code;
		EventBus.getDefault().register(this);

		RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
		producer = new RealTimeQuoteProducer("生产者", basket);
		consumer = new RealTimeQuoteConsumer("消费者", basket);
		lastQuote = new RealTimeQuote();

	}

	private String lastSymbol = null;

	/**
	 * Delivered on the posting thread, the EventBus default. The flag only gates rendering.
	 */
	@Subscribe
	public void onEventMainThread(CheckState checkState) {
		enabled = checkState.enabled;
	}

	private boolean enabled = true;

	public void init() {

	}

	public void unregister() {
		// Closes the named SSE stream, stops polling and empties the queue before leaving the bus.
		CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
		if (tickTimer != null)
			tickTimer.cancel();
		if (producer != null)
			producer.clear();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(QuoteSnapshotHolder snapshot) {
		// Only one-minute snapshots that carry a quote and an interval reach the queue.
		if (snapshot.getQuote() == null)
			return;
		if (snapshot.getQuote().getInterval() == null) {
			return;
		}
		if (snapshot.getQuote().getInterval().equals(Interval.MINUTE_1.toString())) {
			producer.offer(snapshot.getQuote());
		}
	}

	/**
	 * 根据代码刷新Symbol
	 */
	public void refreshSymbol(String symbol, long dates) {
		// A null symbol always reloads; repeating the last symbol does nothing.
		if (symbol == null || !symbol.equals(lastSymbol)) {
			lastSymbol = symbol;
			refresh(false, dates);
		}
	}

	/**
	 * 刷新K线基本数据
	 */
	public void refresh(boolean isClearCache, long dates) {
		fetchTrailing(dates);
	}

	/**
	 * 获取的最新的数据
	 */
	private void fetchTrailing(long dates) {
		// The value DateUtil.isInInterval derives from dates is sent as the request's time
		// argument.
		long time = DateUtil.isInInterval(dates, Interval.MINUTE_1);
		MarketApi.getInstance().getDataForTrailing(context, market + code, Interval.MINUTE_1.toString(),
				AppConstants.largeSize, time,
				new MinuteTrailingCallback(this));
	}

	void applyQuote(RealTimeQuote quote) {
		// Only quotes whose symbol equals market followed by code are applied.
		if (!quote.getSymbol().equals(market + code))
			return;
		LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----"+DateUtil.formatTimeOfDay(System.currentTimeMillis()));
		// A quote in the same minute as lastQuote overwrites index 0; otherwise a new bar is
		// prepended. The trailing callback seeds lastQuote from the newest history bar, so the
		// first snapshot in that minute updates that bar instead of duplicating it.
		if (this.lastQuote != null && this.lastQuote.getCloseDateTime() != null && DateUtil.isSameInterval(
				this.lastQuote.getCloseDateTime().getTime(),
				quote.getCloseDateTime().getTime(), Interval.MINUTE_1)) {
			//Quote落入了上一个时间间隔
			QuoteKLineBean.DataBean dataBean = new QuoteKLineBean.DataBean();
			dataBean.setOpen(quote.getOpen());
			dataBean.setHigh(quote.getHigh());
			dataBean.setLow(quote.getLow());
			dataBean.setClose(quote.getClose());
			dataBean.setVolume(quote.getVolume());
			dataBean.setSymbol(quote.getSymbol());
			dataBean.setCloseDateTime(quote.getCloseDateTime().getTime());
			dataBean.setOpenDateTime(quote.getOpenDateTime().getTime());
			// Change is measured against the bar before the newest; with fewer than two entries
			// it is measured against the open, as for a new bar.
			BigDecimal base = klines.size() > 1 ? klines.get(1).getClose() : dataBean.getOpen();
			BigDecimal change = quote.getClose().subtract(base);
			// Example: if klines[1] closes at 100 and the quote closes at 101, change is 1 and
			// percent 0.010000. The base must be non-zero for divide.
			BigDecimal changePercent = change.divide(base, 6, BigDecimal.ROUND_HALF_UP);
			dataBean.setChange(change);
			dataBean.setChangePercent(changePercent);
			List<QuoteKLineBean.DataBean> listData = new ArrayList<>();
			listData.add(dataBean);
			// Removing and then inserting keeps the length and swaps out only the newest bar.
			klines.remove(0);
			klines.add(0, dataBean);
			//刷新UI界面
			LogUtil.error("Test：=== 》》》SSE快照处理-----"+DateUtil.formatTimeOfDay(System.currentTimeMillis()));
			if (enabled)
				listener.renderKLines(listData, 0);
		} else {
			QuoteKLineBean.DataBean dataBean = new QuoteKLineBean.DataBean();
			// A missing open, high or low falls back to the close. Example: close 50 with no open
			// gives open 50, change 0 and percent 0.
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
			dataBean.setCloseDateTime(quote.getCloseDateTime().getTime());
			dataBean.setOpenDateTime(quote.getOpenDateTime().getTime());
			// A new bar is measured against its own open. Example: open 100 and close 99.5 give
			// -0.5 and -0.005000.
			BigDecimal change = dataBean.getClose().subtract(dataBean.getOpen());
			BigDecimal changePercent = change.divide(dataBean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
			dataBean.setChange(change);
			dataBean.setChangePercent(changePercent);
			List<QuoteKLineBean.DataBean> listData = new ArrayList<>();
			listData.add(dataBean);
			// Grows klines by one for each new minute.
			klines.add(0, dataBean);
			if (enabled)
				listener.renderKLines(listData, 0);
			// This quote's close time becomes the reference for same-minute checks.
			this.lastQuote = quote;
		}

	}
}
