/*
 * Debounced click handler that passes a click on the alternate right button to the header view's
 * clickRightBtn0(). The binding reference is stored but never read.
 */
package com.ex55.app.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightClickAltListener extends DebouncingOnClickListener {
    final CommonHeaderView_ViewBinding binding;
    final CommonHeaderView view;

    RightClickAltListener(CommonHeaderView_ViewBinding commonHeaderView_ViewBinding, CommonHeaderView commonHeaderView) {
        this.binding = commonHeaderView_ViewBinding;
        this.view = commonHeaderView;
    }

    @Override
    public void doClick(View view) {
        this.view.clickRightBtn0();
    }
}
