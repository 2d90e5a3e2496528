/*
 * Checks whether the user's OTC balance covers a stall's minimum before the sell trade dialog
 * opens. SsoTokenCallback starts it through getOTCAvailable. If there is no balance, or it falls
 * short, a transfer prompt is shown. Otherwise the fragment opens its trade popup for the clicked
 * position. It reads the stall list and writes lastPrice on the fragment it reaches through the
 * callback chain.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import java.math.BigDecimal;

class BalanceCallback implements ResultCallback<BalancesResult> {
    final SsoTokenCallback parent;

    BalanceCallback(SsoTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(BalancesResult balancesResult) {
        // A null result or a null available amount counts as "no funds". It gets the prompt with
        // AssetTransferCallback, which records no analytics event and does nothing when the prompt
        // is dismissed.
        if (balancesResult == null || balancesResult.getAvailable() == null) {
            ConfirmDialog.getInstance().show(this.parent.parent.adapter.fragment.getContext(), this.parent.parent.adapter.fragment.getResString(R.string.TransferTransfer), this.parent.parent.adapter.fragment.getResString(R.string.SendOrderTransferNow), new AssetTransferCallback(this));
            return;
        }
        BigDecimal stallPrice = this.parent.parent.adapter.fragment.stallList.get(this.parent.parent.position).getStallInfo().getPrice();
        BigDecimal minLimit = this.parent.parent.adapter.fragment.stallList.get(this.parent.parent.position).getStallInfo().getMinLimit();
        // lastPrice is the available amount valued at the stall price. For example, an available 2
        // at a price of 7 gives 14. Against a minLimit of 10 that passes, and against 20 it falls
        // short and gives the transfer prompt.
        this.parent.parent.adapter.fragment.lastPrice = balancesResult.getAvailable().multiply(stallPrice);
        // Not enough OTC balance for the stall's minimum: offer a transfer first
        if (this.parent.parent.adapter.fragment.lastPrice.compareTo(minLimit) < 0) {
            analytics.event.tracking.EventTracker.onEvent(this.parent.parent.adapter.fragment.getContext(), "pl_TransferDialog");
            // TransferDialogCallback tracks the confirm and cancel choices, and on cancel goes on
            // to fetch the pay list.
            ConfirmDialog.getInstance().show(this.parent.parent.adapter.fragment.getContext(), this.parent.parent.adapter.fragment.getResString(R.string.TransferTransfer), this.parent.parent.adapter.fragment.getResString(R.string.SendOrderTransferNow), new TransferDialogCallback(this));
            return;
        }
        // Both the showTradePop call and the stall lookups above use the position captured when
        // the buy button was clicked.
        BuyClickListener buyClickListener = this.parent.parent;
        buyClickListener.adapter.fragment.showTradePop(buyClickListener.position);
    }

    @Override
    public void error(Object code, Object val) {
    }
}
