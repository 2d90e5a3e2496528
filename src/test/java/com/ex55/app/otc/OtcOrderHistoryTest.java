package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.coinTab;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.otc.OTCTradeOrderHistoryActivity;
import com.ex55.app.view.activity.otc.OTCUserBuyCoinActivity;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.fragment.otc.OTCOrderHistoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * O5: the OTC order history, from the OTC tab's "more" menu: its tabs list the user's orders by
 * state (processing, completed, cancelled, all), pulling a tab down reloads it, and a row opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcOrderHistoryTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void o5HistoryTabsListTheOrdersByState() {
        Context context = RuntimeEnvironment.getApplication();
        String seller = OtcSetup.trader("o5s");
        AdvertOTCResult advert = OtcSetup.sellAdvert(seller, "USDT", "300", "7.10", "200", "100", "1420");
        String buyer = OtcSetup.trader("o5b");
        String released = OtcSetup.buy(advert, "710").getOrderId();
        String cancelled = OtcSetup.buy(advert, "355").getOrderId();
        String open = OtcSetup.buy(advert, "213").getOrderId();
        Screens.<OTCOrderResult>await("the payment", c -> TradeBizApi.getInstance().payedOrderOTC(context, released, "BANK", c));
        Screens.<OTCOrderResult>await("the cancel", c -> TradeBizApi.getInstance().cancelOrderOTC(context, cancelled, c));
        OtcSetup.switchTo(seller);
        Screens.<OTCOrderResult>await("the release", c -> TradeBizApi.getInstance().releasedOrderOTC(context, released, c));
        OtcSetup.switchTo(buyer);

        OTCTradeOrderHistoryActivity history = openHistory();

        assertEquals(Collections.singletonList("213.00"), totals(history, "PROCESSING"));
        tap(coinTab(history.findViewById(R.id.tabLayoutTrade), 1));
        assertEquals(Collections.singletonList("710.00"), totals(history, "COMPLETED"));
        tap(coinTab(history.findViewById(R.id.tabLayoutTrade), 2));
        assertEquals(Collections.singletonList("355.00"), totals(history, "CANCELLED"));
        tap(coinTab(history.findViewById(R.id.tabLayoutTrade), 3));
        assertEquals(Arrays.asList("213.00", "355.00", "710.00"), totals(history, "OTC_ORDER_STATUS_ALL"));

        // A row opens its order's screen: the buyer's screen of a BUY order.
        tap(Screens.rowOf(totalViews(history, "OTC_ORDER_STATUS_ALL").get(0)));
        Intent order = Screens.started(OTCUserBuyCoinActivity.class);
        assertEquals(open, order.getStringExtra("orderId"));
    }

    @Test
    public void o5PullingTheHistoryDownListsANewOrder() {
        AdvertOTCResult advert = OtcSetup.sellAdvert(OtcSetup.trader("o5ps"), "USDT", "300", "7.10", "200", "100", "1420");
        OtcSetup.trader("o5pb");
        OtcSetup.buy(advert, "213");

        OTCTradeOrderHistoryActivity history = openHistory();
        assertEquals(Collections.singletonList("213.00"), totals(history, "PROCESSING"));

        // Another order meanwhile; pulling the list down reloads it, newest first.
        OtcSetup.buy(advert, "355");
        pullDown(history, "PROCESSING");
        Screens.waitFor("the new order", history, () -> totalViews(history, "PROCESSING").size() == 2);
        assertEquals(Arrays.asList("355.00", "213.00"), totals(history, "PROCESSING"));

        // Signed out meanwhile: the reload stops at the login step, and so does the spinner.
        LocalSp.getInstance(RuntimeEnvironment.getApplication()).clearDb();
        assertFalse(pullDown(history, "PROCESSING").isRefreshing());
    }

    /** The OTC tab's menu, its third item: the order history. */
    private OTCTradeOrderHistoryActivity openHistory() {
        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);
        tap(otc.getView().findViewById(R.id.llTradeMore));
        Screens.tapMenuItem(2);
        return screens.next(OTCTradeOrderHistoryActivity.class);
    }

    /**
     * A finger pulling the tab's list down from its top, holding, and letting go (no fling). The spinner then settles
     * in an animation whose end, seen on a draw, starts the reload; Robolectric's draws keep the drawing time at 0,
     * so the animation's time is spent first.
     */
    private static SwipeRefreshLayout pullDown(OTCTradeOrderHistoryActivity history, String state) {
        View list = Screens.rowOf(totalViews(history, state).get(0));
        while (!(list instanceof SwipeRefreshLayout)) {
            list = (View) list.getParent();
        }
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list;
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 200, 0));
        for (int y = 250; y <= 1200; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 10, MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 540, 1200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 540, 1200, 0));
        for (int i = 0; i < swipe.getChildCount(); i++) {
            Animation settle = swipe.getChildAt(i).getAnimation();
            if (settle != null) {
                settle.setStartTime(swipe.getDrawingTime() - settle.getDuration() - 1);
            }
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        swipe.draw(canvas);
        swipe.draw(canvas);
        Screens.idle(50);
        return swipe;
    }

    /** The totals listed on the tab of that state, once it has loaded. */
    private static List<String> totals(OTCTradeOrderHistoryActivity history, String state) {
        List<String> totals = new ArrayList<>();
        Screens.waitFor("the " + state + " orders", history, () -> {
            totals.clear();
            for (View v : totalViews(history, state)) {
                totals.add(((TextView) v).getText().toString());
            }
            return !totals.isEmpty();
        });
        return totals;
    }

    private static List<View> totalViews(OTCTradeOrderHistoryActivity history, String state) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof OTCOrderHistoryFragment && state.equals(f.getArguments().getString("OrderStatus")) && f.getView() != null) {
                return all(f.getView(), R.id.tvTotalMoney);
            }
        }
        return Collections.emptyList();
    }
}
