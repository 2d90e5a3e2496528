/*
 * Keeps the quantity input within sellNumberScale decimals. From price times quantity, it fills
 * AdvertSellFragment's total price and maximum limit.
 */
package com.ex55.app.view.fragment.otc;

import android.text.Editable;
import android.text.TextWatcher;

import com.ex55.app.util.StringUtil;

import java.math.BigDecimal;

class AmountTextWatcher implements TextWatcher {

  final AdvertSellFragment fragment;

  AmountTextWatcher(AdvertSellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // limitDecimals may call setText, which re-enters this watcher.
    fragment.limitDecimals(s, fragment.etSellNumber, fragment.sellNumberScale);
  }

  @Override
  public void afterTextChanged(Editable s) {
    // BigDecimal cannot parse a lone dot, so nothing is derived from it.
    if (StringUtil.valueOrDefault(s).equals(".")) {
      return;
    }
    if (!StringUtil.valueOrDefault(s, "0").equals("0")) {
      BigDecimal number = new BigDecimal(StringUtil.valueOrDefault(s));
      if (!StringUtil.valueOrDefault(fragment.etSellPrice.getText()).isEmpty()
              && !StringUtil.valueOrDefault(fragment.etSellPrice.getText()).equals(".")) {
        // For example, price 6.5 and quantity 3 give 19.5 after rounding down at totalScale, and
        // the maximum limit gets its whole part, 19.
        BigDecimal totalPrice = new BigDecimal(StringUtil.valueOrDefault(fragment.etSellPrice.getText()))
                .multiply(number).setScale(fragment.totalScale, BigDecimal.ROUND_DOWN);
        fragment.etSellTotalPrice.setText(totalPrice.stripTrailingZeros().toPlainString());
        fragment.etMaxLimit.setText("" + totalPrice.toBigInteger());
      }
    }
    // An emptied quantity clears both derived fields.
    if (StringUtil.valueOrDefault(s, "").isEmpty()) {
      fragment.etSellTotalPrice.setText("");
      fragment.etMaxLimit.setText("");
    }
  }
}
