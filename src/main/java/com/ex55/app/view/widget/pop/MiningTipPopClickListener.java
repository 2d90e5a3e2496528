/*
 * Debouncing click listener that forwards clicks to MiningTipPop.onClick, so
 * DebouncingOnClickListener filters rapid repeat taps before they reach it.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MiningTipPopClickListener extends DebouncingOnClickListener {
    final MiningTipPop_ViewBinding binding;
    final MiningTipPop pop;

    MiningTipPopClickListener(MiningTipPop_ViewBinding binding, MiningTipPop pop) {
        super();
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onClick(view);
    }
}
