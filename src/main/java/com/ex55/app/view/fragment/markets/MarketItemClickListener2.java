/*
 * Handles a tap on one symbol row of the market selection list. After logging a tracking event, it
 * either warns that the market is halted or posts the chosen symbol on the default EventBus and
 * closes the selecting activity; both branches reach the context and activity through the
 * adapter's fragment.
 */
package com.ex55.app.view.fragment.markets;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.event.StringHolder;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.quote.MarketSelectActivity;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

class MarketItemClickListener2 implements View.OnClickListener {

    final MarketsSelectListFragment.MarketsSelectAdapter adapter;
    final String marketCode;
    final SymbolInfoListResult symbolInfo;

    MarketItemClickListener2(MarketsSelectListFragment.MarketsSelectAdapter adapter, String marketCode, SymbolInfoListResult symbolInfo) {
        this.adapter = adapter;
        this.marketCode = marketCode;
        this.symbolInfo = symbolInfo;
    }

    @Override
    public void onClick(View view) {
        analytics.event.tracking.EventTracker.onEvent(adapter.fragment.getContext(), "btn_ChangePair_SelectADealPair");
        String stat = LocalSp.getInstance(adapter.fragment.context).getMarketStatus(marketCode);
        // Only the exact status string HALT blocks the choice; an empty or null status counts as
        // open.
        if (!TextUtils.isEmpty(stat) && stat.equals("HALT")) {
            String title = symbolInfo.getBaseAsset() + "/" + symbolInfo.getQuoteAsset() + " " + adapter.fragment.context.getResources().getString(R.string.msgSuspendTrading);
            ConfirmDialog.getInstance().show(adapter.fragment.context, title, false, null);
        } else {
            StringHolder eventHolder = new StringHolder();
            eventHolder.setValue(symbolInfo.getSymbol());
            // The symbol is posted before the activity finishes, so subscribers get it as this
            // screen closes.
            EventBus.getDefault().post(eventHolder);
            // The cast requires the host to be a MarketSelectActivity, and a detached fragment
            // yields null, so nothing finishes.
            MarketSelectActivity orderActivity = (MarketSelectActivity) adapter.fragment.getActivity();
            if (orderActivity != null) {
                orderActivity.finish();
            }
        }
    }
}
