package com.ex55.app.balances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.balances.BalancesHistoryActivity;
import com.ex55.app.view.activity.balances.BalancesInfoActivity;
import com.ex55.app.view.activity.balances.WithdrawalsActivity;
import com.ex55.app.view.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.ExchangeServer;

/**
 * B5, a withdrawal from WithdrawalsActivity to the history row, and B3's Withdraw tap with an
 * expired login.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    private static final String ADDRESS = "1BoatSLRHtKNngkdXEeobR76b53LETtpyT";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** A plain screen to start the app's screens from, as the one a user comes from. */
    private Activity from() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Builds the activity of the intent the app started last. */
    private Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void withdrawalReachesServerAndHistory() throws Exception {
        ExchangeServer server = StandInServer.get();
        final String email = SignIn.newUser("b5");
        server.credit(email, "BTC", new BigDecimal("2"));
        StandInServer.waitUntil("the user's e-mail", () -> email.equals(LocalSp.getInstance(app).getUserInfoEmail()));

        WithdrawalsActivity.start(from(), "BTC", "BTC", 8);
        final Activity withdrawals = startNext();
        final TextView available = withdrawals.findViewById(R.id.tvAvailableBalance);
        StandInServer.waitUntil("the balance and limits", () -> "2".equals(available.getText().toString())
                && ((TextView) withdrawals.findViewById(R.id.tvMinWithdrawal)).getText().length() > 0);
        ((EditText) withdrawals.findViewById(R.id.etWithdrawAmount)).setText("0.5");
        ((EditText) withdrawals.findViewById(R.id.etWithdrawalAddress)).setText(ADDRESS);
        SignIn.tap(withdrawals.findViewById(R.id.btnWithDrawNext));
        StandInServer.waitUntil("the verify pop", () -> {
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            return pop != null && pop.isShowing() && pop.getContentView().findViewById(R.id.btnWithDrawSubmit) != null;
        });
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();

        SignIn.tap(pop.findViewById(R.id.tvEmailSendCode));
        StandInServer.waitUntil("the e-mail code", () -> server.lastCode(email) != null);
        ((EditText) pop.findViewById(R.id.etInputEmailCode)).setText(server.lastCode(email));
        SignIn.tap(pop.findViewById(R.id.btnWithDrawSubmit));
        StandInServer.waitUntil("the withdrawal", () -> server.available(email, "BTC").compareTo(new BigDecimal("1.5")) == 0);
        StandInServer.waitUntil("the success message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageEnter) != null);

        SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessageEnter));
        final Activity history = startNext();
        assertEquals(BalancesHistoryActivity.class, history.getClass());
        StandInServer.waitUntil("the withdrawal row", () -> {
            View decor = history.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return hasText(decor, R.id.tvBalancesAmount, "-0.5");
        });
    }

    @Test
    public void withdrawWithExpiredLoginOpensLogin() throws Exception {
        SignIn.newUser("b3");
        LocalSp.getInstance(app).saveSSOExpiredTime(System.currentTimeMillis() - 1000);
        // The OTC currencies, which the splash stores and the coin's detail reads (none here).
        LocalSp.getInstance(app).saveOTCCurrency("[]");
        BalancesInfoActivity.start(from(), "DEPOSIT_WITHDRAW", "BTC", "BTC", "", "2", "2", "0", "0", "", 8);
        Activity info = startNext();

        SignIn.tap(info.findViewById(R.id.btnBalancesWithdrawal));

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean hasText(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), id, text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
