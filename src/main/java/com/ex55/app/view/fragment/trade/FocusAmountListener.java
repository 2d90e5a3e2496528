/*
 * Reacts to focus changes on the amount input. Gaining focus starts a token check whose error path
 * opens the login screen, and it colours the box by trade side. A buy uses green and a sell uses
 * red, and the two are swapped when the fragment's beginColor equals AppConstants.colorError.
 * Losing focus restores the unselected background.
 */
package com.ex55.app.view.fragment.trade;

import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;

class FocusAmountListener implements View.OnFocusChangeListener {
    final TradeOrderFragment fragment;

    FocusAmountListener(TradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The background below is set right after this call, not in its callback, so it
            // changes whatever the check returns.
            TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new LoginRedirectAmountCallback(this));
            if (fragment.isBuy) {
                if (fragment.beginColor == AppConstants.colorError) {
                    fragment.llInputAmount.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_red));
                } else {
                    fragment.llInputAmount.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_green));
                }
            } else {
                if (fragment.beginColor == AppConstants.colorError) {
                    fragment.llInputAmount.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_green));
                } else {
                    fragment.llInputAmount.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_red));
                }
            }
        } else {
            fragment.llInputAmount.setBackground(fragment.getDrawableById(R.drawable.trade_order_input_unselect));
        }
    }
}
