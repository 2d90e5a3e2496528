package com.ex55.app.otc;

import static com.ex55.app.testing.Screens.all;
import static com.ex55.app.testing.Screens.fragment;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.balances.BalancesCoinHistoryActivity;
import com.ex55.app.view.activity.balances.BalancesInfoActivity;
import com.ex55.app.view.activity.balances.DepositsActivity;
import com.ex55.app.view.activity.otc.AssetTransferActivity;
import com.ex55.app.view.activity.otc.BalancesOTCHistoryActivity;
import com.ex55.app.view.activity.otc.OTCBalancesInfoActivity;
import com.ex55.app.view.fragment.balances.BalancesCoinsFragment;
import com.ex55.app.view.fragment.info.BalancesFragment;
import com.ex55.app.view.fragment.otc.BalancesOTCFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * O11, B3, B4 and B8, from the Balances tab: the OTC account page and a coin's OTC detail, a coin's
 * spot detail and its records, a memo coin's deposit, and the transfer between the spot and OTC accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class OtcBalancesTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void o11OtcBalancesAndACoinsDetail() {
        Context context = RuntimeEnvironment.getApplication();
        String email = OtcSetup.trader("o11");
        // The advert holds 120 USDT (120 × 7.25 = 870) of the 300, leaving 180 available and 120
        // in order, as the detail asserts.
        OtcSetup.sellAdvert(email, "USDT", "300", "7.25", "120", "100", "870");

        BalancesFragment balances = balancesTab();
        // Switches the Balances tab to its OTC account page before looking up that page's
        // fragment.
        tap(balances.getView().findViewById(R.id.rBtnTransferFiat));
        View otcPage = fragment(balances.getChildFragmentManager(), BalancesOTCFragment.class).getView();
        // Waiting for the amount "300" ensures the row shows the loaded balance, not an earlier
        // value.
        View usdt = coinRow(otcPage, "USDT", "300");

        tap(usdt.findViewById(R.id.quoteInfoItem));
        OTCBalancesInfoActivity detail = screens.next(OTCBalancesInfoActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("300", text(screen, R.id.tvBalancesTotal));
        assertEquals("180", text(screen, R.id.tvBalancesAvailable));
        assertEquals("120", text(screen, R.id.tvBalancesInOrder));
        // The reference prices: the best advert to buy from and to sell to.
        Screens.waitFor("the reference prices", detail, () -> text(screen, R.id.tvTradeOTCBuy).matches("1USDT = [0-9.]+ CNY")
                && text(screen, R.id.tvTradeOTCSell).matches("1USDT = [0-9.]+ CNY"));

        // Its history: the transfer in from the spot account.
        tap(screen.findViewById(R.id.tvHeaderRight));
        BalancesOTCHistoryActivity history = screens.next(BalancesOTCHistoryActivity.class);
        // Exactly one record: the transfer into the OTC account that OtcSetup made to fund the
        // advert.
        Screens.waitFor("the transfer in", history, () -> all(history.getWindow().getDecorView(), R.id.tvBalancesActionType).size() == 1);
        assertEquals(context.getString(R.string.TransferExchangeToFiat), text(history, R.id.tvBalancesActionType));
    }

    @Test
    public void b3ACoinsBalanceDetailAndItsRecords() {
        String email = SignIn.newUser("b3");
        StandInServer.get().credit(email, "USDT", new BigDecimal("250"));

        BalancesFragment balances = balancesTab();
        View coins = fragment(balances.getChildFragmentManager(), BalancesCoinsFragment.class).getView();
        // A null amount takes the USDT row whatever amount it shows.
        tap(coinRow(coins, "USDT", null).findViewById(R.id.quoteInfoItem));
        BalancesInfoActivity detail = screens.next(BalancesInfoActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("250", text(screen, R.id.tvBalancesAvailable));
        // USDT is an OTC coin, so the detail offers the transfer to the OTC account.
        Screens.waitFor("the transfer button", detail, () -> screen.findViewById(R.id.btnBalancesTransfer).getVisibility() == View.VISIBLE);

        tap(screen.findViewById(R.id.tvHeaderRight));
        BalancesCoinHistoryActivity records = screens.next(BalancesCoinHistoryActivity.class);
        Screens.waitFor("the deposit record", records, () -> !all(records.getWindow().getDecorView(), R.id.tvBalancesAmount).isEmpty());
        // The credit shows as a deposit record, signed "+".
        assertEquals("+250", text(records, R.id.tvBalancesAmount));
    }

    @Test
    public void b4AMemoCoinsDepositShowsItsAddressAndMemo() {
        Context context = RuntimeEnvironment.getApplication();
        String email = SignIn.newUser("b4");
        OtcSetup.passKyc();
        StandInServer.get().credit(email, "EOS", new BigDecimal("100"));

        BalancesFragment balances = balancesTab();
        View coins = fragment(balances.getChildFragmentManager(), BalancesCoinsFragment.class).getView();
        tap(coinRow(coins, "EOS", null).findViewById(R.id.quoteInfoItem));
        BalancesInfoActivity detail = screens.next(BalancesInfoActivity.class);
        tap(detail.findViewById(R.id.btnBalancesDeposits));
        DepositsActivity deposit = screens.next(DepositsActivity.class);
        Screens.waitFor("the memo", deposit, () -> deposit.findViewById(R.id.llRemark).getVisibility() == View.VISIBLE);
        // The memo shown is the pin value stored in LocalSp for the signed-in user.
        assertEquals(LocalSp.getInstance(context).getEx55Pin(), text(deposit, R.id.tvDepositRemark));
        assertEquals(context.getString(R.string.EosDepositsMemo), text(deposit, R.id.tvDepositTag));
        assertEquals(context.getString(R.string.EosCopyMemo), text(deposit, R.id.tvCopyTag));
        // EOS account names use only lowercase letters, the digits 1 to 5 and dots.
        assertTrue(text(deposit, R.id.tvDepositAddress).matches("[a-z1-5.]+"));
    }

    @Test
    public void b8ATransferToOtcAndBackMovesBothBalances() {
        Context context = RuntimeEnvironment.getApplication();
        String email = SignIn.newUser("b8");
        StandInServer.get().credit(email, "USDT", new BigDecimal("100"));

        BalancesFragment balances = balancesTab();
        tap(balances.getView().findViewById(R.id.tvBalancesTransfer));
        AssetTransferActivity transfer = screens.next(AssetTransferActivity.class);
        // The screen starts in the spot-to-OTC direction, showing the 100 USDT spot balance.
        Screens.waitFor("the spot balance", transfer, () -> text(transfer, R.id.tvTotalMoney).contains(" 100"));

        ((EditText) transfer.findViewById(R.id.etNumber)).setText("60");
        tap(transfer.findViewById(R.id.tvTransfer));
        // 100 − 60 leaves 40 in the spot account and 60 in the OTC account.
        StandInServer.waitUntil("the spot balance moved", () -> new BigDecimal("40").compareTo(StandInServer.get().available(email, "USDT")) == 0);
        assertEquals(0, new BigDecimal("60").compareTo(OtcSetup.otcBalance("USDT").getAvailable()));

        // Back: the direction switched, the OTC balance shown, 25 moved to the spot account.
        tap(transfer.findViewById(R.id.cbTransfer));
        Screens.waitFor("the OTC balance", transfer, () -> text(transfer, R.id.tvTotalMoney)
                .equals(context.getString(R.string.BalanceOTCAvailable) + " 60.000000 USDT"));
        ((EditText) transfer.findViewById(R.id.etNumber)).setText("25");
        tap(transfer.findViewById(R.id.tvTransfer));
        // The spot balance becomes 40 + 25 = 65 and the OTC balance 60 − 25 = 35.
        StandInServer.waitUntil("the OTC balance moved", () -> new BigDecimal("65").compareTo(StandInServer.get().available(email, "USDT")) == 0);
        assertEquals(0, new BigDecimal("35").compareTo(OtcSetup.otcBalance("USDT").getAvailable()));
    }

    /**
     * Set by balancesTab; coinRow waits against it, so balancesTab must run first in each test.
     */
    private GalaxyMainActivity main;

    /** The Balances tab of the app started from the launcher. */
    private BalancesFragment balancesTab() {
        main = screens.launch();
        return tab(main, R.id.activity_main_ll_marge_trade, BalancesFragment.class);
    }

    /** The row of the coin on a balances page, once listed (with that amount when one is given). */
    private View coinRow(View page, String coin, String amount) {
        // The array lets the lambda keep the row. When several rows match, the last one scanned
        // wins.
        View[] row = new View[1];
        // Rebuilt on every poll, so on timeout it lists what the page showed at the last check.
        StringBuilder listed = new StringBuilder();
        try {
            Screens.waitFor("the " + coin + " row", main, () -> {
                listed.setLength(0);
                for (View name : all(page, R.id.tvBalancesName)) {
                    View r = Screens.rowOf(name);
                    String shownCoin = ((TextView) name).getText().toString();
                    String shownAmount = text(r, R.id.tvBalancesAmount);
                    listed.append(' ').append(shownCoin).append('=').append(shownAmount);
                    if (coin.equals(shownCoin) && (amount == null || amount.equals(shownAmount))) {
                        row[0] = r;
                    }
                }
                return row[0] != null;
            });
        } catch (AssertionError e) {
            // The timeout is rethrown with the coins and amounts seen, keeping the original error
            // as the cause.
            throw new AssertionError(e.getMessage() + "; listed:" + listed, e);
        }
        return row[0];
    }
}
