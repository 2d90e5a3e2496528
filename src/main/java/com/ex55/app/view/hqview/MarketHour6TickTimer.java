package com.ex55.app.view.hqview;

import android.os.CountDownTimer;

import com.ex55.app.model.entity.res.QuoteKLineBean;

class MarketHour6TickTimer extends CountDownTimer {

    final MarketHour6View view;

    MarketHour6TickTimer(MarketHour6View view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Exceptions from the list access or onBarSelected are discarded, so a failing tick never
        // propagates.
        try {
            // Acts only while lastSelectedIndex is on the last entry, passing the first entry with
            // that index.
            if (view.lastSelectedIndex == view.dataList.size() - 1) { // 要找到最后一条数据
                QuoteKLineBean.DataBean data = view.dataList.get(0); // 获取第一条数据更新选择信息
                view.onBarSelected(view.lastSelectedIndex, data);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onFinish() {

    }
}
