/*
 * Handles the reply to a request made from DepositAddressClickListener. On success it parses an
 * AccountTokenResult, reads the coin's balances from the adapter's map and opens
 * BalancesInfoActivity with the formatted amounts and the token value. The adapter's available,
 * frozen and amount fields are overwritten here, so afterwards they hold the figures of the coin
 * just opened. On a server error it hides the progress HUD and shows the address error string.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

class BalanceInfoCallback extends BaseCallback {

	final DepositAddressClickListener parent;
	final String currency;
	/**
	 * Holds the USD total for the currency passed to the constructor; it is reset to zero when the
	 * balances map has no entry for that currency.
	 */
	BigDecimal totalUsd = new BigDecimal(0);

	BalanceInfoCallback(DepositAddressClickListener parent, String currency) {
		this.parent = parent;
		this.currency = currency;
	}

	@Override
	public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult errorResult) {
		HudManager.getInstance().dismiss();
		ToastUtil.show(parent.adapter.activity.getContext().getString(R.string.address_error));
	}

	@Override
	public void onSuccess(String data, Call call, Response response) {
		AccountTokenResult token = JsonUtil.fromJson2(data, AccountTokenResult.class);

		// A null parse result or a token with a null value makes this callback do nothing at all.
		if (token != null && token.getValue() != null) {
			// Available and frozen come from the adapter's currentItem currency, while totalUsd
			// comes from the constructor's currency.
			String coinType_USDD = parent.adapter.currentItem.getCurrency();
			if(parent.adapter.balances.get(currency) != null){
				totalUsd = parent.adapter.balances.get(currency).getTotalUSD();
			} else {
				totalUsd = new BigDecimal(0);
			}
			if (parent.adapter.balances.get(coinType_USDD) != null) {
				parent.adapter.available = parent.adapter.balances.get(coinType_USDD).getAvailable();
			}else {
				parent.adapter.available = new BigDecimal(0);
			}
			if (parent.adapter.balances.get(coinType_USDD) != null) {
				parent.adapter.frozen = parent.adapter.balances.get(coinType_USDD).getFrozen();
			}else {
				parent.adapter.frozen = new BigDecimal(0);
			}
			// The shown amount is available plus frozen, for example 1.5 and 0.25 give 1.75.
			parent.adapter.amount = parent.adapter.available.add(parent.adapter.frozen);

			if(parent.adapter.available != null && parent.adapter.frozen != null && parent.adapter.amount != null) {
				// Each figure is cut to 8 decimals rounding down, then trailing zeros are
				// stripped: 1.234567891 gives "1.23456789" and 2.50000000 gives "2.5". Only the
				// first coin info's type is passed on.
				BalancesInfoActivity.start(parent.adapter.activity.getContext(), parent.adapter.currentItem.getStatus(),
					                   parent.adapter.currentItem.getCoinInfos().get(0).getCoinType(), currency,
					                   parent.adapter.currentItem.getCurrencyName(), parent.adapter.amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
					                   parent.adapter.available.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(), parent.adapter.frozen.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
					                   totalUsd.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(), token.getValue(), parent.adapter.currentItem.getCurrencyPrecision().intValue());
			}
			HudManager.getInstance().dismiss();
		}
	}

}
