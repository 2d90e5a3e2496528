/*
 * Reacts to focus changes on the price input. Gaining focus starts a token check whose error path
 * opens the login screen, and it colours the box by trade side. A buy uses green and a sell uses
 * red, swapped when beginColor equals AppConstants.colorError. Losing focus restores the
 * unselected background.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;

class FocusPriceListener implements View.OnFocusChangeListener {
    final TradeOrderFragment fragment;

    FocusPriceListener(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The colour is applied at once, not in the callback, so it does not wait for the
            // check.
            TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new LoginRedirectCallback(this));
            if (fragment.isBuy) {
                if (fragment.beginColor == AppConstants.colorError) {
                    fragment.llInputPrice.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_red));
                } else {
                    fragment.llInputPrice.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_green));
                }
            } else {
                if (fragment.beginColor == AppConstants.colorError) {
                    fragment.llInputPrice.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_green));
                } else {
                    fragment.llInputPrice.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_red));
                }
            }
        } else {
            fragment.llInputPrice.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_unselect));
        }
    }
}
