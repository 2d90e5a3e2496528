/*
 * Holds the ten view references of one balance-history row. The package-private fields are
 * assigned from outside by BalancesHistoryAdapter$BalancesHistoryHolder_ViewBinding, since the
 * constructor only passes the item view to RecyclerView.ViewHolder.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BalancesHistoryAdapter$BalancesHistoryHolder extends RecyclerView.ViewHolder {
    LinearLayout llTxid;
    TextView tvBalancesPair;
    TextView tvBalancesAmount;
    TextView tvBalancesStatus;
    TextView tvBalancesTime;
    TextView tvBalancesTxid;
    TextView tvBalancesAddress;
    TextView tvBalancesRemark;
    TextView tvRemarkString;
    LinearLayout llRemark;

    protected BalancesHistoryAdapter$BalancesHistoryHolder(View itemView) {
        super(itemView);
    }
}
