/*
 * Runs the mining screens against the ExchangeServer reached through StandInServer, creating users
 * and balances on it directly and reading balances back to check what the screens did. team()
 * builds a leader and a member registered under that leader, optionally lets the member trade
 * first, and always ends with the leader logged in. buyFf places a market order through
 * TradeBizApi, as the trade screen does. Each test then starts its screen with screens.start and
 * waits for the text or toast that shows the server has answered.
 */
package com.ex55.app.mining;

import static com.ex55.app.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OrderResponse;
import com.ex55.app.model.entity.res.SubmitOrderParamsEntity;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.mining.LockMiningActivity;
import com.ex55.app.view.activity.mining.TeamMiningInfoHistoryActivity;
import com.ex55.app.view.activity.mining.UserMiningActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.ExchangeServer;

/**
 * Mining jobs from their screens against the stand-in server: N2 the income of trading and of the
 * team, N3 the team list and waking a member up, N5 locking FF.
 */
@RunWith(RobolectricTestRunner.class)
public class MiningJobsTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * Both fields are set when JUnit constructs the test instance, so the server is reached before
     * any test body runs.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ExchangeServer server = StandInServer.get();

    /** A leader and a member who registered with the leader's invite code; the leader is logged in. */
    private String[] team(boolean memberTrades) {
        String leader = StandInServer.newEmail("leader");
        String member = StandInServer.newEmail("member");
        server.createUser(leader, SignIn.PASSWORD);
        // The third argument registers the member under the leader, which the team figures and the
        // team list depend on.
        server.createUser(member, SignIn.PASSWORD, leader);
        if (memberTrades) {
            SignIn.logIn(member, SignIn.PASSWORD);
            buyFf(member);
            // The member's stored data is cleared before the leader logs in, so the leader's
            // session does not start on top of it.
            LocalSp.getInstance(app).clearDb();
        }
        SignIn.logIn(leader, SignIn.PASSWORD);
        return new String[]{leader, member};
    }

    /** A market buy of 1000 FF on FF/USDT, placed as the trade screen places it. */
    private void buyFf(String account) {
        // 100 USDT is credited so that the buy can be paid; the check below fails unless the whole
        // 1000 FF arrives.
        server.credit(account, "USDT", new BigDecimal("100"));
        SubmitOrderParamsEntity order = new SubmitOrderParamsEntity();
        order.symbol = "FFUSDT";
        order.orderType = "MARKET";
        order.orderSide = "BUY";
        order.quantity = 1000;
        // await waits until the callback c is answered, so the balance check runs only after the
        // order has been placed.
        Screens.<OrderResponse>await("the FF order", c -> TradeBizApi.getInstance().placeOrder(app, order, "", c));
        // stripTrailingZeros and then setScale(0) turn a balance such as 1000.00000000 into 1000,
        // because BigDecimal.equals also compares scale.
        assertEquals(new BigDecimal("1000"), server.available(account, "FF").stripTrailingZeros().setScale(0));
    }

    @Test
    public void incomeShowsTradingTeamAndBonus() {
        // team(true) has the member buy before the leader does, so the member has mined today by
        // the time the leader buys.
        String leader = team(true)[0];
        buyFf(leader);

        UserMiningActivity screen = screens.start(UserMiningActivity.class);
        // The total gets its FF suffix only once the income has loaded, so every read below waits
        // on it.
        StandInServer.waitUntil("the income", () -> text(screen, R.id.tvMiningTodayTotal).endsWith(" FF"));

        // A trade mines 0.1 % of its value in FF at the FF price: 1 FF for 1000 FF bought at that
        // price. The team gets a tenth of the member's, and a member who mined today adds 5 % to
        // the leader's own.
        assertEquals("1.00 FF", text(screen, R.id.tvMiningTodayPersonal));
        assertEquals("0.10 FF", text(screen, R.id.tvMiningTodayTeam));
        assertEquals("0.05 FF", text(screen, R.id.tvMiningTodayBonus));
        // The accumulated figures must equal today's, since these newly created users have no
        // earlier mining.
        assertEquals(text(screen, R.id.tvMiningTodayPersonal), text(screen, R.id.tvMiningAccumulatePersonal));
        assertEquals(text(screen, R.id.tvMiningTodayTeam), text(screen, R.id.tvMiningAccumulateTeam));
        assertEquals(text(screen, R.id.tvMiningTodayTotal), text(screen, R.id.tvMiningTotal));
    }

    @Test
    public void teamScreenListsTheMemberAndWakesItUp() {
        String member = team(false)[1];
        UserMiningActivity mining = screens.start(UserMiningActivity.class);
        SignIn.tap(mining.findViewById(R.id.headerView).findViewById(R.id.ivHeaderRight));
        // Menu item 2 of the header's menu opens the team screen that screens.next returns.
        Screens.tapMenuItem(2);
        TeamMiningInfoHistoryActivity team = screens.next(TeamMiningInfoHistoryActivity.class);

        RecyclerView list = team.findViewById(R.id.recyclerView);
        // Until the list arrives, position 1 holds the wrapper's footer.
        Screens.waitFor("the member's row", () -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAccount) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(member, ((TextView) row.findViewById(R.id.tvAccount)).getText().toString());
        SignIn.tap(row.findViewById(R.id.tvHandle));
        // The wake-up first asks for confirmation in a popup; only its confirm button sends the
        // request.
        SignIn.tap(Screens.popup("the wake-up tip", R.id.tvConfirm).findViewById(R.id.tvConfirm));

        // Success is seen only through the latest toast matching the app's success string.
        StandInServer.waitUntil("the wake-up", () -> team.getString(R.string.MiningNotificationSuccess).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lockingFfMovesTheBalanceAndABelowMinimumLockIsRefused() {
        String user = SignIn.newUser("lock");
        // 5000 FF covers both amounts tried below, so the refusal of 999 comes from the minimum
        // and not from a lack of funds.
        server.credit(user, "FF", new BigDecimal("5000"));
        LockMiningActivity screen = screens.start(LockMiningActivity.class);
        SignIn.tap(screen.findViewById(R.id.btnLockMining));
        View form = Screens.popup("the lock form", R.id.tvAvailableFF);
        TextView available = form.findViewById(R.id.tvAvailableFF);
        StandInServer.waitUntil("the FF balance", () -> "5000".equals(available.getText().toString()));
        EditText amount = form.findViewById(R.id.etLockFF);

        // The refusal is checked right after the tap, without waiting, and the server balance must
        // still be 5000.
        amount.setText("999");
        SignIn.tap(form.findViewById(R.id.btnLockMiningSubmit));
        assertEquals(screen.getString(R.string.LockMinimumAmount), ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("5000"), server.available(user, "FF").stripTrailingZeros().setScale(0));

        amount.setText("1500");
        SignIn.tap(form.findViewById(R.id.btnLockMiningSubmit));
        StandInServer.waitUntil("the lock", () -> screen.getString(R.string.LockLockedSuccessfully).equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.waitUntil("the locked figures", () -> "1500".equals(text(screen, R.id.tvSubmittedLocked_FF)));
        // Worked example: 5000 available minus 1500 locked leaves 3500 available, and the 1500
        // moves to frozen.
        assertEquals(new BigDecimal("3500"), server.available(user, "FF").stripTrailingZeros().setScale(0));
        assertEquals(new BigDecimal("1500"), server.frozen(user, "FF").stripTrailingZeros().setScale(0));
        // The submitted figure reads 1500 while the completed figure does not.
        assertNotEquals("1500", text(screen, R.id.tvCompletedLocked_FF));
    }
}
