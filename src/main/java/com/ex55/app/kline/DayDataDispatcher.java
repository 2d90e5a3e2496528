/*
 * Pushes the whole kline list held by the callback's owner to that owner's listener, skipping null
 * or empty lists.
 */
package com.ex55.app.kline;

 class
DayDataDispatcher
implements Runnable
{
	final MonthHistoryCallback owner;

	DayDataDispatcher(MonthHistoryCallback owner)
	{this.owner = owner;}

	@Override
	public void run()
	{
		if (owner.owner.klines != null && owner.owner.klines.size() > 0) {
			owner.owner.listener.refreshKLines(owner.owner.klines, 0);
		}
	}
}
