/*
 * Forwards a click on an advert-buy button to the fragment's onClick. It uses Butter Knife's
 * DebouncingOnClickListener, which calls doClick only for clicks that are not dropped as quick
 * repeats.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertBuyButtonClickListener extends DebouncingOnClickListener {
    final AdvertBuyFragment_ViewBinding binding;
    final AdvertBuyFragment fragment;

    AdvertBuyButtonClickListener(AdvertBuyFragment_ViewBinding binding1, AdvertBuyFragment fragment1) {
        binding = binding1;
        fragment = fragment1;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed on unchanged, so the fragment's handler decides what the click means.
        fragment.onClick(p0);
    }
}
