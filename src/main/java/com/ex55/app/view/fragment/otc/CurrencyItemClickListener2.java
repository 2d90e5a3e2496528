/*
 * Applies a currency chosen in the wheel picker to the advert-buy form. It stores the index and
 * the item, sets priceScale from the currency's precision, and updates both currency labels. Then
 * it clears the price inputs so values typed under the old currency are removed.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.d.picker.WheelPicker;

class CurrencyItemClickListener2 implements WheelPicker.OnOptionSelectedListener {
    final AdvertBuyFragment fragment;

    CurrencyItemClickListener2(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onSelected(View root, int position) {
        fragment.currencyIndex = position;
        fragment.selectedCurrency = fragment.currencyList.get(position);
        // priceScale limits how many decimals the quantity field accepts in BuyNumberTextWatcher.
        fragment.priceScale = fragment.selectedCurrency.getPrecision().intValue();
        fragment.tvUseCurrency.setText(fragment.selectedCurrency.getCurrency());
        fragment.tvCurrency.setText(fragment.selectedCurrency.getCurrency());
        fragment.clearPriceInputs();
    }
}
