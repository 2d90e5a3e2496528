/*
 * Runs OTC trading end to end. o1 and o2 act on the desk's adverts as the OTC tab lists them. o3
 * and both o4 tests build their own adverts and orders with OtcSetup, then open order screens
 * directly with an orderId extra. Tests that involve two users move between them with
 * OtcSetup.switchTo, so each step runs with that user's tokens. Outcomes are checked on the screen
 * through polled views and on the server through TradeBizApi. Screens load asynchronously, so
 * every reading is made inside Screens.waitFor.
 */
package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static com.ex55.app.testing.Screens.toast;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.OTCAppealInfoResult;
import com.ex55.app.model.entity.res.OTCOrderResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.otc.EditNickNameActivity;
import com.ex55.app.view.activity.otc.OTCAppealActivity;
import com.ex55.app.view.activity.otc.OTCMerchantBuyCoinActivity;
import com.ex55.app.view.activity.otc.OTCMerchantSellCoinActivity;
import com.ex55.app.view.activity.otc.OTCUserBuyCoinActivity;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.fragment.otc.TradeInfoFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * O1-O4: the OTC tab's adverts, taking one, working the order and appealing it, each started on the
 * screen where a user starts it, against the stand-in server's OTC service; and the seller's appeal
 * and release as the merchant's open buy order reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcTradeTest {

    /**
     * deskRow uses this nickname to pick the desk's adverts out of each list.
     */
    static final String DESK = "EX55 Desk";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void o1OtcTabListsTheDeskAdvertOfEachSideAndCoin() {
        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);

        // The Buy title lists the adverts a user buys from: the desk's sell adverts.
        assertEquals("7.20 CNY", text(deskRow(main, otc, "BUY", "USDT"), R.id.tvPriceOTC));
        assertEquals("302000.00 CNY", text(deskRow(main, otc, "BUY", "BTC"), R.id.tvPriceOTC));

        // tvTab02 switches to the Sell title, which lists the adverts a user sells to, that is,
        // the desk's buy adverts.
        tap(otc.getView().findViewById(R.id.tvTab02));

        View usdt = deskRow(main, otc, "SELL", "USDT");
        assertEquals("7.05 CNY", text(usdt, R.id.tvPriceOTC));
        // The minimum limit is shown as a bare number, without a currency.
        assertEquals("100", text(usdt, R.id.tvMinLimit));
        assertEquals("298000.00 CNY", text(deskRow(main, otc, "SELL", "BTC"), R.id.tvPriceOTC));
    }

    @Test
    public void o2SecondUserBuysFromTheDeskAfterThePrerequisitePrompts() {
        // The new user has no trade password, nickname or identity yet. Each Buy tap therefore
        // stops at the next missing prerequisite, in this order: password, nickname, identity.
        String email = SignIn.newUser("o2");
        Context context = RuntimeEnvironment.getApplication();
        GalaxyMainActivity main = screens.launch();
        OTCTradeFragment otc = tab(main, R.id.activity_main_ll_exchange, OTCTradeFragment.class);

        // No trade password yet: the prompt and the trade password screen.
        tapBuy(main, otc);
        assertEquals(context.getString(R.string.bbjySecurity), toast());
        Screens.started(TradePWDVerifyActivity.class);
        StandInServer.get().setTradePassword(email, OtcSetup.TRADE_PASSWORD);
        // The password is set on the server, and the app's stored flag is refreshed here. Without
        // the refresh, the next tap would prompt again.
        Screens.<Boolean>await("the user info", c -> TradeBizApi.getInstance().isSettingTradePassword(context, c));

        // No OTC nickname yet: the prompt and the nickname screen, where the user sets one.
        tapBuy(main, otc);
        assertEquals(context.getString(R.string.SendorderSetNickname), toast());
        EditNickNameActivity nickname = screens.next(EditNickNameActivity.class);
        ((EditText) nickname.findViewById(R.id.etAccountNickName)).setText("buyer" + System.nanoTime() % 100000);
        tap(nickname.findViewById(R.id.btnEditNickName));
        StandInServer.waitUntil("the nickname saved", nickname::isFinishing);

        // No identity check yet: the prompt and the identity screen.
        tapBuy(main, otc);
        assertEquals(context.getString(R.string.SendorderDoIDVerification), toast());
        Screens.started(IDVerificationActivity.class);
        OtcSetup.passKyc();

        // The order pop: an amount under the advert's least one is refused, 720 CNY buys 100 USDT.
        tapBuy(main, otc);
        // The Buy tap opens the order pop, and it is the latest dialog.
        Dialog pop = ShadowDialog.getLatestDialog();
        // An amount of 15 digits (setText leaves the cursor at its start) is cut to 14 characters.
        EditText amount = pop.findViewById(R.id.etInputAmountOTC);
        amount.setText("123456789012345");
        assertEquals("12345678901234", amount.getText().toString());
        ((EditText) pop.findViewById(R.id.etInputAmountOTC)).setText("50");
        ((EditText) pop.findViewById(R.id.etTradePassword)).setText(OtcSetup.TRADE_PASSWORD);
        tap(pop.findViewById(R.id.llTradeBuyOTC));
        // 50 CNY is below the advert's minimum, so the pop refuses it with a toast and stays open.
        assertEquals(context.getString(R.string.ExplainLessMinimum), toast());
        ((EditText) pop.findViewById(R.id.etInputAmountOTC)).setText("720");
        // At the desk's price of 7.20, 720 CNY buys 720 / 7.20 = 100 USDT.
        tap(pop.findViewById(R.id.llTradeBuyOTC));

        // Screens.started returns the intent the tap started, and screens.start builds the
        // activity from it, so the orderId extra asserted below is the one the app sent.
        Intent orderScreen = Screens.started(OTCUserBuyCoinActivity.class);
        OTCUserBuyCoinActivity order = (OTCUserBuyCoinActivity) screens.start(orderScreen);
        Screens.waitFor("the order", order, () -> !text(order, R.id.tvOrderId).isEmpty());
        View screen = order.getWindow().getDecorView();
        assertEquals(orderScreen.getStringExtra("orderId"), text(screen, R.id.tvOrderId));
        assertEquals("720.00CNY", text(screen, R.id.tvOrderSubmittedTotalMoney));
        assertEquals("100.000000USDT", text(screen, R.id.tvOrderSubmittedQuantity));
    }

    @Test
    public void o3BuyerPaysSellerReleasesAndAnUnpaidOrderIsCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        String seller = OtcSetup.trader("o3s");
        // The seller moves 500 USDT into OTC and advertises 300 at 7.10, with limits from 100 to
        // 2130.
        AdvertOTCResult advert = OtcSetup.sellAdvert(seller, "USDT", "500", "7.10", "300", "100", "2130");
        String buyer = OtcSetup.trader("o3b");
        // Both orders are placed as the buyer, because trader logged the buyer in last. 710 CNY
        // takes 100 USDT and 355 CNY takes 50 USDT.
        String paid = OtcSetup.buy(advert, "710").getOrderId();
        String unpaid = OtcSetup.buy(advert, "355").getOrderId();

        // The buyer pays the first order by the seller's bank card, and cancels the second.
        OTCUserBuyCoinActivity order = openOrder(OTCUserBuyCoinActivity.class, paid);
        Screens.waitFor("the order", order, () -> paid.equals(text(order, R.id.tvOrderId)));
        tap(order.findViewById(R.id.llTradeBuyOTC));
        // Marking the order paid takes a confirmation, which Screens.confirm accepts.
        Screens.confirm();
        Screens.waitFor("the paid order", order, () -> paidShown(order));
        // The account shown is the seller's bank card added by sellAdvert.
        assertEquals("6217000011112222", text(order, R.id.tvOrderPayedAccount));
        OTCUserBuyCoinActivity other = openOrder(OTCUserBuyCoinActivity.class, unpaid);
        Screens.waitFor("the unpaid order", other, () -> unpaid.equals(text(other, R.id.tvOrderId)));
        tap(other.findViewById(R.id.tvTradeCancel));
        Screens.confirm();
        Screens.waitFor("the cancelled order", other, () -> context.getString(R.string.OrderCancelled)
                .equals(text(other, R.id.tvFinishTitle)));

        // The seller releases the paid order; the cancelled one's coins are back on the advert.
        OtcSetup.switchTo(seller);
        OTCMerchantSellCoinActivity release = openOrder(OTCMerchantSellCoinActivity.class, paid);
        Screens.waitFor("the paid order", release, () -> paidShown(release));
        tap(release.findViewById(R.id.llTradeReleasedOTC));
        Screens.confirm();
        Screens.waitFor("the released order", release, () -> context.getString(R.string.OrderCompleted)
                .equals(text(release, R.id.tvFinishTitle)));
        BalancesResult sold = OtcSetup.otcBalance("USDT");
        // Of the 500 moved in, the advert froze 300, leaving 200 available. After the 100 USDT
        // sold is released, 200 stays frozen, because the cancelled 50 went back on the advert.
        // compareTo ignores scale, where equals would not.
        assertEquals(0, new BigDecimal("200").compareTo(sold.getAvailable()));
        assertEquals(0, new BigDecimal("200").compareTo(sold.getFrozen()));

        OtcSetup.switchTo(buyer);
        // The buyer now holds the 100 USDT released from the paid order.
        assertEquals(0, new BigDecimal("100").compareTo(OtcSetup.otcBalance("USDT").getAvailable()));
    }

    @Test
    public void o4BuyerAppealsAnUnreleasedOrderWithAnImage() {
        Context context = RuntimeEnvironment.getApplication();
        // The advert sells 200 at 7.10, so its maximum is 200 × 7.10 = 1420.
        AdvertOTCResult advert = OtcSetup.sellAdvert(OtcSetup.trader("o4s"), "USDT", "300", "7.10", "200", "100", "1420");
        OtcSetup.trader("o4b");
        String orderId = OtcSetup.buy(advert, "710").getOrderId();
        // The buyer orders 710 CNY (100 USDT) and marks it paid through the API. passOtcDeadline
        // then moves the order past its deadline, which is what makes the screen offer the appeal.
        Screens.<OTCOrderResult>await("the payment", c -> TradeBizApi.getInstance().payedOrderOTC(context, orderId, "BANK", c));
        StandInServer.get().passOtcDeadline(orderId);
        // The camera permissions are granted up front, so the image chooser is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ActivityRegistry.cameraPermissions);

        // The seller has not released in time: the order screen offers the appeal, which opens empty.
        OTCUserBuyCoinActivity order = openOrder(OTCUserBuyCoinActivity.class, orderId);
        Screens.waitFor("the appeal offer", order, () -> order.findViewById(R.id.tvTradePayedComplaint).isShown());
        tap(order.findViewById(R.id.tvTradePayedComplaint));
        OTCAppealActivity appeal = screens.next(OTCAppealActivity.class);
        Screens.waitFor("the appeal form", appeal, () -> appeal.findViewById(R.id.llInputAppealInfo).isShown()
                && !appeal.findViewById(R.id.llAppealSubmitted).isShown());

        // An image picked from the gallery is uploaded, then the appeal is sent with it.
        tap(appeal.findViewById(R.id.sdvInputAppeal1));
        // Item 0 of the chooser leads to the gallery, as it does in the payment form.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Screens.pickFromGallery(appeal);
        // A controller on the view means the uploaded image has been set into it.
        Screens.waitFor("the uploaded image", appeal,
                () -> ((SimpleDraweeView) appeal.findViewById(R.id.sdvInputAppeal1)).getController() != null);
        ((EditText) appeal.findViewById(R.id.edInputAppealInfo)).setText("Paid by bank card, no coins yet");
        tap(appeal.findViewById(R.id.btnAppealCreate));

        Screens.waitFor("the submitted appeal", appeal, () -> appeal.findViewById(R.id.llAppealSubmitted).isShown());
        assertEquals("Paid by bank card, no coins yet", text(appeal, R.id.tvAppealSubmitted));
        OTCAppealInfoResult sent = Screens.<OTCAppealInfoResult>await("the appeal",
                c -> TradeBizApi.getInstance().otcAppealQuery(context, orderId, c));
        // The server records the appeal as coming from the buyer, with one attachment: the
        // uploaded image.
        assertEquals("BUYER", sent.getAccountSide());
        assertEquals(1, sent.getAttachmentList().size());
    }

    @Test
    public void o4TheSellersAppealAndReleaseReadOnTheMerchantsOpenBuyOrder() {
        Context context = RuntimeEnvironment.getApplication();
        String merchant = OtcSetup.trader("o4m");
        OtcSetup.bankCard("Zhao Liu", "6217000055556666");
        // The merchant publishes a BUY advert for 200 USDT at 7.00, with limits from 100 to 1400.
        // The bank card added just before lets the seller be paid.
        AdvertOTCResult advert = OtcSetup.publish("BUY", "USDT", "7.00", "200", "100", "1400");
        String seller = OtcSetup.trader("o4s");
        OtcSetup.bankCard("Li Si", "6217000033334444");
        StandInServer.get().credit(seller, "USDT", new BigDecimal("100"));
        OtcSetup.toOtc("USDT", "100");
        // The seller funds exactly 100 USDT and sells 700 CNY into the advert, which is 700 / 7.00
        // = 100 USDT.
        String orderId = OtcSetup.take(advert, "SELL", "700").getOrderId();
        OtcSetup.switchTo(merchant);
        // As the buyer, the merchant marks the order paid, so the seller's appeal below can quote
        // the PAYED status.
        Screens.<OTCOrderResult>await("the payment", c -> TradeBizApi.getInstance().payedOrderOTC(context, orderId, "BANK", c));

        // The seller appeals the paid order; the merchant's order screen reads the seller's appeal on both rows.
        OtcSetup.switchTo(seller);
        // The seller's appeal is built as JSON and sent directly, with the seller's OTC account id
        // and side.
        JsonObject appeal = new JsonObject();
        appeal.addProperty("accountId", OtcSetup.sp().getOTCAccountInfoId());
        appeal.addProperty("orderId", orderId);
        appeal.addProperty("accountSide", "SELLER");
        appeal.addProperty("orderStatus", "PAYED");
        appeal.addProperty("appealContent", "No payment arrived");
        Screens.<OTCAppealInfoResult>await("the appeal", c -> TradeBizApi.getInstance().otcAppealCreate(context, appeal.toString(), c));
        OtcSetup.switchTo(merchant);
        OTCMerchantBuyCoinActivity order = openOrder(OTCMerchantBuyCoinActivity.class, orderId);
        String submitted = context.getString(R.string.AppealSellerSubmitted);
        // The paid row and the finish row must both show the seller's appeal text.
        Screens.waitFor("the seller's appeal", order, () -> submitted.equals(text(order, R.id.tvOrderPayedAppealInfo)));
        assertEquals(submitted, text(order, R.id.tvFinishAppealInfo));

        // The seller releases while the merchant's screen stays open: its next poll reads the order completed.
        OtcSetup.switchTo(seller);
        Screens.<OTCOrderResult>await("the release", c -> TradeBizApi.getInstance().releasedOrderOTC(context, orderId, c));
        OtcSetup.switchTo(merchant);
        // The screen stays open, and only its own polling can pick up the release. Idling five
        // seconds gives that polling time to run before the reading.
        Screens.idle(5000);
        Screens.waitFor("the released order", order, () -> context.getString(R.string.OrderCompleted).equals(text(order, R.id.tvFinishTitle)));
    }

    /** The order screen shows its paid panel in place of the submitted one. */
    static boolean paidShown(Activity screen) {
        // The paid panel is shown and the submitted panel is hidden once the order counts as paid.
        return screen.findViewById(R.id.llOrderPayedOTC).isShown() && !screen.findViewById(R.id.llOrderSubmittedOTC).isShown();
    }

    /** An order's screen, opened with its order id as the app opens it. */
    private <T extends Activity> T openOrder(Class<T> screen, String orderId) {
        // The order screens read their order from the orderId extra, so no list screen is needed
        // to reach them.
        return screen.cast(screens.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId)));
    }

    /** Taps Buy on the desk's USDT advert of the Buy page (its button takes taps again after a second). */
    private static void tapBuy(GalaxyMainActivity main, OTCTradeFragment otc) {
        Screens.idle(1000);
        // The side here is the page's stallSide argument. On the BUY page, that lists the desk's
        // sell adverts.
        tap(deskRow(main, otc, "BUY", "USDT").findViewById(R.id.tvTradeBuyOTC));
    }

    /** The row of the desk's advert on the OTC tab's page of that side and coin, once listed. */
    static View deskRow(GalaxyMainActivity main, OTCTradeFragment otc, String side, String coin) {
        final View[] row = new View[1];
        Screens.waitFor("the desk's " + side + " " + coin + " advert", main, () -> {
            // The OTC fragment hosts one TradeInfoFragment for each side and coin. Only fragments
            // with a created view are searched, and they are matched by their stallSide and
            // currency arguments.
            for (Fragment f : otc.getChildFragmentManager().getFragments()) {
                if (f instanceof TradeInfoFragment && f.getView() != null && side.equals(f.getArguments().getString("stallSide"))
                        && coin.equals(f.getArguments().getString("currency"))) {
                    for (View name : all(f.getView(), R.id.tvNickName)) {
                        if (DESK.equals(((android.widget.TextView) name).getText().toString())) {
                            // If several rows carry the desk's nickname, the last one found wins.
                            // Polling goes on until one is found.
                            row[0] = Screens.rowOf(name);
                        }
                    }
                }
            }
            return row[0] != null;
        });
        return row[0];
    }
}
