/*
 * Shows the time of a highlighted chart entry as a label on the X axis. The unit string fixed at
 * construction picks both the interval passed to DateUtil.isInInterval and the output format: hour
 * and minute for "Time" and "1min", month, day and time for units from "5min" to "12hour", and a
 * plain date for "day", "week" and "month". getXOffset shifts the marker left by half its width,
 * so the label sits centered on the highlighted point.
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineItem;

import com.ex55.app.R;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import charting.kline.core.components.MarkerView;

/**
 * X轴上显示的MarkerView
 */

public class XAxisMarkerView extends MarkerView {

    private TextView contentView;
    /**
     * Compared against exact, case-sensitive strings in refreshContent; a value matching no case
     * leaves the previous text unchanged, and a null value makes the String switch throw
     * NullPointerException.
     */
    private String timeUnit;

    /**
     * The layout must contain a TextView with id tvContent and a view with id llBody; both are
     * looked up once here.
     */
    public XAxisMarkerView(Context context, int layoutResource, String unit) {
        super(context, layoutResource);
        timeUnit = unit;
        contentView = (TextView) findViewById(R.id.tvContent);
        View body = findViewById(R.id.llBody);
        body.setBackgroundColor(getResources().getColor(R.color.main_footer_bg));
    }
    
    // shows the entry's time in the format that fits the current time unit
    @Override
    public void refreshContent(ChartEntry e, int highlightIndex) {
        // The entry's data must be a KLineItem, otherwise this cast throws ClassCastException.
        KLineItem kLineItem = (KLineItem) e.getData();
        // Each case passes this timestamp and its own interval to DateUtil.isInInterval, then
        // formats the returned value rather than the raw time.
        long time = DateUtil.toTimestamp(kLineItem.time);
        long mt = time;
        switch (timeUnit) {
            // "Time" and "1min" take the same path, so both show the hour and minute of a
            // one-minute interval.
            case "Time":
                mt = DateUtil.isInInterval(time, Interval.MINUTE_1);
                contentView.setText(DateUtil.formatHourMinute(mt));
                break;
            case "1min":
                mt = DateUtil.isInInterval(time, Interval.MINUTE_1);
                contentView.setText(DateUtil.formatHourMinute(mt));
                break;
            case "5min":
                mt = DateUtil.isInInterval(time, Interval.MINUTE_5);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "15min":
                mt = DateUtil.isInInterval(time, Interval.MINUTE_15);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "30min":
                mt = DateUtil.isInInterval(time, Interval.MINUTE_30);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "1hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_1);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "2hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_2);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "4hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_4);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "6hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_6);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "8hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_8);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            case "12hour":
                mt = DateUtil.isInInterval(time, Interval.HOUR_12);
                contentView.setText(DateUtil.formatMonthDayTime(mt));
                break;
            // From "day" upward only the date is shown.
            case "day":
                mt = DateUtil.isInInterval(time, Interval.DAY);
                contentView.setText(DateUtil.formatDate(mt));
                break;
            case "week":
                mt = DateUtil.isInInterval(time, Interval.WEEK);
                contentView.setText(DateUtil.formatDate(mt));
                break;
            case "month":
                mt = DateUtil.isInInterval(time, Interval.MONTH);
                contentView.setText(DateUtil.formatDate(mt));
                break;
        }
    }

    /**
     * Example: a marker 120 px wide gets -60, so it spans 60 px on either side of the highlight.
     */
    @Override
    public int getXOffset() {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset() {
        return 0;
    }


}
