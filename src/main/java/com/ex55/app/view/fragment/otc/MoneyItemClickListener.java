/*
 * Applies a fiat currency picked from the wheel picker to AdvertSellFragment. It stores the choice
 * and its precision as totalScale, shows it, and clears the inputs. It then sets the min and max
 * limit hints from the currency's trade limits, cut to that precision.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.d.picker.WheelPicker;

import java.math.BigDecimal;

class MoneyItemClickListener implements WheelPicker.OnOptionSelectedListener {
    final AdvertSellFragment fragment;

    MoneyItemClickListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(View view, int position) {
        // Background alpha is set back to opaque first, before any lookup below can fail.
        DensityUtil.setBackgroundAlpha(this.fragment.getActivity(), 1.0f);
        this.fragment.selectedMoneyIndex = position;
        this.fragment.fiatMoney = this.fragment.moneyList.get(position);
        // totalScale comes from the currency's precision, and the hint rounding below depends on
        // it.
        this.fragment.totalScale = new Integer(this.fragment.fiatMoney.getPrecision());
        this.fragment.showFiatMoney(this.fragment.fiatMoney);
        // Inputs are cleared before the hints change, so no amount typed under the old currency
        // stays in the form.
        this.fragment.clearInputs();
        // ROUND_DOWN: with scale 2, 10.567 becomes 10.56; 100.00 is shown as
        // "100" after trailing zeros are stripped.
        this.fragment.etMinLimit.setHint(this.fragment.fiatMoney.getTradeMinLimit().setScale(this.fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
        // Uses the same rounding as the minimum hint. With scale 0, a limit of 5000.9 shows as
        // "5000".
        this.fragment.etMaxLimit.setHint(this.fragment.fiatMoney.getTradeMaxLimit().setScale(this.fragment.totalScale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
    }
}
