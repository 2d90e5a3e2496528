package com.ex55.app.chart;

import static com.ex55.app.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.ex55.app.R;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.util.IndexSettingStore;
import com.ex55.app.util.Interval;
import com.ex55.app.view.adapter.PopSelectListAdapter;
import com.ex55.app.view.hqview.BaseChartView;
import com.ex55.app.view.hqview.IndexModel;
import com.ex55.app.view.hqview.MarketHour6View;
import com.ex55.app.view.widget.ProgressDialogHelper;
import com.ex55.app.view.widget.pop.SelectIndexPop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mp.chart.charts.KLineCombinedChart;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import charting.kline.core.data.IndexChartData;
import charting.kline.core.data.IndexLineSet;
import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.KLineItem;

/**
 * K1 and K2: the market screen's chart view (MarketHour6View, built as MarketInfoActivity.showChart
 * builds it for a tab) loads a pair's bars from the stand-in server and takes the streamed bar;
 * a pair the server does not know toasts no_data; an indicator chosen in SelectIndexPop is saved
 * and drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class KLineChartTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by showChart. It stays null if a test fails before the view is built, which tearDown
     * checks.
     */
    private BaseChartView chartView;

    @After
    public void tearDown() {
        // As MarketInfoActivity.onDestroy: the streams by their keys, then the chart view, which
        // closes its presenter (EventBus, tick timer); the screens rule then destroys the screen.
        SelectIndexPop.getInstance().dismiss();
        MarketsStream.getInstance().closeSummarizedSSE("STREAM_SSE_TYPE_SUMMARIZED");
        MarketsStream.getInstance().closeHistoricalSSE("STREAM_SSE_TYPE_HISTORICAL");
        CommonNetData.getInstance().cancelTimeRange("STREAM_SSE_TYPE_TIME_RANGE");
        if (chartView != null) {
            chartView.release();
        }
    }

    /** The chart tab as showChart builds, adds and starts it. */
    private void showChart(String base, String quote, String label, Interval interval) {
        Activity activity = screens.host();
        FrameLayout chartLayout = new FrameLayout(activity);
        FrameLayout chartTop = new FrameLayout(activity);
        // The chart layout becomes the activity's content, so the chart view added to it is
        // attached to a window.
        activity.setContentView(chartLayout);

        Bundle chartArgs = new Bundle();
        chartArgs.putString("name", "$dxy");
        chartArgs.putBoolean("isScroll", false);
        chartArgs.putString("beginType", base);
        chartArgs.putString("endType", quote);
        chartArgs.putBoolean("fullScreen", false);
        // The current UTC time is handed to the view; the day test relies on the view then asking
        // for bars up to the previous day.
        long chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
        chartView = new MarketHour6View(activity, new ProgressDialogHelper(activity), chartTop, chartArgs,
                chartTimestamp, label, interval);
        // Marked active, attached and put into loading before refreshData, in the order showChart
        // follows.
        chartView.setActive(true);
        chartLayout.addView(chartView);
        chartView.showLoading();
        chartView.refreshData();
    }

    private KLineCombinedChart chart() {
        return (KLineCombinedChart) chartView.findViewById(R.id.klineChart);
    }

    /** The candles the main chart shows, oldest first. */
    private List<KLineEntry> candles() {
        IndexChartData data = chart().getmKLineChart().getData();
        // Before the first load there is no data or no candle set. An empty list lets waitFor keep
        // polling instead of throwing.
        if (data == null || data.getCandleData() == null) {
            return Collections.emptyList();
        }
        // Data set 0 holds the candles.
        return data.getCandleData().getDataSetByIndex(0).getEntries();
    }

    /** The day bars of BTCUSDD up to endDate, newest first, as the server answers them. */
    private static JsonArray dayBars(long endDate) throws IOException {
        // Asks the server directly for up to 200 day bars of BTCUSDD ending at endDate.
        return Screens.get("/api/quote-summarized/quote/historical.trailing?symbol=BTCUSDD&interval=DAY&periods=200&endDate="
                + endDate).getAsJsonObject().getAsJsonArray("data");
    }

    @Test
    public void dayChartShowsServerBarsThenTheStreamedBar() throws IOException {
        StandInServer.get();
        showChart("BTC", "USDD", "day", Interval.DAY);

        waitFor("the history bars on the chart", () -> !candles().isEmpty());
        // The day tab asks for the days up to yesterday; the bars are drawn oldest first.
        long today = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().getMillis();
        // Midnight yesterday: today's start minus 24×3600×1000 ms.
        JsonArray history = dayBars(today - 24 * 3600 * 1000L);
        List<KLineEntry> shown = candles();
        assertEquals(history.size(), shown.size());
        for (int i = 0; i < shown.size(); i++) {
            // The server answers newest first and the chart draws oldest first, so chart index i
            // matches server index size−1−i. With 3 bars, chart bar 0 is server bar 2.
            JsonObject bar = history.get(history.size() - 1 - i).getAsJsonObject();
            // A delta of 0 means the float close must match exactly.
            assertEquals(bar.get("close").getAsFloat(), shown.get(i).getClose(), 0f);
            assertEquals(bar.get("openDateTime").getAsLong(), ((KLineItem) shown.get(i).getData()).time);
        }

        // The day stream sends today's bar, which becomes the chart's last bar.
        final int historySize = shown.size();
        // One bar more than the history: the streamed bar is appended, not merged into the last
        // history bar.
        waitFor("the streamed bar on the chart", () -> candles().size() == historySize + 1);
        // Asking up to now returns today's bar first.
        JsonObject todayBar = dayBars(System.currentTimeMillis()).get(0).getAsJsonObject();
        KLineEntry last = candles().get(historySize);
        // The appended bar opens at today's UTC midnight.
        assertEquals(today, ((KLineItem) last.getData()).time);
        assertEquals(todayBar.get("close").getAsFloat(), last.getClose(), 0f);
        assertEquals(todayBar.get("high").getAsFloat(), last.getHigh(), 0f);
    }

    @Test
    public void pairWithoutDataToastsNoData() {
        StandInServer.get();
        // A pair with no bars on the server; the expected result is the no_data toast.
        showChart("DOGE", "USDD", "1hour", Interval.HOUR_1);

        waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(chartView.getContext().getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        // Nothing is drawn for that pair.
        assertTrue(candles().isEmpty());
    }

    @Test
    public void indicatorChosenInPopupIsSavedAndDrawn() {
        StandInServer.get();
        showChart("BTC", "USDD", "15min", Interval.MINUTE_15);
        // At least 20 bars, so the 20-bar Bollinger middle line has a full window at the last bar.
        waitFor("the history bars on the chart", () -> candles().size() >= 20);

        // TabIndexClickListener opens the popup; IndexSelectListener (its activity is not in the
        // build) hands the choice to the chart view's indicator setting, as below.
        final View anchor = chartView;
        // Shows the popup with the main list (MA, BOLL) and the sub list, plus a listener that
        // applies the choice to the chart view.
        SelectIndexPop.getInstance().show(anchor, 0, 0, Arrays.asList("MA", "BOLL"),
                Arrays.asList("VOL", "MACD", "KDJ", "RSI", "ADX", "ATR"), new PopSelectListAdapter.SelectListListener() {
                    @Override
                    public void onSelect(int p, int type) {
                        // Type 0 is the main list; its position indexes IndexModel.adjustTypes,
                        // otherwise IndexModel.indexTypes.
                        if (type == 0) {
                            chartView.getIndicatorConfig(anchor.getContext()).setMainIndicator(IndexModel.adjustTypes[p]);
                        } else {
                            chartView.getIndicatorConfig(anchor.getContext()).setSubIndicator(IndexModel.indexTypes[p]);
                        }
                        // Dismissing here is what makes the popup close after a pick, which is
                        // checked below.
                        SelectIndexPop.getInstance().dismiss();
                    }

                    @Override
                    public void close() {
                    }
                });
        // The popup is found through the application shadow, because it is not a view of the
        // activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView mainList = (RecyclerView) popup.getContentView().findViewById(R.id.pop_top_list_recycler_view);
        // Each row is as wide as the list, so BOLL is scrolled into view first (the frames of the
        // popup are drawn as the looper's clock moves).
        mainList.scrollToPosition(1);
        Screens.idle(100);
        // Clicks row 1, BOLL, through its clickable child view.
        mainList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_pop_select_list).performClick();
        // Runs the posted click handling before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isShowing());
        // The choice is saved in IndexSettingStore as the MA type.
        assertEquals("BOLL", new IndexSettingStore(chartView.getContext()).getMaType());
        // The main chart now draws the Bollinger band: its middle line is the 20-bar average of the
        // closes.
        List<KLineEntry> shown = candles();
        List<IndexLineSet> lines = chart().getmKLineChart().getData().getLineData().getDataSets();
        // Line data set 1 is the middle line.
        assertEquals("MID", lines.get(1).getLabel());
        int last = shown.size() - 1;
        float sum = 0;
        // Sums the closes of the last 20 bars, indices last−19 to last inclusive.
        for (int i = last - 19; i <= last; i++) {
            sum += shown.get(i).getClose();
        }
        // The tolerance is relative, 1e-5 of the average, to absorb float rounding at prices in
        // the tens of thousands.
        assertEquals(sum / 20, lines.get(1).getEntryForXIndex(last).getValue(), sum / 20 * 1e-5f);
    }
}
