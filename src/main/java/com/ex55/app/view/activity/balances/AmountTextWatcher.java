/*
 * Keeps the withdrawal amount field in a valid form while the user types, then shows the amount
 * they would receive. Each edit is trimmed to at most eight fractional digits, a lone "." becomes
 * "0.", a leading zero not followed by "." is cut back to "0", and the value is truncated to the
 * currency's precision or clamped to the available balance. When no correction applies, the
 * entered amount minus the currency's minimum withdrawal fee goes into the activity's
 * withdrawFeeRate and balanceAmount fields and is displayed, never below "0.00".
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.math.BigDecimal;

import com.ex55.app.util.StringUtil;

class AmountTextWatcher implements TextWatcher {

    final WithdrawalsActivity activity;

    AmountTextWatcher(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // Example: "1.123456789" has nine digits after the point, so it is cut at
                // indexOf(".") + 9, giving "1.12345678", and the cursor moves to the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 8) {

                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 8 + 1);

                    activity.etWithdrawAmount.setText(s);
                    activity.etWithdrawAmount.setSelection(s.length());
                }
                // Turns "." into "0." and puts the cursor after the two characters.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    activity.etWithdrawAmount.setText(s);
                    activity.etWithdrawAmount.setSelection(2);
                }

                // Example: "05" is replaced by "0" with the cursor at 1, and the method returns
                // before any balance check; "0.5" passes because its second character is ".".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        activity.etWithdrawAmount.setText(s.subSequence(0, 1));
                        activity.etWithdrawAmount.setSelection(1);
                        return;
                    }
                }
                // The available balance is parsed from the displayed text, so non-numeric text
                // there throws and lands in the catch below.
                BigDecimal availableBalanceBD = new BigDecimal(activity.tvAvailableBalance.getText().toString());
                BigDecimal amount = new BigDecimal(StringUtil.valueOrDefault(s, "0"));
                // Example: precision 2 and input "1.239" (scale 3) rewrites the field to "1.23",
                // since ROUND_DOWN truncates instead of rounding up.
                if (amount.scale() > activity.currencyPrecision) {
                    activity.etWithdrawAmount.setText("" + new BigDecimal(s.toString()).setScale(activity.currencyPrecision, BigDecimal.ROUND_DOWN));
                    activity.etWithdrawAmount.setSelection(activity.etWithdrawAmount.getText().toString().length());
                } else{
                    // Amounts above the balance are replaced by the balance itself, and the
                    // receive amount is reset to "0.00".
                    if (Double.valueOf(s.toString()) > availableBalanceBD
                            .doubleValue()) {
                        activity.etWithdrawAmount.setText(availableBalanceBD.toPlainString());
                        activity.etWithdrawAmount.setSelection(activity.etWithdrawAmount
                                .getText().toString().length());
                        activity.tvReceiveAmount.setText("0.00");
                    } else {
                        activity.withdrawFeeRate = new BigDecimal(s.toString());
                        // Example: amount 10 and minimum fee 0.5 give balanceAmount 9.5, which is
                        // shown; a result of zero or less shows "0.00".
                        activity.balanceAmount = activity.withdrawFeeRate.subtract(activity.currencyInfo
                                .getWithdrawMinFee());

                        if (activity.balanceAmount.doubleValue() > 0) {
                            activity.tvReceiveAmount.setText(String.valueOf(activity.balanceAmount));
                        } else {
                            activity.tvReceiveAmount.setText("0.00");
                        }

                        activity.llReceiveAmount.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // Empty input hides the receive row and shows "--".
                activity.tvReceiveAmount.setText("--");
                activity.llReceiveAmount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any parse or lookup failure is logged and the receive row is hidden, the same as for
            // empty input.
            e.printStackTrace();
            activity.tvReceiveAmount.setText("--");
            activity.llReceiveAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable e) {

    }
}
