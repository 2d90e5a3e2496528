/*
 * When its request succeeds, opens the asset-transfer screen with the trimmed currency text as the
 * CurrencyType extra; errors are ignored.
 */
package com.ex55.app.view.fragment.otc;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.otc.AssetTransferActivity;

class OpenAssetTransferCallback implements ResultCallback<String> {
  final AdvertSellFragment fragment;

  OpenAssetTransferCallback(AdvertSellFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void success(String result) {
    Intent dt = new Intent(fragment.getContext(), AssetTransferActivity.class);
    // Trimming keeps spaces around the shown currency name out of the extra.
    dt.putExtra("CurrencyType", fragment.tvUseCurrency.getText().toString().trim());
    fragment.startActivity(dt);
  }

    @Override
  public void error(Object errorCode, Object msg) {}
}
