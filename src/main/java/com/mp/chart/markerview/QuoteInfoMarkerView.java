/*
 * Fills a details panel for the selected candle with time, open, high, low, close and change rate,
 * each beside a label. The price scale is read once in the constructor. On each refresh the four
 * prices are coloured against the previous close, and a switch on the period string picks the time
 * interval, the date format and how the change rate is shown. For the intraday periods from 5min
 * to 12hour the rate is a fraction turned into a percent. With the period "Time" and no data,
 * every value is set to "--".
 */
package com.mp.chart.markerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineItem;
import common.market.core.util.PriceColorHelper;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import charting.kline.core.components.MarkerView;

import java.math.BigDecimal;

public class QuoteInfoMarkerView extends MarkerView {

    private TextView timeLabel;
    private TextView openLabel;
    private TextView closeLabel;
    private TextView highLabel;
    private TextView lowLabel;
    private TextView changeRateLabel;

    private TextView timeValue;
    private TextView openValue;
    private TextView closeValue;
    private TextView highValue;
    private TextView lowValue;
    private TextView changeRateValue;

    /**
     * Defaults to 8 decimal places and is replaced in the constructor by the stored price size for
     * the symbol.
     */
    private int scale = 8;

    private String symbol;
    private String period;
    private final boolean rightSide;

    private Context context;

