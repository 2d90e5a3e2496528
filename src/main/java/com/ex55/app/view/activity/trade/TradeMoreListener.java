/*
 * Receives header-menu picks from the TradeMoreView popup. It dismisses the popup, then runs an
 * SSO token check whose callback opens the picked screen, passing the first int along as the
 * choice; close does nothing.
 */
package com.ex55.app.view.activity.trade;

import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.pop.TradeMoreView;

class TradeMoreListener implements PopTradeMoreAdapter.OnMoreMenuListener {
    final HeaderRightListener parent;

    TradeMoreListener(HeaderRightListener paramHeaderRightListener) {
        this.parent = paramHeaderRightListener;
    }

    @Override
    public void close() {
    }

    @Override
    public void onMenuItemClick(int paramInt1, int paramInt2) {
        TradeMoreView.getInstance().dismiss();
        // The second int is not used; only the first decides the target in SsoTokenMenuCallback.
        TradeBizApi.getInstance().checkSSOToken(this.parent.activity.context, new SsoTokenMenuCallback(this, paramInt1));
    }
}
