/*
 * Keeps the order dialog's amount, balance and fee fields and its two summary labels in step with
 * the amount field as the user types. The dialog's tabIndex picks the mode. On tab 0 the typed
 * value is a sum of money, limited to two decimals, and the quantity is found by dividing it by
 * the dialog's price. On tab 1 it is a quantity, limited to six decimals, and the money total is
 * found by multiplying it by the price. afterTextChanged resets the labels when the field is
 * emptied and caps the text length.
 */
package com.ex55.app.view.widget.pop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ex55.app.model.entity.res.OTCStallListResult;

import java.math.BigDecimal;

class AmountTextWatcher implements TextWatcher {
    /**
     * Maximum number of characters kept in the field; afterTextChanged sets it back to 14 before
     * each trim.
     */
    private int maxLength = 14;
    final OtcOrderView dialog;
    final OTCStallListResult stallResult;

    AmountTextWatcher(OtcOrderView dialog, OTCStallListResult stallResult) {
        this.dialog = dialog;
        this.stallResult = stallResult;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            if (dialog.tabIndex == 0) {
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For example, "12.345" gives 6-1-2=3,
                    // which is more than 2, so the text is cut to indexOf+3 = "12.34" and written
                    // back with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".")+2+1);
                        dialog.amountInput.setText(s);
                        dialog.amountInput.setSelection(s.length());
                    }
                }
                // A lone point becomes "0.", so the BigDecimal parse below gets a digit before it;
                // the cursor goes after the point.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    dialog.amountInput.setText(s);
                    dialog.amountInput.setSelection(2);
                }

                // A leading zero may be followed only by a point: "05" is cut back to "0", and
                // this call returns before anything is parsed.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dialog.amountInput.setText(s.subSequence(0, 1));
                        dialog.amountInput.setSelection(1);
                        return;
                    }
                }
                // In money mode, balance is the amount rounded down to two decimals, and fee is
                // amount/price rounded down to six decimals. For example, 100 at price 6.5 gives a
                // fee of 15.384615. A zero price makes divide throw ArithmeticException.
                dialog.amount = new BigDecimal(s.toString());
                dialog.balance = new BigDecimal(0);
                dialog.balance = dialog.amount.setScale(2, BigDecimal.ROUND_DOWN);

                dialog.fee = dialog.amount.divide(dialog.price, 6, BigDecimal.ROUND_DOWN);
                dialog.allAmountText.setText(dialog.fee.setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                dialog.cnyPriceText.setText(dialog.balance.stripTrailingZeros().toPlainString() + " " + stallResult.getStallInfo().getMoney());

            } else if (dialog.tabIndex == 1) {

                if (s.toString().contains(".")) {
                    // Same rule as tab 0, but six decimals are kept: "1.1234567" is cut to
                    // "1.123456".
                    if (s.length() - 1 - s.toString().indexOf(".") > 6) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".")+6+1);
                        dialog.amountInput.setText(s);
                        dialog.amountInput.setSelection(s.length());
                    }
                }
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    dialog.amountInput.setText(s);
                    dialog.amountInput.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        dialog.amountInput.setText(s.subSequence(0, 1));
                        dialog.amountInput.setSelection(1);
                        return;
                    }
                }
                // In quantity mode, fee holds the typed quantity rounded down to six decimals, and
                // balance is quantity times price rounded down to two. For example, 2.5 at price
                // 6.53 gives 16.325, shown as 16.32.
                dialog.amount = new BigDecimal(s.toString());
                dialog.balance = new BigDecimal(0);
                dialog.fee = dialog.amount.setScale(6, BigDecimal.ROUND_DOWN);
                dialog.allAmountText.setText(dialog.fee.stripTrailingZeros().toPlainString());
                dialog.balance = dialog.amount.multiply(dialog.price).setScale(2, BigDecimal.ROUND_DOWN);
                dialog.cnyPriceText.setText(dialog.balance.stripTrailingZeros().toPlainString() + " " + stallResult.getStallInfo().getMoney());

            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field shows zero in both labels; the dialog's amount, balance and fee keep
        // their last parsed values.
        if (TextUtils.isEmpty(s.toString())) {
            dialog.allAmountText.setText("0.00");
            dialog.cnyPriceText.setText("0.00" + " " + stallResult.getStallInfo().getMoney());
        } else {
            maxLength = 14;
            // Removes the characters from index 14 up to the end of the text.
            if (s.toString().length() > maxLength) {
                s.delete(maxLength, s.length());
            }
        }
    }
}
