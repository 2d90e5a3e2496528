/*
 * View holder for one order row in the buy page's list; the matching _ViewBinding class fills its
 * seven TextViews, which are null before binding and after unbind.
 */
package com.ex55.app.view.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder extends RecyclerView.ViewHolder {
    TextView tvSymbol;
    TextView tvStatus;
    TextView tvPrice;
    TextView tvAmount;
    TextView tvOrderDateTime;
    TextView tvOrderTime;
    TextView tvCancel;

    protected TradeBuyFragment$TradeBuyAdapter$TradeBuyHolder(View itemView) {
        super(itemView);
    }
}
