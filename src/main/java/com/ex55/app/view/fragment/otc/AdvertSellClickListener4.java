/*
 * Forwards a debounced click to the fragment's onClick, which handles all such views in one place.
 * Only target is used when a click arrives.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertSellClickListener4 extends DebouncingOnClickListener {
    final AdvertSellFragment_ViewBinding binding;
    final AdvertSellFragment target;

    AdvertSellClickListener4(AdvertSellFragment_ViewBinding binding, AdvertSellFragment advertSellFragment) {
        this.binding = binding;
        this.target = advertSellFragment;
    }

    /**
     * Debouncing happens in the superclass before this call. Here the click is only passed on,
     * unchanged, to the fragment.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
