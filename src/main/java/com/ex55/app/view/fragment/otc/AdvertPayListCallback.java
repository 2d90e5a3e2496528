/*
 * Chains two requests: when the first one succeeds, its string result is ignored and the pay-type
 * list is fetched for the stored currency and side. AdvertPayTypeCallback reaches the fragment
 * through this object.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.net.TradeBizApi;

class AdvertPayListCallback implements ResultCallback<String> {
    final AdvertBuyFragment advertFragment;
    final String currency;
    final String side;

    AdvertPayListCallback(AdvertBuyFragment paramAdvertBuyFragment, String paramString1, String paramString2) {
        this.advertFragment = paramAdvertBuyFragment;
        this.currency = paramString1;
        this.side = paramString2;
    }

    @Override
    public void success(String paramString) {
        TradeBizApi.getInstance().getPayList(this.advertFragment.getContext(), this.currency, this.side, new AdvertPayTypeCallback(this));
    }

    @Override
    public void error(Object paramObject1, Object paramObject2) {
    }
}
