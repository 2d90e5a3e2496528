/*
 * Forwards each non-null quote pulled by the 12-hour tick timer to the presenter's handleSnapshot.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

 class Hour12QuoteListener implements QuoteConsumer {
	final Hour12TickTimer owner;

	Hour12QuoteListener(Hour12TickTimer owner) {
		this.owner = owner;
	}

	@Override
	public void consume(RealTimeQuote quote) {
		if (quote != null) {
			owner.owner.handleSnapshot(quote);
		}
	}
}
