package com.ex55.app.view.fragment.otc;

class PageScrollListener implements b.c.a.b.a_2 {
    final AdvertSellFragment fragment;

    PageScrollListener(AdvertSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
    }
}
