/*
 * Switches the order dialog between entering a money total (tab 0) and a quantity (tab 1). On each
 * selection it stores the tab index, rebinds the dialog's listeners, clears the amount field and
 * resets both labels. It then shows the layout for that mode, sets the unit label, writes a hint
 * with the allowed range and records one analytics event for the chosen tab.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.view.widget.CoinTabView;

import java.math.BigDecimal;

class OtcOrderTabSelectListener implements CoinTabView.OnTabSelectListener {
    final OtcOrderView dialog;
    final Context context;
    final OTCStallListResult stallResult;
    final LinearLayout quantityLayout;
    final LinearLayout priceLayout;
    final TextView moneyView;

    OtcOrderTabSelectListener(OtcOrderView dialog, Context context, OTCStallListResult stallResult,
                              LinearLayout quantityLayout, LinearLayout priceLayout, TextView moneyView) {
        this.dialog = dialog;
        this.context = context;
        this.stallResult = stallResult;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.moneyView = moneyView;
    }

    @Override
    public void onTabSelected(int position) {
        dialog.tabIndex = position;
        dialog.bindListeners(context, stallResult);
        // Clearing the field makes the amount watcher skip parsing and reset the labels; the
        // dialog's amount, balance and fee keep their earlier values.
        dialog.amountInput.setText("");
        dialog.allAmountText.setText("0.00");
        dialog.cnyPriceText.setText("0.00" + " " + stallResult.getStallInfo().getMoney());

        if (position == 0) {
            analytics.event.tracking.EventTracker.onEvent(context, "btn_BuyFloatingAmount_BuyByPrice");
            quantityLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.VISIBLE);
            this.moneyView.setText(stallResult.getStallInfo().getMoney());
            // The hint shows the money range. For example, limits 100 and 5000.00 produce "... 100
            // - 5000" after stripTrailingZeros.
            dialog.amountInput.setHint(context.getResources().getString(R.string.HomeLimit) + " " +
                    dialog.minLimit.stripTrailingZeros().toPlainString() + " - " +
                    dialog.maxLimit.stripTrailingZeros().toPlainString());
        } else if (position == 1) {
            analytics.event.tracking.EventTracker.onEvent(context, "btn_BuyFloatingPrice_BuyByQuantity");
            quantityLayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
            this.moneyView.setText(dialog.currency);
            try {
                // For BUY, the hint shows the stall's open quantity. For SELL, maxAmount is first
                // lowered to the available balance when that is smaller, and this lower value
                // stays in the dialog. Any other side leaves the hint unchanged.
                switch (dialog.side) {
                    case "BUY":
                        // Rounded down to six decimals; for example, 12.3456789 is shown as
                        // 12.345678.
                        dialog.amountInput.setHint(context.getResources().getString(R.string.OTCMaxBuyAmount) + "：" + stallResult.getStallInfo().getOpenQuantity().setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        break;
                    case "SELL":
                        if (dialog.availableAmount.compareTo(dialog.maxAmount) < 0) {
                            dialog.maxAmount = dialog.availableAmount;
                        }
                        dialog.amountInput.setHint(context.getResources().getString(R.string.OTCMaxSellAmount) + "：" + dialog.maxAmount.setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                        break;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }
    }
}
