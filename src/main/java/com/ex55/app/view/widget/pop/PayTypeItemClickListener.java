/*
 * Toggles the advert-selected flag of the pay type at one list position, then has the adapter
 * refresh that row through the stored view holder.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import com.ex55.app.model.entity.res.OTCPayType;

class PayTypeItemClickListener implements View.OnClickListener {
    final OTCAdvertPayTypePop.PayTypeAdapter adapter;
    final int position;
    final OTCAdvertPayTypePop.PayTypeViewHolder holder;

    PayTypeItemClickListener(OTCAdvertPayTypePop.PayTypeAdapter payTypeAdapter, int p, OTCAdvertPayTypePop.PayTypeViewHolder viewHolder) {
        adapter = payTypeAdapter;
        position = p;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Reads and writes the same element, so two taps return it to its first state; a position
        // beyond the list throws.
        adapter.payTypePop.payTypes.get(position).setAdvertSelect(!adapter.payTypePop.payTypes.get(position).isAdvertSelect());
        adapter.updateSelection(position, holder);
    }
}
