/*
 * Handles a tap on a market row in the selection list. If the locally stored status for the symbol
 * is HALT, it shows a dialog naming the pair as base/quote. Otherwise it posts the chosen symbol
 * on the default EventBus and closes the hosting MarketSelectActivity.
 */
package com.ex55.app.view.fragment.markets;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.quote.MarketSelectActivity;
import com.ex55.app.view.widget.pop.ConfirmDialog;
import com.ex55.app.event.StringHolder;

import org.greenrobot.eventbus.EventBus;

class MarketItemClickListener3 implements View.OnClickListener {
    final MarketsFavoritesSelectListFragment.MarketsSelectAdapter adapter;

    MarketItemClickListener3(MarketsFavoritesSelectListFragment.MarketsSelectAdapter adapter, String symbol, SymbolInfoListResult item) {
        this.adapter = adapter;
        this.symbol = symbol;
        this.item = item;
    }

    final String symbol;
    final SymbolInfoListResult item;

    @Override
    public void onClick(View view) {
        // The status is looked up by the symbol given to the constructor, while the dialog text
        // and the posted value come from item.
        String marketStatus = LocalSp.getInstance(this.adapter.fragment.context).getMarketStatus(symbol);
        // A null or empty status counts as tradable; only an exact, case-sensitive HALT blocks the
        // selection.
        if(!TextUtils.isEmpty(marketStatus)&&marketStatus.equals("HALT")){
            ConfirmDialog.getInstance().show(this.adapter.fragment.context, this.item.getBaseAsset() + "/" + this.item.getQuoteAsset() + " " + this.adapter.fragment.context.getResources().getString(R.string.msgSuspendTrading), false, null);

        }else {
            // Subscribers receive the symbol wrapped in a StringHolder before the activity
            // finishes.
            StringHolder holder = new StringHolder();
            holder.setValue(this.item.getSymbol());
            EventBus.getDefault().post(holder);
            // The cast requires the host to be MarketSelectActivity; a null activity, as after
            // detaching, skips finish.
            MarketSelectActivity activity = (MarketSelectActivity) this.adapter.fragment.getActivity();
                if (activity != null) {
                activity.finish();
            }
        }
    }
}
