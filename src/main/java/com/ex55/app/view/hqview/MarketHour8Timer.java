/*
 * A CountDownTimer that, on each tick, calls MarketHour8View's access$5100 helper with the view's
 * selectedIndex and the first quoteData element. It does this only while the last element is
 * selected, and onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketHour8Timer extends CountDownTimer {
    final MarketHour8View view;

    MarketHour8Timer(MarketHour8View marketHour8View, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketHour8View;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 20 entries only selectedIndex 19 triggers the call, passing 19 and
            // element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.selectedIndex == this.view.quoteData.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.quoteData.get(0);
                MarketHour8View.access$5100(this.view, this.view.selectedIndex, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
