/*
 * Takes picker selection events for AdvertSellFragment but ignores them, so a selection routed
 * here changes nothing.
 */
package com.ex55.app.view.fragment.otc;

import com.lvfq.pickerview.listener.OnItemSelectedListener;

class PageScrollListener implements OnItemSelectedListener {
    final AdvertSellFragment fragment;

    PageScrollListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
    }
}
