package com.ex55.app.view.fragment.otc;

import b.c.a.b.a_2;

/**
 * Callback that does nothing. The index is ignored.
 */
class AdvertBuyIgnoreListener implements a_2 {
    final AdvertBuyFragment fragment;

    AdvertBuyIgnoreListener(AdvertBuyFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void a(int index) {

    }
}
