/*
 * Keeps the transfer amount field well formed and bounded as the user types. onTextChanged cuts
 * decimals beyond activity.precision, turns a lone "." into "0." and collapses a leading zero that
 * no point follows. afterTextChanged caps the value at the number in tvTotalMoney's hint and tints
 * tvTransfer blue only for a nonzero amount.
 */
package com.ex55.app.view.activity.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.R;
import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

class AssetTransferAmountWatcher implements TextWatcher {
    final AssetTransferActivity activity;

    AssetTransferAmountWatcher(AssetTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count of digits after the point is length - 1 - indexOf("."). For example, "1.234"
        // with precision 2 gives 3, which is above 2, so the text is cut at 1 + 2 + 1 = 4, leaving
        // "1.23".
        if ((s.toString().contains(".")) && (s.length() - 1
                - s.toString().indexOf(".") > activity.precision)) {
            s = s.toString().subSequence(0,
                    s.toString().indexOf(".") + activity.precision + 1);
            activity.etNumber.setText(s);
            activity.etNumber.setSelection(s.length());
        }

        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            activity.etNumber.setText(s);
            activity.etNumber.setSelection(2);
        }

        // For example, "05" becomes "0", while "0.5" passes because its second character is the
        // point.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.etNumber.setText(s.subSequence(0, 1));
                activity.etNumber.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "." is excluded because new BigDecimal throws NumberFormatException on it.
        if (!StringUtil.valueOrDefault(activity.tvTotalMoney.getHint()).isEmpty() && !StringUtil.valueOrDefault(s).isEmpty()
                && !".".equals(s.toString())) {
            BigDecimal tranferCNY = new BigDecimal(StringUtil.valueOrDefault(s));
            BigDecimal tranferMaxCNY = new BigDecimal(StringUtil.valueOrDefault(activity.tvTotalMoney.getHint()));
            if (tranferCNY.doubleValue() > tranferMaxCNY.doubleValue()) {
                if("0".equals(StringUtil.valueOrDefault(activity.tvTotalMoney.getHint(), "0"))){
                    activity.etNumber.setText("0");
                } else {
                    // For example, a hint of "12.3456" with precision 2 becomes "12.34"; rounding
                    // down keeps the capped value at or below the maximum.
                    activity.etNumber.setText(tranferMaxCNY.setScale(activity.precision, RoundingMode.DOWN).toPlainString());
                }
                activity.etNumber.setSelection(StringUtil.valueOrDefault(activity.etNumber.getText()).length());
            }
        }
        // A lone "." is skipped here too, since Double.valueOf rejects it.
        if (!".".equals(s.toString())) {
            double num = Double.valueOf(StringUtil.trimTrailingZeros(StringUtil.valueOrDefault(s, "0")));
            if (num != 0) {
                activity.tvTransfer.setBackground(activity.getDrawableById(R.drawable.bg_gray_circle_blue));
            } else {
                activity.tvTransfer.setBackground(activity.getDrawableById(R.drawable.bg_gray_circle));
            }
        }
    }
}
