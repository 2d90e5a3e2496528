/*
 * Pushes the whole kline list of the callback's MinuteKLinePresenter to its listener, skipping
 * null or empty lists.
 */
package com.ex55.app.kline;

 class
MinuteDataDispatcher
implements Runnable
{
	final  MinuteTrailingCallback
	holder;

	MinuteDataDispatcher(MinuteTrailingCallback holder)
	{this.holder = holder;}

	@Override
	public void run()
	{
		if (holder.owner.klines != null && holder.owner.klines.size() > 0) {
			holder.owner.listener.refreshKLines(holder.owner.klines, 0);
		}
	}
}
