/*
 * Receives trailing 15-minute history for a Min15KLineStream, works out each bar's previous close,
 * change and change percent, and installs the bars as the owner's kLines. It seeds the owner's
 * lastQuote from the newest bar and posts EightHourNotifyTask. It then starts the summarized
 * market stream and the owner's pollTimer, so live quotes are applied on top of the loaded
 * history. On error it only shows a no-data toast.
 */
package com.ex55.app.kline;

import android.os.Handler;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

class Min15TrailingCallback implements ResultCallback<QuoteKLineBean> {
    final Min15KLineStream owner;

    Min15TrailingCallback(Min15KLineStream min15KLineStream) {
        this.owner = min15KLineStream;
    }

    @Override
    public void success(QuoteKLineBean quoteKLineBean) {
        BigDecimal subtract;
        // kLines is replaced before the check, so a null, empty or unsuccessful response leaves
        // the owner with an empty list.
        this.owner.kLines = new ArrayList();
        // Continues only for a non-null response that has at least one bar and a status equal to
        // AppConstants.statusSuccess.
        if (!(quoteKLineBean == null || quoteKLineBean.getData().size() <= 0 || !quoteKLineBean.getStatus().equals(AppConstants.statusSuccess))) {
            for (int i = 0; i < quoteKLineBean.getData().size(); i++) {
                if (i == quoteKLineBean.getData().size() - 1) {
                    // The percent is a fraction at scale 6, rounded half-up. For example,
                    // close 105 against 100 gives 5 and 0.050000. A zero divisor throws
                    // ArithmeticException.
                    subtract = ((DataBean) quoteKLineBean.getData().get(i)).getClose().subtract(((DataBean) quoteKLineBean.getData().get(i)).getOpen());
                    ((DataBean) quoteKLineBean.getData().get(i)).setPreviousClose(((DataBean) quoteKLineBean.getData().get(i)).getOpen());
                    ((DataBean) quoteKLineBean.getData().get(i)).setChange(subtract);
                    ((DataBean) quoteKLineBean.getData().get(i)).setChangePercent(subtract.divide(((DataBean) quoteKLineBean.getData().get(i)).getOpen(), 6, BigDecimal.ROUND_HALF_UP));
                } else {
                    // Bars are newest first, so bar i's previous close is bar i+1's close: closes
                    // of 110 and then 100 give a change of 10 and 0.100000.
                    subtract = ((DataBean) quoteKLineBean.getData().get(i)).getClose().subtract(((DataBean) quoteKLineBean.getData().get(i + 1)).getClose());
                    ((DataBean) quoteKLineBean.getData().get(i)).setPreviousClose(((DataBean) quoteKLineBean.getData().get(i + 1)).getClose());
                    ((DataBean) quoteKLineBean.getData().get(i)).setChange(subtract);
                    ((DataBean) quoteKLineBean.getData().get(i)).setChangePercent(subtract.divide(((DataBean) quoteKLineBean.getData().get(i + 1)).getClose(), 6, BigDecimal.ROUND_HALF_UP));
                }
            }
            this.owner.kLines.addAll(quoteKLineBean.getData());
            DataBean dataBean = (DataBean) quoteKLineBean.getData().get(0);
            RealTimeQuote realTimeQuote = new RealTimeQuote();
            // lastQuote mirrors the newest bar, so a first live quote in that bar's period updates
            // the bar instead of adding one.
            realTimeQuote.setSymbol(dataBean.getSymbol()).setCloseDateTime(DateUtil.toUtcDateTime(Long.valueOf(dataBean.getCloseDateTime())).toDate()).setOpen(dataBean.getOpen()).setHigh(dataBean.getHigh()).setLow(dataBean.getLow()).setClose(dataBean.getClose()).setVolume(dataBean.getVolume());
            if (this.owner.kLines.size() > 1) {
                realTimeQuote.setPreviousClose(((DataBean) this.owner.kLines.get(1)).getClose());
            } else {
                realTimeQuote.setPreviousClose(dataBean.getOpen());
            }
            this.owner.lastQuote = realTimeQuote;
            // The Handler binds to the current thread's looper and runs the task after 1 ms.
            new Handler().postDelayed(new EightHourNotifyTask(this), 1);
        }
        // The stream and the timer start whether or not the response held bars.
        MarketsStream.getInstance().startSummarizedStream(this.owner.exchange + this.owner.ticker, Interval.MINUTE_15);
        this.owner.pollTimer.start();
    }

    @Override
    public void error(Object code, Object msg) {
        // Leaves kLines and lastQuote as they were, and starts neither the stream nor pollTimer.
        ToastUtil.show(this.owner.context.getString(R.string.no_data));
    }
}
