/*
 * Handles a tab choice in the coin-type radio group. It copies the chosen label into the coin-type
 * field, closes the picker panel and unchecks its checkbox, then stores the matching quote asset
 * in the filter data.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import java.util.List;

class CoinsTypeSelectListener implements SelectRadioGroup.OnTabSelectListener {

    final OrderScreeningView view;
    final List coinTypes;

    CoinsTypeSelectListener(OrderScreeningView view, List coinTypes) {
        this.view = view;
        this.coinTypes = coinTypes;
    }
    @Override
    public void onTabSelected(int tabPosition)
    {
        // tabPosition must be a valid index into coinTypes, or get throws before any state
        // changes.
        view.etCoinsType.setText((CharSequence) coinTypes.get(tabPosition));
        view.flOrderCoinsType.setVisibility(View.GONE);
        if(view.cbCoinsType != null)
        {
            view.cbCoinsType.setChecked(false);
        }
        switch (tabPosition)
        {
            case 0:
                view.data.setQuoteAsset("BTC");
                break;
            case 1:
                view.data.setQuoteAsset("ETH");
                break;
            case 2:
                view.data.setQuoteAsset("USDD");
                break;
            case 3:
                view.data.setQuoteAsset("USDT");
                break;
            // Tabs beyond the fourth clear the quote asset; for example, position 4 stores an
            // empty string.
            default:
                view.data.setQuoteAsset("");
                break;
        }
    }
}
