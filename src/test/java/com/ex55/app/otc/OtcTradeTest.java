package com.ex55.app.otc;

import static com.ex55.app.otc.OtcScreens.all;
import static com.ex55.app.otc.OtcScreens.fragment;
import static com.ex55.app.otc.OtcScreens.layout;
import static com.ex55.app.otc.OtcScreens.tap;
import static com.ex55.app.otc.OtcScreens.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.fragment.otc.TradeInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * O1-O4: the OTC tab's adverts, taking one, working the order and appealing it, each started on the
 * screen where a user starts it, against the stand-in server's OTC service.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcTradeTest {

    static final String DESK = "EX55 Desk";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final OtcScreens screens = new OtcScreens();

    @Test
    public void o1OtcTabListsTheDeskAdvertOfEachSideAndCoin() {
        GalaxyMainActivity main = screens.launch();
        tap(main.findViewById(R.id.activity_main_ll_exchange));
        OTCTradeFragment otc = fragment(main.getSupportFragmentManager(), OTCTradeFragment.class);

        // The Buy title lists the adverts a user buys from: the desk's sell adverts.
        assertEquals("7.20 CNY", text(deskRow(main, otc, "BUY", "USDT"), R.id.tvPriceOTC));
        assertEquals("302000.00 CNY", text(deskRow(main, otc, "BUY", "BTC"), R.id.tvPriceOTC));

        tap(otc.getView().findViewById(R.id.tvTab02));

        View usdt = deskRow(main, otc, "SELL", "USDT");
        assertEquals("7.05 CNY", text(usdt, R.id.tvPriceOTC));
        assertEquals("100", text(usdt, R.id.tvMinLimit));
        assertEquals("298000.00 CNY", text(deskRow(main, otc, "SELL", "BTC"), R.id.tvPriceOTC));
    }

    /** The row of the desk's advert on the OTC tab's page of that side and coin, once listed. */
    static View deskRow(GalaxyMainActivity main, OTCTradeFragment otc, String side, String coin) {
        final View[] row = new View[1];
        OtcScreens.waitFor("the desk's " + side + " " + coin + " advert", main, () -> {
            for (Fragment f : otc.getChildFragmentManager().getFragments()) {
                if (f instanceof TradeInfoFragment && f.getView() != null && side.equals(f.getArguments().getString("stallSide"))
                        && coin.equals(f.getArguments().getString("currency"))) {
                    for (View name : all(f.getView(), R.id.tvNickName)) {
                        if (DESK.equals(((android.widget.TextView) name).getText().toString())) {
                            row[0] = OtcScreens.rowOf(name);
                        }
                    }
                }
            }
            return row[0] != null;
        });
        return row[0];
    }
}
