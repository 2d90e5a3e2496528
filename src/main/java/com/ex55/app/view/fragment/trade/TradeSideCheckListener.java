/*
 * Reacts to the buy/sell radio group in TradeOrderFragment. It logs a tab event, records the side
 * in isBuy and passes it to applySide. It then prefills the price field from the top of the depth
 * book: the best ask when buying, the best bid when selling, both cut down to priceScale.
 */
package com.ex55.app.view.fragment.trade;

import android.widget.RadioGroup;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;

import java.math.BigDecimal;

class TradeSideCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TradeOrderFragment fragment;

    TradeSideCheckListener(TradeOrderFragment orderFragment) {
        fragment = orderFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's checked id, not the checkedId argument; any other id does
        // nothing.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rbTradeBuy:
                EventTracker.onEvent(fragment.getContext(), "btn_Exchange_ClickOnTabToBuy");
                // isBuy must be set before applySide, which receives it.
                fragment.isBuy = true;
                fragment.applySide(fragment.isBuy);
                BigDecimal asks1 = fragment.depthView.getAsks1();
                if (asks1 != null && fragment.etInputPrice != null) {
                    // Buying prefills the best ask, rounded down to
                    // priceScale. For example, 0.123456 at scale 4 gives 0.1234.
                    fragment.etInputPrice.setText(asks1.setScale(fragment.priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                    // The cursor moves to the end of the prefilled text so typing continues after
                    // it.
                    fragment.etInputPrice.setSelection(fragment.etInputPrice.getText().toString().length());
                }
                break;
            case R.id.rbTradeSell:
                EventTracker.onEvent(fragment.getContext(), "btn_Exchange_ClickTabToSell");
                fragment.isBuy = false;
                fragment.applySide(fragment.isBuy);
                // Selling mirrors buying with the best bid, so a bid of 0.98765 at scale 2 gives
                // 0.98.
                BigDecimal bids1 = fragment.depthView.getBids1();
                // With no bid data or no price field, the typed price stays as it was; the side
                // change above has still been applied.
                if (bids1 == null || fragment.etInputPrice == null) {
                    break;
                }

                fragment.etInputPrice.setText(bids1.setScale(fragment.priceScale, BigDecimal.ROUND_DOWN).toPlainString());
                fragment.etInputPrice.setSelection(fragment.etInputPrice.getText().toString().length());
                break;
            default:
                break;
        }

    }
}
