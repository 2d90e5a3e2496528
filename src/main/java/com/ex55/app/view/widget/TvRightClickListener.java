/*
 * Debounced click handler that passes a right text click on to the header view's tvRightClick().
 * The binding reference is stored but never read here.
 */
package com.ex55.app.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRightClickListener extends DebouncingOnClickListener {
    final CommonHeaderView_ViewBinding binding;
    final CommonHeaderView view;

    TvRightClickListener(CommonHeaderView_ViewBinding commonHeaderView_ViewBinding, CommonHeaderView commonHeaderView) {
        this.binding = commonHeaderView_ViewBinding;
        this.view = commonHeaderView;
    }

    @Override
    public void doClick(View view) {
        this.view.tvRightClick();
    }
}
