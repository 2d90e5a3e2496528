package com.ex55.app.trade;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static com.ex55.app.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.user.SecurityActivity;
import com.ex55.app.view.fragment.trade.TradeOrderFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;

import server.ExchangeServer;

/**
 * T1 from the best ask that the Exchange tab shows and prefills (Sell puts in the best bid, Buy the
 * best ask again), with the trade password due (the keyboard, then the order on the server) and U7,
 * the trade-password validity chosen on the security page.
 */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {

    /**
     * Set on the server and then typed on the keypad one digit at a time, each digit found by its
     * key label.
     */
    private static final String TRADE_PASSWORD = "135790";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * The Application Robolectric gives this test, on which FreshLocalSp builds the store.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dueTradePasswordIsAskedThenOrderPlaced() throws IOException {
        final ExchangeServer server = StandInServer.get();
        final String email = SignIn.newUser("t1");
        server.credit(email, "USDT", new BigDecimal("1000"));
        // With a trade password on the server, placing an order has to ask for it.
        server.setTradePassword(email, TRADE_PASSWORD);
        GalaxyMainActivity main = screens.launch();
        View trade = tab(main, R.id.activity_main_ll_personal, TradeOrderFragment.class).getView();
        // The trade form is only used once the pair's limits are stored in LocalSp.
        StandInServer.waitUntil("the pair's limits", () -> !LocalSp.getInstance(app).getMaxQuantity("BTCUSDT").isEmpty());

        // The sell row beside the spread is the lowest ask, and the buy price is prefilled with it.
        JsonObject depth = Screens.get("/api/quote-realtime/quote/depth.list?symbol=BTCUSDT").getAsJsonObject().getAsJsonObject("data");
        // false makes bestPrice take the minimum of the asks.
        final String best = bestPrice(depth.getAsJsonArray("asks"), false);
        final RecyclerView sells = trade.findViewById(R.id.recyclerViewSell);
        final EditText price = trade.findViewById(R.id.etInputPrice);
        // Laying out on each check lets the sell list bind its first row; the row and the price
        // field must both show that ask.
        Screens.waitFor("the lowest ask", main, () -> sells.findViewHolderForAdapterPosition(0) != null
                && best.equals(text(sells.findViewHolderForAdapterPosition(0).itemView, R.id.tvDepthItemPrice))
                && best.equals(price.getText().toString()));

        // Sell puts the highest bid into the price, Buy the lowest ask again.
        tap(trade.findViewById(R.id.rbTradeSell));
        // true makes bestPrice take the highest bid.
        assertEquals(bestPrice(depth.getAsJsonArray("bids"), true), price.getText().toString());
        tap(trade.findViewById(R.id.rbTradeBuy));
        assertEquals(best, price.getText().toString());

        // 0.01 at 40000 costs 400 USDT of the 1000 credited, which is why the last wait expects
        // 600 available.
        price.setText("40000");
        ((EditText) trade.findViewById(R.id.etInputAmount)).setText("0.01");
        tap(trade.findViewById(R.id.tvTradeOrder));
        // The dialog must be showing and hold the custom keyboard, not merely be the latest
        // dialog.
        StandInServer.waitUntil("the trade password keyboard", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.custom_key_board) != null);
        // Nothing frozen yet shows that no order reached the server before the password was given.
        assertEquals(0, server.frozen(email, "USDT").signum());

        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char digit : TRADE_PASSWORD.toCharArray()) {
            // withText fails the test if a digit has no key showing it.
            tap(withText(pad.findViewById(R.id.custom_key_board), String.valueOf(digit)));
        }
        // The password field reports the full password when it draws.
        layout(pad);
        // A throwaway 1080×1920 bitmap serves as the target, since only the draw pass matters.
        pad.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        // compareTo rather than equals, so a value with another scale, such as 600.00, still
        // matches.
        StandInServer.waitUntil("the order on the server", () -> server.available(email, "USDT").compareTo(new BigDecimal("600")) == 0);
    }

    @Test
    public void zeroBuyPriceThenPercentFillsNoAmount() {
        final String email = SignIn.newUser("t1zero");
        StandInServer.get().credit(email, "USDT", new BigDecimal("1000"));
        GalaxyMainActivity main = screens.launch();
        final View trade = tab(main, R.id.activity_main_ll_personal, TradeOrderFragment.class).getView();
        final EditText price = trade.findViewById(R.id.etInputPrice);
        final EditText amount = trade.findViewById(R.id.etInputAmount);
        Screens.waitFor("the USDT balance and the prefilled price", main,
                () -> "1000".equals(text(trade, R.id.tradeOrderAvailable)) && price.length() > 0);

        // A buy price of 0 leaves nothing to divide the balance by: 25% fills an amount of 0.
        price.setText("0");
        // Clearing the amount lets the wait below see only what the 25% button fills in.
        amount.setText("");
        tap(trade.findViewById(R.id.btnPercent25));
        StandInServer.waitUntil("the amount", () -> amount.length() > 0);
        // signum accepts any form of zero, such as "0" or "0.00".
        assertEquals(0, new BigDecimal(amount.getText().toString()).signum());
        assertEquals("0", price.getText().toString());
    }

    /** The highest (or lowest) price of a side of the server's depth. */
    private static String bestPrice(JsonArray side, boolean highest) {
        // Starts null so the first level seeds it; an empty side leaves it null, and toPlainString
        // then throws a NullPointerException.
        BigDecimal best = null;
        for (JsonElement level : side) {
            BigDecimal price = level.getAsJsonObject().get("price").getAsBigDecimal();
            best = best == null ? price : highest ? best.max(price) : best.min(price);
        }
        // toPlainString gives the digits without an exponent, for comparing with the screen's
        // text.
        return best.toPlainString();
    }

    @Test
    public void validityChoiceIsRefusedWithoutCodeAndKeptWithOne() {
        final ExchangeServer server = StandInServer.get();
        final String email = SignIn.newUser("u7");
        SecurityActivity security = screens.start(SecurityActivity.class);
        final TextView validity = security.findViewById(R.id.tvChangeTradePWDTime);
        final String never = app.getString(R.string.ExchangeNever);
        // Waits for the default two-hour validity and for the user's e-mail in LocalSp, so the
        // page reflects the signed-in user.
        StandInServer.waitUntil("the security rows", () -> app.getString(R.string.ExchangeTwoHours).equals(validity.getText().toString())
                && email.equals(LocalSp.getInstance(app).getUserInfoEmail()));

        tap(security.findViewById(R.id.tradingPasswordTime));
        // The latest dialog is the validity list, laid out so that its rows exist.
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(list);
        tap(withText(list, never));
        Dialog verify = ShadowDialog.getLatestDialog();
        // Submitted with no e-mail code typed.
        tap(verify.findViewById(R.id.btnWithDrawSubmit));
        // The expected text comes from the locale resources NetworkStatus gives, not from
        // app.getString.
        final String noCode = NetworkStatus.getResourcesByLocale(app).getString(R.string.msg_10004);
        StandInServer.waitUntil("the refusal", () -> noCode.equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the dialog open.
        assertTrue(verify.isShowing());

        tap(verify.findViewById(R.id.tvEmailSendCode));
        // The server records the code it sent for the e-mail, which stands in for reading the
        // mail.
        StandInServer.waitUntil("the e-mail code", () -> server.lastCode(email) != null);
        ((EditText) verify.findViewById(R.id.etInputEmailCode)).setText(server.lastCode(email));
        tap(verify.findViewById(R.id.btnWithDrawSubmit));
        StandInServer.waitUntil("the kept choice", () -> never.equals(validity.getText().toString()));
        // An accepted code closes the dialog.
        assertFalse(verify.isShowing());
    }
}
