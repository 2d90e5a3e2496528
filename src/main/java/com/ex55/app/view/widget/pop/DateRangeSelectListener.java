/*
 * Maps a tab index from a SelectRadioGroup to a time window on the OrderScreeningView's filter
 * data. Tabs 1 to 3 set the end to the current UTC instant and the start to what
 * DateUtil.getPreviousPeriodStart returns for a day, a week or a month. Tab 0 and any other index
 * clear both bounds to empty strings.
 */
package com.ex55.app.view.widget.pop;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;

class DateRangeSelectListener implements SelectRadioGroup.OnTabSelectListener {

    final OrderScreeningView screeningView;

    DateRangeSelectListener(OrderScreeningView v) {
        screeningView = v;
    }

    @Override
    public void onTabSelected(int tabId) {
        DateTime nowDateTime = DateTime.now(DateTimeZone.UTC);
        long startDateTime = 0;
        // The start is computed from this same millisecond value that becomes the end, so both
        // bounds share one reading of the clock.
        long nowDateTimeMillis = nowDateTime.getMillis();
        // Both bounds are stored as decimal strings of epoch milliseconds, so a start of 1000 is
        // written as "1000"; each case sets the start first and then the end through the chained
        // setters.
        switch (tabId){
            case 0:
                //全部
                screeningView.data.setStartDateTime("").setEndDateTime("");
                break;
            case 1:
                startDateTime = DateUtil.getPreviousPeriodStart(nowDateTimeMillis, Interval.DAY);
                LogUtil.error("DAY开始时间为："+startDateTime);
                screeningView.data.setStartDateTime(String.valueOf(startDateTime)).setEndDateTime(String.valueOf(nowDateTimeMillis));
                break;
            case 2:
                startDateTime = DateUtil.getPreviousPeriodStart(nowDateTimeMillis, Interval.WEEK);
                LogUtil.error("WEEK开始时间为："+startDateTime);
                screeningView.data.setStartDateTime(String.valueOf(startDateTime)).setEndDateTime(String.valueOf(nowDateTimeMillis));
                break;
            case 3:
                startDateTime = DateUtil.getPreviousPeriodStart(nowDateTimeMillis, Interval.MONTH);
                LogUtil.error("MONTH开始时间为："+startDateTime);
                screeningView.data.setStartDateTime(String.valueOf(startDateTime)).setEndDateTime(String.valueOf(nowDateTimeMillis));
                break;
            // Unknown tab ids fall back to the same cleared filter as tab 0.
            default:
                screeningView.data.setStartDateTime("").setEndDateTime("");
            break;
        }
    }
}
