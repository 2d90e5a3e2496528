/*
 * Fills the order view's amount input with the largest amount the stall allows, then puts the
 * cursor after the text. On tab 0 that amount is the stall's maxLimit. On tab 1 a SELL side gets
 * the smaller of the view's maxAmount and availableAmount. Any other side on tab 1 gets maxLimit
 * divided by the stall price. Any other tabIndex does nothing, and exceptions are printed and
 * swallowed.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import com.ex55.app.model.entity.res.OTCStallListResult;

import java.math.BigDecimal;

/**
 * 点击后将最大限额（或最大数量）填入输入框
 */
class MaxAmountClickListener implements View.OnClickListener {
    final OtcOrderView orderView;
    final OTCStallListResult result;

    MaxAmountClickListener(OtcOrderView otcOrderView, OTCStallListResult stallListResult) {
        this.orderView = otcOrderView;
        this.result = stallListResult;
    }

    @Override
    public void onClick(View view) {
        if (this.orderView.tabIndex == 0) {
            try {
                // ROUND_DOWN cuts it to two places before trailing zeros are dropped. For
                // example, 100.129 becomes 100.12, and 100.10 becomes 100.1. Plain string avoids
                // forms like 1E+2.
                this.orderView.amountInput.setText(this.result.getStallInfo().getMaxLimit().setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                // Moving the cursor to the text's end lets the user keep editing from the filled
                // value.
                this.orderView.amountInput.setSelection(this.orderView.amountInput.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.orderView.tabIndex == 1) {
            try {
                if (this.orderView.side.equals("SELL")) {
                    if (this.orderView.availableAmount.compareTo(this.orderView.maxAmount) < 0) {
                        // Example: maxAmount 50 and availableAmount 30 gives 30. The view's
                        // maxAmount field is overwritten, so later reads of it see 30.
                        this.orderView.maxAmount = this.orderView.availableAmount;
                    }
                    this.orderView.amountInput.setText(this.orderView.maxAmount.stripTrailingZeros().toPlainString());
                    this.orderView.amountInput.setSelection(this.orderView.amountInput.getText().length());
                    // Returning here keeps sellers out of the price-based branch below.
                    return;
                }
                // Example: limit 1000 at price 7 gives 142.857142, cut toward zero at six places.
                // A zero price makes divide throw ArithmeticException, and the catch below takes
                // it.
                BigDecimal divide = this.result.getStallInfo().getMaxLimit().divide(this.result.getStallInfo().getPrice(), 6, BigDecimal.ROUND_DOWN);
                this.orderView.amountInput.setText(divide.stripTrailingZeros().stripTrailingZeros().toPlainString());
                this.orderView.amountInput.setSelection(this.orderView.amountInput.getText().length());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
