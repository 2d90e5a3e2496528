/*
 * A CountDownTimer that, on each tick, calls MarketMin5View's access$5100 helper with
 * selectedIndex and the first klineData element. It does this only while the last element is
 * selected, and onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketMin5Timer extends CountDownTimer {
    final MarketMin5View view;

    MarketMin5Timer(MarketMin5View marketMin5View, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketMin5View;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 40 entries only selectedIndex 39 triggers the call, passing 39 and
            // element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.selectedIndex == this.view.klineData.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.klineData.get(0);
                MarketMin5View.access$5100(this.view, this.view.selectedIndex, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
