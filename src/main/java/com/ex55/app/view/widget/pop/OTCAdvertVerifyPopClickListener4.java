/*
 * Debouncing click listener that forwards clicks on one bound view to the verify pop.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OTCAdvertVerifyPopClickListener4 extends DebouncingOnClickListener {
    final OTCAdvertVerifyPop_ViewBinding binding;
    final OTCAdvertVerifyPop pop;

    OTCAdvertVerifyPopClickListener4(OTCAdvertVerifyPop_ViewBinding viewBinding, OTCAdvertVerifyPop verifyPop) {
        super();
        binding = viewBinding;
        pop = verifyPop;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view, so the pop's onClick can tell which control was pressed.
        pop.onClick(view);
    }
}
