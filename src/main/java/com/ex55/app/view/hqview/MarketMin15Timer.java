/*
 * A CountDownTimer that, on each tick, calls MarketMin15View's access$5100 helper with
 * lastSelectedIndex and the first klineData element. It does this only while the last element is
 * selected, and onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketMin15Timer extends CountDownTimer {
    final MarketMin15View view;

    MarketMin15Timer(MarketMin15View marketMin15View, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketMin15View;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 30 entries only lastSelectedIndex 29 triggers the call, passing 29
            // and element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.lastSelectedIndex == this.view.klineData.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.klineData.get(0);
                MarketMin15View.access$5100(this.view, this.view.lastSelectedIndex, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
