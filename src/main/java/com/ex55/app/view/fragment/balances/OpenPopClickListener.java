/*
 * Shows the shared pie chart pop-up with the fragment's pieEntitiesByCurrency as they stand at
 * click time.
 */
package com.ex55.app.view.fragment.balances;

import android.view.View;

import com.ex55.app.view.widget.pop.PieChartPop;

class OpenPopClickListener implements View.OnClickListener {
    final BalancesCoinsFragment fragment;

    OpenPopClickListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PieChartPop.getInstance().show(fragment.getContext(), fragment.pieEntitiesByCurrency);
    }
}
