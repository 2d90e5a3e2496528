/*
 * Starts deleting a payment method. A long press on a row shows DeletePayPop anchored at the row's
 * tvState view. It passes this object so the later listeners can reach the adapter, holder and
 * position.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.view.widget.pop.DeletePayPop;

class PayItemLongClickListener implements View.OnLongClickListener {
    final PayListActivity.PayAdapter adapter;
    final PayListActivity.PayAdapter.PayHolder holder;
    final int position;

    PayItemLongClickListener(PayListActivity.PayAdapter adapter, PayListActivity.PayAdapter.PayHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        DeletePayPop.getInstance().show(holder.tvState, new DeletePayConfirmListener(PayItemLongClickListener.this));
        // Returning true consumes the long press.
        return true;
    }
}
