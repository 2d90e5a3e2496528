/*
 * Long-press handler for a favorites edit row: it starts dragging that row's holder through the
 * activity's touch helper, then plays long-press haptics on the row even when haptics are turned
 * off globally.
 */
package com.ex55.app.view.activity.quote;

import android.view.HapticFeedbackConstants;
import android.view.View;

class DragLongClickListener implements View.OnLongClickListener {

    final MarketsFavoritesEditActivity.MarketsEditAdapter adapter;
    final MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder;

    DragLongClickListener(MarketsFavoritesEditActivity.MarketsEditAdapter adapter,
            MarketsFavoritesEditActivity.MarketsEditAdapter.MarketHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.activity.touchHelper.startDrag(holder);
        holder.marketsInfoItem.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        // False leaves the long click unconsumed.
        return false;
    }
}
