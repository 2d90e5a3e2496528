/*
 * Sends a menu tap to adapter.listener.onMenuItemClick with this row's position from creation and
 * the adapter's own position field, read at click time; nothing happens while the listener is
 * null.
 */
package com.ex55.app.view.adapter;

import android.view.View;

class TradeMoreClickListener implements View.OnClickListener {
    final PopTradeMoreAdapter adapter;
    final int position;

    TradeMoreClickListener(PopTradeMoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onMenuItemClick(position, adapter.position);
        }
    }
}
