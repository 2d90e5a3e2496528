/*
 * Turns a 12-hour history response into the presenter's kline list, with bars newest first. The
 * newest bar is copied into lastQuote so that live snapshots can be matched against it. The list
 * is pushed to the listener through a posted Runnable, and then the summarized stream and refresh
 * timer are started.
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
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

 class
Hour12HistoryCallback
implements ResultCallback<QuoteKLineBean>
{
	final Hour12KLinePresenter owner;

	Hour12HistoryCallback(Hour12KLinePresenter owner)
	{this.owner = owner;}

	@Override
	public void success(QuoteKLineBean quotesBean)
	{
		// Replaced before the check, so a failed or empty response leaves an empty list rather
		// than the old bars.
		owner.klines = new ArrayList<>();
		LogUtil.error("Test：=== 》》》1小时历史K线请求成功-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
		if (quotesBean != null && quotesBean.getStatus().equals(AppConstants.statusSuccess) && quotesBean.getData().size() > 0) {
			BigDecimal change;
			BigDecimal changePercent;
			// Each bar's previous close is the close of the next older bar; the oldest bar uses
			// its own open. Example: closes 10.5 then 10.0, oldest open 9.8: bar 0 gets 0.5 and
			// 0.050000, bar 1 gets 0.2 and 0.020408.
			for (int i = 0; i < quotesBean.getData().size(); i++) {
				if (i == quotesBean.getData().size() - 1) {
					change = quotesBean.getData().get(i).getClose().subtract(quotesBean.getData().get(i).getOpen());
					quotesBean.getData().get(i).setPreviousClose(quotesBean.getData().get(i).getOpen());
					quotesBean.getData().get(i).setChange(change);
					changePercent = change.divide(quotesBean.getData().get(i).getOpen(), 6, BigDecimal.ROUND_HALF_UP);
					quotesBean.getData().get(i).setChangePercent(changePercent);
				} else {
					change = quotesBean.getData().get(i).getClose().subtract(quotesBean.getData().get(i + 1).getClose());
					quotesBean.getData().get(i).setPreviousClose(quotesBean.getData().get(i + 1).getClose());
					quotesBean.getData().get(i).setChange(change);
					changePercent = change.divide(quotesBean.getData().get(i + 1).getClose(), 6, BigDecimal.ROUND_HALF_UP);
					quotesBean.getData().get(i).setChangePercent(changePercent);
				}
			}
			owner.klines.addAll(quotesBean.getData());
			QuoteKLineBean.DataBean bean = quotesBean.getData().get(0);
			RealTimeQuote quoteLast = new RealTimeQuote();
			quoteLast.setSymbol(bean.getSymbol())
					.setCloseDateTime(DateUtil.toUtcDateTime(bean.getCloseDateTime()).toDate())
					.setOpen(bean.getOpen())
					.setHigh(bean.getHigh())
					.setLow(bean.getLow())
					.setClose(bean.getClose())
					.setVolume(bean.getVolume());
			// The seed quote's previous close is the next older bar's close, or the bar's own open
			// when there is only one bar.
			if (owner.klines.size() > 1)
				quoteLast.setPreviousClose(owner.klines.get(1).getClose());
			else
				quoteLast.setPreviousClose(bean.getOpen());
			owner.lastQuote = quoteLast;
			// Posted with a 1 ms delay on the current thread's Looper, so the listener refresh
			// runs after this callback returns.
			new Handler().postDelayed(new Hour12DataDispatcher(this), 1);
			LogUtil.error("Test：=== 》》》建立最新一根K线的通道-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
		}
		// Reached on every success, even with no bars, and only after lastQuote has been seeded.
		MarketsStream.getInstance().startSummarizedStream(owner.exchange + owner.code, Interval.HOUR_12);
		owner.refreshTimer.start();
	}

	@Override
	public void error(Object a, Object b)
	{
		// Failure only shows a toast; the stream and timer are not started.
		ToastUtil.show(owner.context.getString(R.string.no_data));
	}
}
