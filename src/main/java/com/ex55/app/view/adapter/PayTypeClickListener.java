/*
 * Reports a tap on a pay type row as its position, fixed at creation, plus the adapter's
 * requestCode; adapter.listener is read at click time and a null listener ignores the tap.
 */
package com.ex55.app.view.adapter;

import android.view.View;

class PayTypeClickListener implements View.OnClickListener {
    final PopPayTypeAdapter adapter;
    final int position;

    PayTypeClickListener(PopPayTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSelect(position, adapter.requestCode);
        }
    }
}
