/*
 * Debounced click handler that passes a close click on to the header view's closeView(). The
 * binding reference is stored but never read here.
 */
package com.ex55.app.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final CommonHeaderView_ViewBinding binding;
    final CommonHeaderView view;

    CloseClickListener(CommonHeaderView_ViewBinding commonHeaderView_ViewBinding, CommonHeaderView commonHeaderView) {
        this.binding = commonHeaderView_ViewBinding;
        this.view = commonHeaderView;
    }

    @Override
    public void doClick(View view) {
        this.view.closeView();
    }
}
