/*
 * A CountDownTimer that, on each tick, calls MarketMin30View's access$5100 helper with
 * selectedPosition and the first klineData element. It does this only while the last element is
 * selected, and onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketMin30Timer extends CountDownTimer {
    final MarketMin30View view;

    MarketMin30Timer(MarketMin30View marketMin30View, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketMin30View;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 12 entries only selectedPosition 11 triggers the call, passing 11
            // and element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.selectedPosition == this.view.klineData.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.klineData.get(0);
                MarketMin30View.access$5100(this.view, this.view.selectedPosition, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
