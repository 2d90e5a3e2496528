/*
 * Forwards clicks on a view bound for CommonTipPop to its onClick. Butter Knife's debouncing drops
 * rapid repeat taps.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonTipClickListener extends DebouncingOnClickListener {

    final CommonTipPop_ViewBinding binding;
    final CommonTipPop pop;

    CommonTipClickListener(CommonTipPop_ViewBinding binding, CommonTipPop pop) {
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.onClick(view);
    }
}
