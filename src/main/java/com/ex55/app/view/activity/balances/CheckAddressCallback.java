/*
 * Handles the address check started by SubmitAddressClickListener. A verified address is then
 * created through TradeBizApi.createAddress with the screen's type, coin type, label and address
 * text, and that result goes to WithdrawAddressCallback. An unverified address shows an address
 * error toast. Both paths hide the progress HUD first.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.TradeCheckAddressResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

class CheckAddressCallback implements ResultCallback<TradeCheckAddressResult> {

	final SubmitAddressClickListener parent;

	CheckAddressCallback(SubmitAddressClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void success(TradeCheckAddressResult checkAddress) {
		HudManager.getInstance().dismiss();
		if (checkAddress.isVerify()) {
			TradeBizApi.getInstance().createAddress(parent.activity.type, parent.activity.coinType,
					parent.activity.etAddressLabel.getText().toString(), parent.activity.etWithdrawalAddress.getText().toString(),
					new WithdrawAddressCallback(CheckAddressCallback.this));
		} else {
			ToastUtil.show(parent.activity.getStringById(R.string.addressError));
		}
	}

	@Override
	public void error(Object code, Object msg) {
		HudManager.getInstance().dismiss();
		// code must be an Integer for this cast; the toast text comes from NetworkStatus, not from
		// msg.
		ToastUtil.show(NetworkStatus.getInstance().getMessage(parent.activity.getContext(), (int) code));
	}
	
}
