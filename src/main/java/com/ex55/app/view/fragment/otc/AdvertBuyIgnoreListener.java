/*
 * Picker item-selection listener holding an AdvertBuyFragment. Its onItemSelected body is empty,
 * so the selected index changes nothing.
 */
package com.ex55.app.view.fragment.otc;

import com.lvfq.pickerview.listener.OnItemSelectedListener;

class AdvertBuyIgnoreListener implements OnItemSelectedListener {
    final AdvertBuyFragment fragment;

    AdvertBuyIgnoreListener(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onItemSelected(int index) {

    }
}
