package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.coinTab;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.OTCOrderResult;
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
 * state (processing, completed, cancelled, all), and a row opens the order.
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

        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);
        tap(otc.getView().findViewById(R.id.llTradeMore));
        Screens.tapMenuItem(2);
        OTCTradeOrderHistoryActivity history = screens.next(OTCTradeOrderHistoryActivity.class);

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
