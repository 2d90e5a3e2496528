package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.fragment;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static com.ex55.app.testing.Screens.toast;
import static com.ex55.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.PageAdvertOTCResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.otc.OTCAdvertOrderHistoryActivity;
import com.ex55.app.view.activity.otc.OTCOrderOfAdvertActivity;
import com.ex55.app.view.activity.otc.OTCSendAdvertActivity;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.fragment.otc.AdvertSellFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/**
 * O6 and O7: publishing a sell advert on the form's default coin from the OTC tab's "+" (post ad), and managing the adverts
 * (cancel one, see the orders of another) from its "ad management".
 */
@RunWith(RobolectricTestRunner.class)
public class OtcAdvertTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void o6PublishASellAdvertAfterARefusedLimit() {
        Context context = RuntimeEnvironment.getApplication();
        String email = OtcSetup.trader("o6");
        // KYC, a bank card and 3 ETH moved into the OTC account give the form both a coin balance
        // and a pay type to pick.
        OtcSetup.passKyc();
        OtcSetup.bankCard("Zhao Liu", "6217000033334444");
        StandInServer.get().credit(email, "ETH", new BigDecimal("3"));
        OtcSetup.toOtc("ETH", "3");

        OTCSendAdvertActivity form = openFromPlus(1, OTCSendAdvertActivity.class);
        View sell = fragment(form.getSupportFragmentManager(), AdvertSellFragment.class).getView();
        // The least limit's hint becomes "100" only once the fiat's limits have loaded, so this
        // wait gates the rest of the form.
        Screens.waitFor("the fiat limits", form, () -> "100".equals(String.valueOf(((EditText) sell.findViewById(R.id.etMinLimit)).getHint())));
        // The largest order limit's hint: the fiat's own (CNY's 50000 in the seed), not its least one.
        assertEquals("50000", String.valueOf(((EditText) sell.findViewById(R.id.etMaxLimit)).getHint()));
        // The coin: the form's default, ETH, without opening the picker.
        Screens.waitFor("the ETH available", form, () -> String.valueOf(((EditText) sell.findViewById(R.id.etSellNumber)).getHint()).matches(".*3[.0]*ETH"));
        // 15000 × 2 ETH = 30000, the largest limit typed and the advert total asserted below. The
        // least limit 50 is under the fiat's 100, so it is refused.
        type(sell, R.id.etSellPrice, "15000");
        type(sell, R.id.etSellNumber, "2");
        type(sell, R.id.etMinLimit, "50");
        type(sell, R.id.etMaxLimit, "30000");
        // The payment method: the user's bank card, from the pay type pop.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sell.findViewById(R.id.llCheckPayType));
        Screens.waitFor("the pay type pop", form, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow payTypes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The pop's content is laid out first so its rows exist and can be tapped. Its first row
        // is the bank card, asserted later as "[BANK]".
        Screens.layout(payTypes.getContentView());
        tap(Screens.rowOf(all(payTypes.getContentView(), R.id.tvPayType).get(0)));
        payTypes.dismiss();

        // A least order limit under the fiat's least one (100 CNY) is refused on the form.
        tap(sell.findViewById(R.id.tvSendAdvert));
        // The refusal comes as a toast: the message followed by the fiat's least limit, 100.
        assertEquals(context.getString(R.string.SendAdsSmallestAmountLowerTotal) + "100", toast());
        type(sell, R.id.etMinLimit, "100");
        tap(sell.findViewById(R.id.tvSendAdvert));
        // The form finishes itself once the server accepts the advert.
        StandInServer.waitUntil("the advert published", form::isFinishing);

        // The new trader has only this one processing advert, so it is the first row.
        AdvertOTCResult advert = adverts("PROCESSING").get(0);
        assertEquals("SELL", advert.getStallSide());
        assertEquals("ETH", advert.getCurrency());
        assertEquals(0, new BigDecimal("15000").compareTo(advert.getPrice()));
        assertEquals(0, new BigDecimal("30000").compareTo(advert.getTotalMoney()));
        assertEquals("[BANK]", advert.getPayTypeList().toString());
        BalancesResult held = OtcSetup.otcBalance("ETH");
        // Of the 3 ETH in the OTC account, the advert's 2 are frozen and 1 stays available.
        assertEquals(0, BigDecimal.ONE.compareTo(held.getAvailable()));
        assertEquals(0, new BigDecimal("2").compareTo(held.getFrozen()));
    }

