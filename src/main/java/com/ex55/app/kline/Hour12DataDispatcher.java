/*
 * Logs a timestamp, then pushes the full kline list of the callback's Hour12KLinePresenter to its
 * listener, skipping null or empty lists.
 */
package com.ex55.app.kline;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.LogUtil;

 class
Hour12DataDispatcher
implements Runnable
{
	final Hour12HistoryCallback owner;

	Hour12DataDispatcher(Hour12HistoryCallback owner)
	{this.owner = owner;}

	@Override
	public void run()
	{
		if (owner.owner.klines != null && owner.owner.klines.size() > 0) {
			LogUtil.error("Test：=== 》》》1小时历史K线计算成功-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
			owner.owner.listener.refreshKLines(owner.owner.klines, 0);
		}
	}
}
