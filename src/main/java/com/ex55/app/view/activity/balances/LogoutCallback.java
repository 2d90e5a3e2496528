/*
 * On success it makes the deposit address request again through DepositAddressClickListener; on
 * error it wipes the locally stored data through LocalSp.clearDb.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.c.callback.ResultCallback;

class LogoutCallback implements ResultCallback<String> {

	final DepositAddressClickListener outer;

	LogoutCallback(DepositAddressClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void success(String s) {
		outer.requestDepositAddress();
	}

	@Override
	public void error(Object code, Object msg) {
		LocalSp.getInstance(outer.adapter.activity.getContext()).clearDb();
	}

}
