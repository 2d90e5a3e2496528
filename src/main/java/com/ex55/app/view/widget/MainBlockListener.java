/*
 * Selection listener for GainersAdapter that copies each selection flag into the MainBlockView's
 * hasData field.
 */
package com.ex55.app.view.widget;

import com.ex55.app.view.adapter.GainersAdapter;

class MainBlockListener implements GainersAdapter.OnSelectListener {
    final MainBlockView view;

    MainBlockListener(MainBlockView mainBlockView) {
        this.view = mainBlockView;
    }

    @Override
    public void onSelect(boolean z) {
        this.view.hasData = z;
    }
}
