/*
 * Forwards clicks on the sell-advert views to the fragment's onClick, while the debouncing base
 * class filters out rapid repeat clicks before doClick runs.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertSellClickListener extends DebouncingOnClickListener {
  final AdvertSellFragment_ViewBinding binding;

  final AdvertSellFragment fragment;

  AdvertSellClickListener(AdvertSellFragment_ViewBinding binding, AdvertSellFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
