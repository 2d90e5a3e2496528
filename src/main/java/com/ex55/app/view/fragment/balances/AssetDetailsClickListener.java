package com.ex55.app.view.fragment.balances;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.model.net.TradeBizApi;

import java.util.List;

/***
 * 详情点击事件
 */
class AssetDetailsClickListener implements View.OnClickListener {
    /**
     * The holder is kept rather than a position; AssetDetailsCallback reads the row's position
     * when it is built, at click time.
     */
    final BalancesCoinsFragment.BalancesAdapter adapter;
    final List items;
    final BalancesCoinsFragment.BalancesAdapter.BalancesHolder holder;

    AssetDetailsClickListener(BalancesCoinsFragment.BalancesAdapter adapter, List list, BalancesCoinsFragment.BalancesAdapter.BalancesHolder balancesHolder) {
        this.adapter = adapter;
        this.items = list;
        this.holder = balancesHolder;
    }

    /**
     * The click is logged every time, but navigation happens only if checkSSOToken reports
     * success.
     */
    @Override
    public void onClick(View v) {
        EventTracker.onEvent(adapter.fragment.getContext(), "btn_Balances_ClickOnAssetDetails");
        // 先验证token，在跳转
        TradeBizApi.getInstance().checkSSOToken(adapter.fragment.getContext(), new AssetDetailsCallback(this));
    }
}
