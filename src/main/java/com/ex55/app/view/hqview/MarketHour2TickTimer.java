/*
 * Periodic tick for MarketHour2View: each tick, if the selected index is the last position of
 * quoteList, it calls selectItem again with that index and the list's first entry. Any exception,
 * such as get(0) on an empty list, is swallowed; finishing does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketHour2TickTimer extends CountDownTimer {
    final MarketHour2View view;

    MarketHour2TickTimer(MarketHour2View view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            if (view.selectedIndex == view.quoteList.size() - 1) { // 要找到最后一条数据
                QuoteKLineBean.DataBean data = view.quoteList.get(0); // 获取第一条数据更新选择信息
                MarketHour2View.selectItem(view, view.selectedIndex, data);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onFinish() {

    }
}
