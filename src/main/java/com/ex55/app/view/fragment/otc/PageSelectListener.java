package com.ex55.app.view.fragment.otc;

/**
 * Selecting a page triggers no action in this fragment.
 */
class PageSelectListener implements b.c.a.b.a_2 {
    final AdvertSellFragment fragment;

    PageSelectListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
    }
}
