/*
 * Handles a tap on one currency row in CurrencyListActivity, branching on the activity's
 * balanceType. For "Withdrawals" a verified user goes to WithdrawalsActivity; anyone else gets a
 * KYC prompt whose buttons go to MiningTipPopListener. For "Deposits" a verified user triggers an
 * address lookup through TradeBizApi with ShowDepositsCallback, while anyone else gets a KYC
 * prompt handled by KycTipListener. The address field holds a capability code that decides whether
 * either branch acts at all.
 */
package com.ex55.app.view.activity.balances;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.widget.pop.MiningTipPop;

import analytics.event.tracking.EventTracker;

class CurrencyItemClickListener implements View.OnClickListener {

    /**
     * Reaches the hosting activity and its context; both prompt listeners reach back through this
     * field.
     */
    final CurrencyListActivity.CurrencyListAdapter adapter;

    /**
     * Capability code compared with DEPOSIT_WITHDRAW and similar values; null or an unmatched
     * value makes the tap do nothing beyond analytics.
     */
    final String address;

    final CurrencyListResult coin;

    /**
     * Holder of the tapped row; its name text and its quoteInfoItemList are passed on to
     * navigation and the popup.
     */
    final CurrencyListActivity.CurrencyListAdapter.CurrencyListViewHolder holder;

    CurrencyItemClickListener(CurrencyListActivity.CurrencyListAdapter adapter, String address, CurrencyListResult coin, CurrencyListActivity.CurrencyListAdapter.CurrencyListViewHolder holder) {
        this.adapter = adapter;

        this.address = address;

        this.coin = coin;

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // isEmpty is checked before equals, so a null or empty balanceType matches neither branch.
        if (!TextUtils.isEmpty(this.adapter.activity.balanceType) && this.adapter.activity.balanceType.equals("Withdrawals")) {
            //提币币种选择
            EventTracker.onEvent(adapter.activity.getContext(), "btn_WithdrawalSelect_SelectCurrency");
            boolean isKyc = LocalSp.getInstance(adapter.activity.getContext()).getIsIDVerification();
            if (this.address != null) {
                switch (this.address) {
                    // Withdrawal proceeds for both DEPOSIT_WITHDRAW and NOT_DEPOSIT_WITHDRAW;
                    // other codes reach default and do nothing.
                    case "DEPOSIT_WITHDRAW":
                    case "NOT_DEPOSIT_WITHDRAW":
                        if (isKyc) {
                            // Only the first coin info entry is read, and its coin type falls back
                            // to an empty string before being passed to WithdrawalsActivity.start.
                            String min = StringUtil.valueOrDefault(coin.getCoinInfos().get(0).getCoinType(), "");
                            // The currency name comes from the row's text view, not from coin.
                            WithdrawalsActivity.start(adapter.context, this.holder.tvName.getText().toString(), min, this.coin.getCurrencyPrecision().intValue());
                        } else {

                            MiningTipPop.getInstance(this.adapter.activity.getContext()).showConfirm(this.adapter.activity.getContext(), this.holder.quoteInfoItemList,
                                this.adapter.activity.getStringById(R.string.withdrawkycalert), this.adapter.activity.getString(R.string.pickerview_cancel), this.adapter.activity.getString(R.string.gotokyc),

                                3);
                            // The listener is set on the same singleton popup right after it is
                            // shown.
                            MiningTipPop.getInstance(this.adapter.activity.getContext()).setListener(new MiningTipPopListener(this));
                        }
                        break;
                    default:
                        break;
                }
            }
            // The HUD is dismissed on every withdrawal tap, whichever case ran.
            HudManager.getInstance().dismiss();
        } else if (!TextUtils.isEmpty(adapter.activity.balanceType) && adapter.activity.balanceType.equals("Deposits")) {
            //充值币种选择
            EventTracker.onEvent(adapter.activity.getContext(), "btn_DepositsSelect_SelectCurrency");

            boolean isKyc = LocalSp.getInstance(adapter.activity.getContext()).getIsIDVerification();
            if (address != null) {
                switch (address) {
                    // DEPOSIT_WITHDRAW falls through to DEPOSIT_NOT_WITHDRAW; any other code,
                    // including NOT_DEPOSIT_WITHDRAW, does nothing here.
                    case "DEPOSIT_WITHDRAW":

                    case "DEPOSIT_NOT_WITHDRAW":
                        if (isKyc) {
                            // The address lookup is asynchronous; ShowDepositsCallback gets this
                            // listener so it can act on the result.
                            TradeBizApi.getInstance().getAddress(adapter.activity.getContext(), coin.getCurrency(),
                                    new ShowDepositsCallback(this));
                        } else {

                            MiningTipPop.getInstance(adapter.activity.getContext()).showConfirm(adapter.activity.getContext(), holder.quoteInfoItemList,
                                    adapter.activity.getStringById(R.string.DepositesKYCTip),
                                    adapter.activity.getString(R.string.pickerview_cancel), adapter.activity.getString(R.string.gotokyc),
                                    3);

                            MiningTipPop.getInstance(adapter.activity.getContext()).setListener(new KycTipListener(this));
                        }
                        break;

                }
            }
        }
    }
}
