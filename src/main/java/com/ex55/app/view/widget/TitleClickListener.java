/*
 * Debounced click handler that passes a title click on to the header view's titleClick(). The
 * binding reference is stored but never read here.
 */
package com.ex55.app.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
    final CommonHeaderView_ViewBinding binding;
    final CommonHeaderView view;

    TitleClickListener(CommonHeaderView_ViewBinding commonHeaderView_ViewBinding, CommonHeaderView commonHeaderView) {
        this.binding = commonHeaderView_ViewBinding;
        this.view = commonHeaderView;
    }

    @Override
    public void doClick(View view) {
        this.view.titleClick();
    }
}
