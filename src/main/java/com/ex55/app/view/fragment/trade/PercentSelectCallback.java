/*
 * When the check result is non-empty, fills the amount field with a ratio of a value held on the
 * fragment. For a buy, amountValue is divided by the entered price to get a quantity; for a sell,
 * priceValue is used directly. Results are truncated down to quantityScale. An error shows the
 * login prompt string.
 */
package com.ex55.app.view.fragment.trade;

import android.text.TextUtils;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;

class PercentSelectCallback implements ResultCallback<String> {
    final TradeOrderFragment fragment;
    final boolean isBuy;
    final BigDecimal ratio;

    PercentSelectCallback(TradeOrderFragment fragment, boolean isBuy, BigDecimal ratio) {
        this.fragment = fragment;
        this.isBuy = isBuy;
        this.ratio = ratio;
    }

    @Override
    public void success(String data) {
        if (!TextUtils.isEmpty(data)) {
            /*
            1、检验是否登录；
            2、按买卖区分计算；
                2.1、买：按价格除输入总价，乘百分比设置；
                2.2、卖：按输入额直接乘百分比设置；
             */
            if (isBuy) {
                String inputPrice = fragment.etInputPrice.getText().toString();
                // The tests run in order, so empty text is never parsed. An empty or zero price,
                // or a non-positive amountValue, falls to the else branch and resets the fields.
                if (!TextUtils.isEmpty(inputPrice) && fragment.amountValue.doubleValue() > 0
                        && new BigDecimal(inputPrice).signum() != 0) {
                    BigDecimal price = new BigDecimal(inputPrice);
                    // Example: amountValue 100, price 3 and ratio 0.5 give 100/3 = 33.3333333333
                    // at ten places, then 16.66666666665, shown as "16.6666" with quantityScale 4.
                    BigDecimal amount = fragment.amountValue.divide(price, 10, BigDecimal.ROUND_DOWN);
                    amount = amount.multiply(ratio);
                    fragment.etInputAmount.setText(amount.setScale(fragment.quantityScale, BigDecimal.ROUND_DOWN).toPlainString());
                    fragment.etInputAmount.setSelection(fragment.etInputAmount.getText().toString().length());
                } else {
                    fragment.tvResultPrice.setText("0.00");
                    // Resets the total to "0.00" and the amount to zero at quantityScale, for
                    // example "0.0000" for scale 4.
                    fragment.etInputAmount.setText(new BigDecimal(0).setScale(fragment.quantityScale, BigDecimal.ROUND_DOWN).toPlainString());
                }
            } else {
                if (fragment.priceValue.doubleValue() > 0) {
                    // Sell example: priceValue 2.5 with ratio 0.25 gives 0.625, shown as "0.62"
                    // for quantityScale 2.
                    BigDecimal amount = fragment.priceValue.multiply(ratio);
                    fragment.etInputAmount.setText(amount.setScale(fragment.quantityScale, BigDecimal.ROUND_DOWN).toPlainString());
                    fragment.etInputAmount.setSelection(fragment.etInputAmount.getText().toString().length());
                } else {
                    fragment.tvResultPrice.setText("0.00");
                    fragment.etInputAmount.setText(new BigDecimal(0).setScale(fragment.quantityScale, BigDecimal.ROUND_DOWN).toPlainString());
                }
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        ToastUtil.show(fragment.getResString(R.string.wdzhLogin));
    }
}
