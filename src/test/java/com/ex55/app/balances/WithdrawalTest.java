/*
 * Robolectric flow tests of the withdrawal screens against the in-process ExchangeServer. Each
 * test signs up a fresh user through SignIn. The first two credit the user on the server and wait
 * until LocalSp holds the user's e-mail, which the screens read. The withdrawal then goes through
 * amount and address, the verify pop, an e-mailed code read back from the server, and the
 * server-side balance. The last test instead backdates the SSO expiry, so the Withdraw tap leads
 * to LoginActivity.
 */
package com.ex55.app.balances;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import com.ex55.app.view.activity.balances.BalancesHistoryActivity;
import com.ex55.app.view.activity.balances.BalancesInfoActivity;
import com.ex55.app.view.activity.balances.WithdrawalsActivity;
import com.ex55.app.view.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import server.ExchangeServer;

/**
 * B5, a withdrawal from WithdrawalsActivity to the history row, and B3's Withdraw tap with an
 * expired login.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    /**
     * A fixed destination typed into the address field in both withdrawal tests.
     */
    private static final String ADDRESS = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withdrawalReachesServerAndHistory() {
        ExchangeServer server = StandInServer.get();
        final String email = SignIn.newUser("b5");
        server.credit(email, "BTC", new BigDecimal("2"));
        StandInServer.waitUntil("the user's e-mail", () -> email.equals(LocalSp.getInstance(app).getUserInfoEmail()));

        WithdrawalsActivity.start(screens.host(), "BTC", "BTC", 8);
        final Activity withdrawals = screens.next(WithdrawalsActivity.class);
        final TextView available = withdrawals.findViewById(R.id.tvAvailableBalance);
        // Waits for both the balance of 2 and a non-empty minimum, so the amount typed next is
        // checked against loaded values.
        StandInServer.waitUntil("the balance and limits", () -> "2".equals(available.getText().toString())
                && ((TextView) withdrawals.findViewById(R.id.tvMinWithdrawal)).getText().length() > 0);
        ((EditText) withdrawals.findViewById(R.id.etWithdrawAmount)).setText("0.5");
        ((EditText) withdrawals.findViewById(R.id.etWithdrawalAddress)).setText(ADDRESS);
        // Next opens the verify pop; popup waits until its submit button exists and returns the
        // pop's view.
        SignIn.tap(withdrawals.findViewById(R.id.btnWithDrawNext));
        View pop = Screens.popup("the verify pop", R.id.btnWithDrawSubmit);

        SignIn.tap(pop.findViewById(R.id.tvEmailSendCode));
        // The code is read from the server's record for this e-mail, so no inbox is involved.
        StandInServer.waitUntil("the e-mail code", () -> server.lastCode(email) != null);
        ((EditText) pop.findViewById(R.id.etInputEmailCode)).setText(server.lastCode(email));
        SignIn.tap(pop.findViewById(R.id.btnWithDrawSubmit));
        // Credited 2 and withdrew 0.5, so available falls to 1.5. compareTo ignores scale, so 1.50
        // also matches.
        StandInServer.waitUntil("the withdrawal", () -> server.available(email, "BTC").compareTo(new BigDecimal("1.5")) == 0);
        StandInServer.waitUntil("the success message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageEnter) != null);

        // Confirming the success dialog starts the history screen; the intent is taken from the
        // application shadow's queue of started activities.
        SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageEnter));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BalancesHistoryActivity.class.getName(), next.getComponent().getClassName());
        final Activity history = screens.start(next);
        // The history lists the withdrawal as a negative amount, "-0.5".
        Screens.waitFor("the withdrawal row", history, () -> Screens.all(history.getWindow().getDecorView(), R.id.tvBalancesAmount)
                .stream().anyMatch(amount -> "-0.5".contentEquals(((TextView) amount).getText())));
    }

    @Test
    public void amountEqualToDecimalMaximumGoesOn() {
        ExchangeServer server = StandInServer.get();
        final String email = SignIn.newUser("b5max");
        server.credit(email, "BTC", new BigDecimal("2"));
        // setWithdrawMax returns the previous limit, so the finally block can restore it and the
        // 1.1 limit does not outlive this test.
        String oldMax = server.setWithdrawMax("BTC", "1.1");
        try {
            StandInServer.waitUntil("the user's e-mail", () -> email.equals(LocalSp.getInstance(app).getUserInfoEmail()));
            WithdrawalsActivity.start(screens.host(), "BTC", "BTC", 8);
            final Activity withdrawals = screens.next(WithdrawalsActivity.class);
            StandInServer.waitUntil("the limits", () -> "1.1".contentEquals(((TextView) withdrawals.findViewById(R.id.tvWithdrawMaxAmount)).getText()));
            ((EditText) withdrawals.findViewById(R.id.etWithdrawAmount)).setText("1.1");
            ((EditText) withdrawals.findViewById(R.id.etWithdrawalAddress)).setText(ADDRESS);
            SignIn.tap(withdrawals.findViewById(R.id.btnWithDrawNext));

            // An amount exactly equal to the 1.1 maximum must be accepted. Reaching the verify pop
            // is the assertion; a rejection leaves no pop and the wait fails.
            Screens.popup("the verify pop for the maximum", R.id.btnWithDrawSubmit);
        } finally {
            server.setWithdrawMax("BTC", oldMax);
        }
    }

    @Test
    public void withdrawWithExpiredLoginOpensLogin() {
        SignIn.newUser("b3");
        GalaxyMainActivity main = screens.launch();
        // One second in the past makes the stored login already expired.
        LocalSp.getInstance(app).saveSSOExpiredTime(System.currentTimeMillis() - 1000);
        BalancesInfoActivity.start(main, "DEPOSIT_WITHDRAW", "BTC", "BTC", "", "2", "2", "0", "0", "", 8);
        Activity info = screens.next(BalancesInfoActivity.class);

        SignIn.tap(info.findViewById(R.id.btnBalancesWithdrawal));

        // The tap starts no withdrawal screen; the next started activity is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
