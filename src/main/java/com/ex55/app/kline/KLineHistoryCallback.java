/*
 * Receives the 8-hour history reply for EightHourKLinePresenter. Each bar's change and percent are
 * computed against its older neighbour, and the bars are stored in the presenter's kLines. The
 * newest bar is turned into lastQuote, which anchors snapshot merging. A refresh of the full list
 * is posted, then the summarized HOUR_8 stream and the tick timer are started, which begins
 * draining queued snapshots.
 */
package com.ex55.app.kline;

import android.os.Handler;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

class KLineHistoryCallback implements ResultCallback<QuoteKLineBean> {
    EightHourKLinePresenter owner;
    KLineHistoryCallback(EightHourKLinePresenter owner){
        this.owner = owner;
    }
    @Override
    public void success(QuoteKLineBean model) {
        // kLines is replaced before any check, so a null, failed or empty reply leaves an empty
        // list rather than the old bars.
        this.owner.kLines = new ArrayList<>();
        LogUtil.error("Test：=== 》》》1小时历史K线请求成功-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        if (model != null) {
            // Bars are treated as newest first: each bar's previous close is the close of the next
            // index. E.g. closes 105 then 100 give bar 0 a change of 5 and 0.050000.
            if (model.getStatus().equals(AppConstants.statusSuccess) && !model.getData().isEmpty()) {
                for (int index = 0; index < model.getData().size(); index++) {
                    // The oldest bar has no older neighbour, so it is measured against its own
                    // open.
                    if (index == model.getData().size() - 1) {
                        BigDecimal changeBig = model.getData().get(index).getClose().subtract(model.getData().get(index).getOpen());
                        model.getData().get(index).setPreviousClose(model.getData().get(index).getOpen());
                        BigDecimal changeRatioBig = changeBig.divide(model.getData().get(index).getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                        model.getData().get(index).setChange(changeBig);
                        model.getData().get(index).setChangePercent(changeRatioBig);
                    } else {
                        // A zero close at index+1 throws ArithmeticException from the divide.
                        BigDecimal changeBig = model.getData().get(index).getClose().subtract(model.getData().get(index + 1).getClose());
                        model.getData().get(index).setPreviousClose(model.getData().get(index+1).getClose());
                        BigDecimal changeRatioBig = changeBig.divide(model.getData().get(index + 1).getClose(), 6, BigDecimal.ROUND_HALF_UP);
                        model.getData().get(index).setChange(changeBig);
                        model.getData().get(index).setChangePercent(changeRatioBig);
                    }
                }
                this.owner.kLines.addAll(model.getData());
                // Index 0 is the newest bar; replies without bars skip this block.
                QuoteKLineBean.DataBean lastDataBean = model.getData().get(0);
                RealTimeQuote quote = new RealTimeQuote();
                quote.setSymbol(lastDataBean.getSymbol())
                        .setCloseDateTime(DateUtil.toUtcDateTime(lastDataBean.getCloseDateTime()).toDate())
                        .setOpen(lastDataBean.getOpen())
                        .setHigh(lastDataBean.getHigh())
                        .setLow(lastDataBean.getLow())
                        .setClose(lastDataBean.getClose())
                        .setVolume(lastDataBean.getVolume());
                // Same rule as handleSnapshot uses: the second bar's close, or the newest bar's
                // own open when it is the only bar.
                if (this.owner.kLines.size() > 1) {
                    quote.setPreviousClose(this.owner.kLines.get(1).getClose());
                } else {
                    quote.setPreviousClose(lastDataBean.getOpen());
                }
                // From now on handleSnapshot decides between replacing and prepending by comparing
                // against this bar's close time.
                this.owner.lastQuote = quote;
                // Handler() binds to the current thread's Looper; the 1 ms post runs the full
                // refresh after this callback returns.
                new Handler().postDelayed(new KLineNotifyTask(this), 1);
                LogUtil.error("Test：=== 》》》建立最新一根K线的通道-----"+ DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            }
        }

        // Runs even for null, failed or empty replies. The timer starts only after kLines is
        // assigned, so ticks never see it null.
        MarketsStream.getInstance().startSummarizedStream(this.owner.baseCurrency + this.owner.quoteCurrency, Interval.HOUR_8);
        this.owner.timer.start();
    }

    @Override
    public void error(Object subject, Object object) {
        // Only shows a toast; no stream or timer is started, so no snapshots are consumed.
        ToastUtil.show(this.owner.context.getString(R.string.no_data));
    }
}
