/*
 * A CountDownTimer that, on each tick, calls MarketMin1View's access$5100 helper with
 * lastSelectedIndex and the first quoteData element. It does this only while the last element is
 * selected, and onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketMin1Timer extends CountDownTimer {
    final MarketMin1View view;

    MarketMin1Timer(MarketMin1View marketMin1View, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketMin1View;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 60 entries only lastSelectedIndex 59 triggers the call, passing 59
            // and element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.lastSelectedIndex == this.view.quoteData.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.quoteData.get(0);
                MarketMin1View.access$5100(this.view, this.view.lastSelectedIndex, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
