/*
 * Applies a fiat currency chosen in the wheel picker to the advert-buy form. It stores the choice,
 * sets totalScale from its precision, updates the money labels and clears the price inputs. Then
 * it shows the currency's trade limits as hints on the min and max fields.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.d.picker.WheelPicker;

import java.math.BigDecimal;

class MoneyItemClickListener2 implements WheelPicker.OnOptionSelectedListener {
    final AdvertBuyFragment fragment;

    MoneyItemClickListener2(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onSelected(View root, int position) {
        fragment.moneyIndex = position;
        fragment.selectedMoney = fragment.moneyList.get(position);
        // totalScale sets the price field's decimals and the rounding of the computed total in
        // both text watchers.
        fragment.totalScale = new Integer(fragment.selectedMoney.getPrecision());
        fragment.updateMoneyLabels(fragment.selectedMoney);
        fragment.clearPriceInputs();
        // The limits are cut to totalScale places for the hint. For example, a minimum of 100.50
        // with precision 0 shows "100".
        fragment.etMinLimit.setHint(fragment.selectedMoney.getTradeMinLimit().setScale(fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        fragment.etMaxLimit.setHint(fragment.selectedMoney.getTradeMaxLimit().setScale(fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
    }
}
