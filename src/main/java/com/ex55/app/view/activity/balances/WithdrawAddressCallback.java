/*
 * Ends the address creation flow. A non-null result shows the success string and closes the screen
 * that owns the submit listener. A null result does nothing, and an error shows msg as a toast.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.WithdrawAddressResult;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

class WithdrawAddressCallback implements ResultCallback<WithdrawAddressResult> {

	final CheckAddressCallback parent;

	WithdrawAddressCallback(CheckAddressCallback parent) {
		this.parent = parent;
	}

	@Override
	public void success(WithdrawAddressResult withdrawAddressResult) {
		if(withdrawAddressResult != null) {
			ToastUtil.show(parent.parent.activity.getStringById(R.string.success));
			parent.parent.activity.finish();
		}
	}

	@Override
	public void error(Object code, Object msg) {
		// msg must be a CharSequence for this cast to succeed.
		ToastUtil.show((CharSequence) msg);
	}

}
