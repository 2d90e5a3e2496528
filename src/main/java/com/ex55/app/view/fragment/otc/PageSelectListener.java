/*
 * Implements the picker's item-selected callback for AdvertSellFragment with an empty body, so
 * selections made through it have no effect.
 */
package com.ex55.app.view.fragment.otc;

import com.lvfq.pickerview.listener.OnItemSelectedListener;

class PageSelectListener implements OnItemSelectedListener {
    final AdvertSellFragment fragment;

    PageSelectListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
    }
}
