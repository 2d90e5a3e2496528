/*
 * A CountDownTimer that, on each tick, calls MarketMinView's access$5100 helper with selectedIndex
 * and the first klineBeans element. It does this only while the last element is selected, and
 * onFinish does nothing.
 */
package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketMinTimer extends CountDownTimer {
    final MarketMinView view;

    MarketMinTimer(MarketMinView marketMinView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = marketMinView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with 50 entries only selectedIndex 49 triggers the call, passing 49 and
            // element 0. Any exception is caught, and that tick is skipped silently.
            if (this.view.selectedIndex == this.view.klineBeans.size() - 1) {
                QuoteKLineBean.DataBean dataBean = (QuoteKLineBean.DataBean) this.view.klineBeans.get(0);
                MarketMinView.access$5100(this.view, this.view.selectedIndex, dataBean);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
    }
}