    public QuoteInfoMarkerView(String symbol, String period, Context context,
                               int layoutResource, boolean rightSide) {
        super(context, layoutResource);
        this.context = context;
        this.symbol = symbol;
        this.period = period;
        this.rightSide = rightSide;

        // The six value views (markerTv ids) and six label views (markerText ids) come from fixed
        // layout ids, each ordered time, open, high, low, close, change rate.
        timeValue = findViewById(R.id.markerTv1);
        openValue = findViewById(R.id.markerTv2);
        highValue = findViewById(R.id.markerTv3);
        lowValue = findViewById(R.id.markerTv4);
        closeValue = findViewById(R.id.markerTv5);
        changeRateValue = findViewById(R.id.markerTv6);

        timeLabel = findViewById(R.id.markerText1);
        openLabel = findViewById(R.id.markerText2);
        highLabel = findViewById(R.id.markerText3);
        lowLabel = findViewById(R.id.markerText4);
        closeLabel = findViewById(R.id.markerText5);
        changeRateLabel = findViewById(R.id.markerText6);

        timeValue.setTextColor(getResources().getColor(R.color.main_white));
        // Read only once here, so a later change to the stored price size is not seen until a new
        // marker is built.
        scale = LocalSp.getInstance(getContext()).getMarketPriceSize(this.symbol).scale();
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(ChartEntry e, int pos) {
        // The data is cast straight to KLineItem. Null data skips the whole block, and the panel
        // keeps its previous values unless the period is "Time".
        KLineItem item = (KLineItem) e.getData();
        if (item != null) {
            // The labels are set again from string resources on every refresh.
            timeLabel.setText(context.getString(R.string.hqxqTradeTime));
            openLabel.setText(context.getString(R.string.hqOpen));
            highLabel.setText(context.getString(R.string.hqHigh));
            lowLabel.setText(context.getString(R.string.hqLow));
            closeLabel.setText(context.getString(R.string.hqClose));
            changeRateLabel.setText(context.getString(R.string.hqlbChg));
            // PriceColorHelper colours each price by comparing it with previousClose and formats
            // it at the symbol's scale.
            PriceColorHelper.applyPriceColor(getContext(), openValue, item.open, item.previousClose, scale);
            PriceColorHelper.applyPriceColor(getContext(), highValue, item.high, item.previousClose, scale);
            PriceColorHelper.applyPriceColor(getContext(), lowValue, item.low, item.previousClose, scale);
            PriceColorHelper.applyPriceColor(getContext(), closeValue, item.close, item.previousClose, scale);
            // The candle time is converted to a timestamp once. It is then passed to
            // DateUtil.isInInterval with the interval that matches the period, before formatting.
            long itemTime = DateUtil.toTimestamp(item.time);
            // Period strings not listed here leave the time and change rate untouched, and a null
            // period throws NullPointerException in the switch.
            switch (period) {
                // The time-share chart shows hour and minute only and hides the change rate.
                case "Time":
                    changeRateLabel.setVisibility(GONE);
                    changeRateValue.setVisibility(GONE);
                    timeValue.setText(DateUtil.formatHourMinute(
                            DateUtil.isInInterval(itemTime, Interval.MINUTE_1)));
                    break;
                case "1min":
                    changeRateLabel.setVisibility(GONE);
                    changeRateValue.setVisibility(GONE);
                    timeValue.setText(DateUtil.formatHourMinute(
                            DateUtil.isInInterval(itemTime, Interval.MINUTE_1)));
                    showChangeRate(item);
                    break;
                // The intraday periods from here down to 12hour show month, day and time, and each
                // calls showChangeRate.
                case "5min":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.MINUTE_5)));
                    showChangeRate(item);
                    break;
                case "15min":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.MINUTE_15)));
                    showChangeRate(item);
                    break;
                case "30min":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.MINUTE_30)));
                    showChangeRate(item);
                    break;
                case "1hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_1)));
                    showChangeRate(item);
                    break;
                case "2hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_2)));
                    showChangeRate(item);
                    break;
                case "4hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_4)));
                    showChangeRate(item);
                    break;
                case "6hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_6)));
                    showChangeRate(item);
                    break;
                case "8hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_8)));
                    showChangeRate(item);
                    break;
                case "12hour":
                    timeValue.setText(DateUtil.formatMonthDayTime(
                            DateUtil.isInInterval(itemTime, Interval.HOUR_12)));
                    showChangeRate(item);
                    break;
                // For day, week and month, changePercent is already a percentage and is only rounded,
                // e.g. 1.234 shows "1.23%". It is coloured by the rate itself, not by close versus
                // previous close.
                case "day":
                    timeValue.setText(DateUtil.formatDate(
                            DateUtil.isInInterval(itemTime, Interval.DAY)));
                    changeRateLabel.setVisibility(VISIBLE);
                    changeRateValue.setVisibility(VISIBLE);
                    changeRateValue.setText(item.changePercent.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "%");
                    changeRateValue.setTextColor(PriceColorHelper.changeRateColor(
                            getContext(), item.changePercent));
                    break;
                case "week":
                    timeValue.setText(DateUtil.formatDate(
                            DateUtil.isInInterval(itemTime, Interval.WEEK)));
                    changeRateLabel.setVisibility(VISIBLE);
                    changeRateValue.setVisibility(VISIBLE);
                    changeRateValue.setText(item.changePercent.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "%");
                    changeRateValue.setTextColor(PriceColorHelper.changeRateColor(
                            getContext(), item.changePercent));
                    break;
                case "month":
                    timeValue.setText(DateUtil.formatDate(DateUtil.isInInterval(itemTime, Interval.MONTH)));
                    changeRateLabel.setVisibility(VISIBLE);
                    changeRateValue.setVisibility(VISIBLE);
                    changeRateValue.setText(item.changePercent.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "%");
                    changeRateValue.setTextColor(PriceColorHelper.changeRateColor(
                            getContext(), item.changePercent));
                    break;
            }
        }
        // Checked after the switch, so it only acts when there was no item to show.
        if ("Time".equals(period) && item == null) {
            timeValue.setText("--");
            openValue.setText("--");
            highValue.setText("--");
            lowValue.setText("--");
            closeValue.setText("--");
            changeRateValue.setText("--");
            changeRateLabel.setVisibility(GONE);
            changeRateValue.setVisibility(GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showChangeRate(KLineItem item) {
        // Both change-rate views are made visible again, because other periods may have hidden
        // them.
        changeRateLabel.setVisibility(VISIBLE);
        changeRateValue.setVisibility(VISIBLE);
        // changePercent is a fraction here: 0.01234 times 100 is 1.234, which rounds half-up to
        // "1.23%".
        changeRateValue.setText(item.changePercent.multiply(new BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        // Unlike day, week and month, the colour comes from close against previousClose, not from
        // the rate.
        changeRateValue.setTextColor(PriceColorHelper.priceColor(getContext(),
                item.close, item.previousClose));
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