    @Test
    public void o7CancelAnAdvertAndSeeTheOrdersOfAnother() {
        Context context = RuntimeEnvironment.getApplication();
        String seller = OtcSetup.trader("o7s");
        // 200 USDT at 7.10 makes the 1420 total; the second advert's 150 at 7.30 makes 1095. The
        // buyer then takes 426 CNY, that is 60 USDT, from the first.
        AdvertOTCResult taken = OtcSetup.sellAdvert(seller, "USDT", "400", "7.10", "200", "100", "1420");
        OtcSetup.publishSell("USDT", "7.30", "150", "100", "1095");
        OtcSetup.trader("o7b");
        OtcSetup.buy(taken, "426");
        OtcSetup.switchTo(seller);

        OTCAdvertOrderHistoryActivity adverts = openFromPlus(2, OTCAdvertOrderHistoryActivity.class);
        List<View> rows = advertRows(adverts, 2);
        // Newest first: the untaken advert at 7.30 is cancelled, its 150 USDT come back.
        assertEquals("7.3", text(rows.get(0), R.id.tvPriceValue));
        tap(rows.get(0).findViewById(R.id.tvCancelAdvert));
        Screens.waitFor("the cancelled advert", adverts,
                () -> context.getString(R.string.MyAdsCancelled).equals(text(advertRows(adverts, 2).get(0), R.id.tvOrderStatus)));
        // After the cancel, the 150 USDT that advert held are available again, so the available
        // balance reads 200.
        assertEquals(0, new BigDecimal("200").compareTo(OtcSetup.otcBalance("USDT").getAvailable()));

        // The taken advert's orders: the one of 426 CNY.
        tap(advertRows(adverts, 2).get(1).findViewById(R.id.tvAdvertDetail));
        // The detail button opens the order list of the taken advert, the 7.10 one now in row 1.
        OTCOrderOfAdvertActivity orders = screens.next(OTCOrderOfAdvertActivity.class);
        Screens.waitFor("the advert's order", orders, () -> !all(orders.getWindow().getDecorView(), R.id.tvTotalMoney).isEmpty()
                && "426.00".equals(text(orders, R.id.tvTotalMoney)));
    }

    /** The screen that the OTC tab's "+" pop item (1 post ad, 2 ad management) opens. */
    private <T extends android.app.Activity> T openFromPlus(int item, Class<T> screen) {
        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);
        tap(otc.getView().findViewById(R.id.rlSnakeLayout));
        // The pop is a dialog opened by the tap; idling lets it show before it is looked up.
        Screens.idle(400);
        android.app.Dialog pop = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Item 1 maps to img_02; every other value maps to img_03.
        tap(pop.findViewById(item == 1 ? R.id.img_02 : R.id.img_03));
        return screens.next(screen);
    }

    /** The advert rows of the processing tab, once there are that many. */
    private static List<View> advertRows(OTCAdvertOrderHistoryActivity screen, int count) {
        List<View> rows = new java.util.ArrayList<>();
        // The rows are rebuilt on each poll from the advert number views. The list can hold more
        // than count rows once the wait ends.
        Screens.waitFor(count + " adverts", screen, () -> {
            rows.clear();
            for (View v : all(screen.getWindow().getDecorView(), R.id.tvAdvertNumber)) {
                rows.add(Screens.rowOf(v));
            }
            return rows.size() >= count;
        });
        return rows;
    }

    private static List<AdvertOTCResult> adverts(String status) {
        // Screens.await blocks until the API callback returns and yields its result. This reads
        // page 1, 20 adverts, of the given status for the signed-in user.
        return Screens.<PageAdvertOTCResult>await("the adverts", c -> TradeBizApi.getInstance().getAdvertHistory(
                RuntimeEnvironment.getApplication(), status, 1, 20, c)).getData();
    }
}
