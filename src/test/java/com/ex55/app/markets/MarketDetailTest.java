/*
 * Opens MarketInfoActivity in two ways and checks what it shows against data read from the same
 * server. The halt test reads symbol.list, picks a halted pair, reaches it through the Markets tab
 * and reads the countdown in the popup. The month test opens BTC/USDD directly through open(),
 * picks the last period of the More menu and compares the chart's candles with the
 * historical.trailing bars. Both tests keep the opened screen in detail, which candles() reads.
 * tearDown dismisses the SelectMorePop singleton so that the next test does not find it open.
 */
package com.ex55.app.markets;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.quoteList;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.zone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.quote.MarketInfoActivity;
import com.ex55.app.view.widget.pop.SelectMorePop;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

import java.io.IOException;
import java.util.List;

import charting.kline.core.data.IndexChartData;
import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.KLineItem;

/**
 * The market detail screen (MarketInfoActivity): M5 a halted pair, tapped in its zone's list,
 * shows the halt popup counting down to its next status; K1 the month period of the "More" menu
 * draws the server's month bars.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by open() or by the halt test; candles() reads the chart from it, so it must be set
     * before candles() is called.
     */
    private MarketInfoActivity detail;

    @After
    public void tearDown() {
        // SelectMorePop is reached through getInstance, so its state outlives the activity;
        // dismissing it after each test keeps it from carrying over.
        SelectMorePop.getInstance().dismiss();
    }

    /** The detail screen of a pair, opened as MarketInfoActivity.start opens it from a screen. */
    private MarketInfoActivity open(String base, String quote) {
        // Called only for its effect on the server before the screen is opened; the returned value
        // is not used.
        StandInServer.get();
        // The app opens its preferences before any screen (the detail screen reads them as it is built).
        LocalSp.getInstance(RuntimeEnvironment.getApplication());
        // screens.host() gives start an activity to launch from, and screens.next returns the
        // MarketInfoActivity that start asked for.
        MarketInfoActivity.start(screens.host(), base, quote);
        detail = screens.next(MarketInfoActivity.class);
        return detail;
    }

    /**
     * Parses a popup field as a whole number; a blank field throws NumberFormatException, so
     * fields are read only after the countdown wait.
     */
    private static int number(View popup, int id) {
        return Integer.parseInt(((TextView) popup.findViewById(id)).getText().toString());
    }

    @Test
    public void haltedPairShowsCountdownToItsNextStatus() throws IOException {
        JsonObject halted = null;
        // If several pairs are halted, the last HALT entry in list order is kept.
        for (JsonElement e : Screens.get("/api/spot/util/symbol.list").getAsJsonArray()) {
            if ("HALT".equals(e.getAsJsonObject().get("status").getAsString())) {
                halted = e.getAsJsonObject();
            }
        }
        assertNotNull("a halted pair on the server", halted);
        // These checks pin the server data the rest relies on: the next status is TRADING, and
        // siteType holds only F, so the pair's row is in that zone's list.
        assertEquals("TRADING", halted.get("nextStatus").getAsString());
        assertEquals("[\"F\"]", halted.get("siteType").toString());
        final String base = halted.get("baseAsset").getAsString();

        // The user taps the pair in its zone's list (forex) under its quote tab.
        GalaxyMainActivity main = screens.launch();
        // zone taps the zone tab and returns that zone's pager; quoteList then gives the list
        // under the pair's quote tab.
        ViewPager forex = zone(main, R.id.tvTab03, R.id.viewPagerMarketsF);
        final RecyclerView list = quoteList(forex, halted.get("quoteAsset").getAsString());
        // A one-element array lets the lambda store the row it finds, because locals captured by a
        // lambda must be effectively final.
        final View[] row = new View[1];
        Screens.waitFor("the halted pair's row", () -> {
            // Laying out the whole screen on each try binds rows that arrived while waiting,
            // before they are searched.
            layout(main);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (base.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvListName)).getText())) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The tap goes to the row's quoteInfoItem, which opens the detail screen that screens.next
        // then returns.
        tap(row[0].findViewById(R.id.quoteInfoItem));
        detail = screens.next(MarketInfoActivity.class);

        final View popup = Screens.popup("the halt popup", R.id.tvPopDays);
        Screens.waitFor("the countdown", () -> ((TextView) popup.findViewById(R.id.tvPopSec)).getText().length() > 0);
        // For a halted pair with a next status time, the popup shows the distance-to-start block
        // and hides the suspended block.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.llDistanceStart).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.llSuspendTrading).getVisibility());
        // The countdown reaches the next status's time (plus the screen's 10 s margin).
        long shown = ((number(popup, R.id.tvPopDays) * 24L + number(popup, R.id.tvPopHours)) * 60
                + number(popup, R.id.tvPopMin)) * 60 + number(popup, R.id.tvPopSec);
        // Worked example: if nextStatusAt is 7200000 ms after now, adding the 10000 ms margin
        // gives 7210000 ms, so left is 7210 s; shown may differ by up to 60 s, which allows for
        // load time and the popup's rounding.
        long left = (halted.get("nextStatusAt").getAsLong() + 10000 - DateTime.now(DateTimeZone.UTC).getMillis()) / 1000;
        assertTrue("shown " + shown + " s, left " + left + " s", Math.abs(shown - left) <= 60);
    }

    /** The candles the main chart shows, oldest first. */
    private List<KLineEntry> candles() {
        KLineCombinedChart chart = detail.findViewById(R.id.klineChart);
        IndexChartData data = chart.getmKLineChart().getData();
        // Returns null while the chart has no data or no candle set; the wait below treats that as
        // not yet ready. Data set 0 holds the main candles.
        return data == null || data.getCandleData() == null ? null : data.getCandleData().getDataSetByIndex(0).getEntries();
    }

    @Test
    public void monthPeriodDrawsTheServersMonthBars() throws IOException {
        MarketInfoActivity activity = open("BTC", "USDD");
        tap(activity.findViewById(R.id.llTabMore));
        // The More tab shows a PopupWindow, and Robolectric's application shadow keeps the latest
        // one shown.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView periods = more.getContentView().findViewById(R.id.pop_top_list_recycler_view);
        // The month period is the last entry of the list; its label is checked below before the
        // tap.
        int month = periods.getAdapter().getItemCount() - 1;
        periods.scrollToPosition(month);
        // Scrolling only requests the position; the idle gives the RecyclerView time to lay out,
        // so the view holder exists.
        Screens.idle(100);
        TextView item = periods.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.item_pop_select_list);
        assertEquals(activity.getString(R.string.hqxqMonth), item.getText().toString());
        tap(item);

        // The month tab asks for the months up to the previous one; the server holds trades of
        // several months, and each is drawn, oldest first.
        long thisMonth = DateTime.now(DateTimeZone.UTC).withDayOfMonth(1).withTimeAtStartOfDay().getMillis();
        // thisMonth is the first of the current month at midnight UTC, and previousMonth is one
        // month earlier; previousMonth is the endDate the month tab asks for.
        long previousMonth = new DateTime(thisMonth, DateTimeZone.UTC).minusMonths(1).getMillis();
        JsonArray history = Screens.get("/api/quote-summarized/quote/historical.trailing?symbol=BTCUSDD&interval=MONTH&periods=200&endDate="
                + previousMonth).getAsJsonObject().getAsJsonArray("data");
        // At least two bars are needed so that the order check below can catch reversed bars.
        assertTrue("month bars on the server: " + history.size(), history.size() >= 2);
        // The chart may hold more candles than the server returns, so the wait only needs at least
        // as many, and the first history.size() candles are compared.
        Screens.waitFor("the month bars on the chart", () -> candles() != null && candles().size() >= history.size());
        List<KLineEntry> shown = candles();
        for (int i = 0; i < history.size(); i++) {
            // The server lists bars newest first, so chart index i matches history index size-1-i;
            // with 3 bars, chart 0 is history 2.
            JsonObject bar = history.get(history.size() - 1 - i).getAsJsonObject();
            assertEquals(bar.get("openDateTime").getAsLong(), ((KLineItem) shown.get(i).getData()).time);
            // A delta of 0 requires exactly the float value the server gave.
            assertEquals(bar.get("close").getAsFloat(), shown.get(i).getClose(), 0f);
        }
    }
}
