/*
 * Applies a currency picked from the wheel picker to AdvertSellFragment. It stores the index and
 * entry, takes the sell amount scale from the currency's precision, shows the currency name, and
 * then resets the form and re-runs the login and OTC check so the inputs match the new currency.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.d.picker.WheelPicker;

class CurrencyItemClickListener implements WheelPicker.OnOptionSelectedListener {
    final AdvertSellFragment fragment;

    CurrencyItemClickListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(View view, int position) {
        // Position is used directly as an index into currencyList, so the picker has to be filled
        // from that same list.
        this.fragment.selectedCurrencyIndex = position;
        this.fragment.currencyInfo = this.fragment.currencyList.get(position);
        this.fragment.sellNumberScale = this.fragment.currencyInfo.getPrecision().intValue();
        this.fragment.tvUseCurrency.setText(this.fragment.currencyInfo.getCurrency());
        // Inputs are cleared after the scale changes, so no amount typed under the old precision
        // stays in the form.
        this.fragment.clearInputs();
        this.fragment.checkLoginAndOtc();
        // Sets the activity's background alpha back to 1.0 (fully opaque) once the choice is
        // applied.
        DensityUtil.setBackgroundAlpha(this.fragment.getActivity(), 1.0f);
    }
}
