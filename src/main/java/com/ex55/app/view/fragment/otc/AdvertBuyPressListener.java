/*
 * Passes debounced clicks on an advert-buy view straight to the fragment's onClick, so one handler
 * serves every view bound this way.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertBuyPressListener extends DebouncingOnClickListener {
  final AdvertBuyFragment_ViewBinding binding;
  final AdvertBuyFragment fragment;

  AdvertBuyPressListener(AdvertBuyFragment_ViewBinding binding0, AdvertBuyFragment fragment0) {
    super();
    this.binding = binding0;
    this.fragment = fragment0;
  }

    @Override
  public void doClick(View view) {
    // Butter Knife's debouncing base class filters repeated taps before this forward runs.
    fragment.onClick(view);
  }
}
