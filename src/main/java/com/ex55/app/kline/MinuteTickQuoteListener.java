/*
 * Forwards each non-null quote pulled by the minute tick timer to the presenter's applyQuote.
 */
package com.ex55.app.kline;

import com.ex55.app.model.entity.res.RealTimeQuote;

 class MinuteTickQuoteListener implements QuoteConsumer {
	final MinuteTickTimer owner;

	MinuteTickQuoteListener(MinuteTickTimer owner) {
		this.owner = owner;
	}

	@Override
	public void consume(RealTimeQuote quote) {
		 if (quote != null) {
			owner.owner.applyQuote(quote);
		 }
	}
}
