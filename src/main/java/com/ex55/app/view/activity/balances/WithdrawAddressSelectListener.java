/*
 * Row click handler in the withdrawal address list. It saves the address text shown in the tapped
 * row to LocalSp and closes the address screen. The selection leaves the screen only through
 * LocalSp; no activity result is set.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.model.info.LocalSp;

class WithdrawAddressSelectListener implements View.OnClickListener{
    final WithdrawalsAddressActivity.WithdrawalsAddressAdapter.WithdrawalsAddressHolder holder;
    final WithdrawalsAddressActivity.WithdrawalsAddressAdapter adapter;

    WithdrawAddressSelectListener(WithdrawalsAddressActivity.WithdrawalsAddressAdapter adapter, WithdrawalsAddressActivity.WithdrawalsAddressAdapter.WithdrawalsAddressHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LocalSp.getInstance(adapter.activity.context).saveWithdrawAddress(holder.tvAddressInfo.getText().toString());
        adapter.activity.finish();
    }
}
