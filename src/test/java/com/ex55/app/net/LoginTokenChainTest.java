/*
 * Tests the login sequence by acting as the screen that joins four presenters. Each callback
 * stores its result in a field and starts the next presenter, so a login leads to saving the SSO
 * token, creating the account token, querying account info and creating ORDER and ASSET tokens.
 * Each test starts the chain with loginPresenter.login and polls through StandInServer.waitUntil
 * on the fields the callbacks set, such as tokensCreated reaching 2 or chainError being set.
 * Failure paths record the code they receive, and tearDown emits DESTROY on the shared life
 * subject.
 */
package com.ex55.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.account.LoginPresenter;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.c.callback.LoginCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.ExceptionHandler;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.util.ToastUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.subjects.PublishSubject;
import server.ExchangeServer;

/**
 * G2 and the error paths of login. The test stands where LoginActivity stands: it answers the
 * presenters' callbacks and joins them as LoginActivity does (login, SSO token saved, account token,
 * account info, ORDER and ASSET tokens; a refused login shows NetworkStatus' message).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenChainTest implements LoginCallback, AccountTokenCallback, AccountInfoCallback, CreateTokenCallback {

    private static final String PASSWORD = "Passw0rd1";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    /**
     * Handed to every presenter through getLifeSubject; emitting DESTROY on it stops delivery of
     * their answers.
     */
    private final PublishSubject<LifeCycleEvent> life = PublishSubject.create();
    private Context context;
    private LoginPresenter loginPresenter;
    private AccountTokenPresenter accountTokenPresenter;
    private AccountInfoPresenter accountInfoPresenter;
    private CreateTokenPresenter createTokenPresenter;

    /**
     * These fields are written by the callbacks and read by the waits; each test gets a new
     * instance, so they start out null or zero.
     */
    private LoginResult loginResult;
    private Object loginErrorCode;
    private String accountToken;
    private int tokensCreated;
    private String chainError;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each presenter takes this test as its callback, so its answers arrive in the methods at
        // the end of the class.
        loginPresenter = new LoginPresenter(this);
        accountTokenPresenter = new AccountTokenPresenter(this);
        accountInfoPresenter = new AccountInfoPresenter(this);
        createTokenPresenter = new CreateTokenPresenter(this);
    }

    @After
    public void tearDown() {
        // As a screen does when destroyed: answers still on their way are not delivered.
        life.onNext(LifeCycleEvent.DESTROY);
    }

    private String registeredUser() {
        ExchangeServer server = StandInServer.get();
        String email = StandInServer.newEmail("login");
        server.createUser(email, PASSWORD);
        return email;
    }

    @Test
    public void loginSavesSsoAccountOrderAndAssetTokens() {
        String email = registeredUser();

        loginPresenter.login(context, email, PASSWORD, "EMAIL");
        // Waits for both scope tokens or for any step's error, so a failure anywhere ends the wait
        // at once instead of letting it run out.
        StandInServer.waitUntil("the ORDER and ASSET tokens", () -> tokensCreated == 2 || chainError != null);

        assertNull(chainError);
        LocalSp sp = LocalSp.getInstance(context);
        long now = System.currentTimeMillis();
        assertEquals(loginResult.getToken(), sp.getSSOToken());
        assertTrue(sp.getSSOTokenExpiredTime() > now);
        assertEquals(accountToken, sp.getAccountToken());
        assertTrue(sp.getAccountTokenExpiredTime() > now);
        assertFalse(TextUtils.isEmpty(sp.getAccountInfoId()));
        assertFalse(TextUtils.isEmpty(sp.getOrderTradeToken()));
        assertFalse(TextUtils.isEmpty(sp.getAssetsToken()));
        // The ORDER and ASSET tokens must be distinct values.
        assertNotEquals(sp.getOrderTradeToken(), sp.getAssetsToken());
        assertTrue(sp.getOrderTradeTokenExpiredTime() > now);
        assertTrue(sp.getAssetsExpiredTime() > now);
    }

    @Test
    public void wrongPasswordShowsNetworkStatusMessageOfServerCode() {
        String email = registeredUser();

        loginPresenter.login(context, email, "Wrong0pass", "EMAIL");
        // A refused password still arrives through onLogin, with an empty token, rather than
        // through onLoginError, so loginResult carries the code checked below.
        StandInServer.waitUntil("the login answer", () -> loginResult != null || loginErrorCode != null);

        assertEquals("10005", loginResult.getCode());
        // The toast comes from onLogin's else branch, which looks the code up through
        // NetworkStatus.
        assertEquals(NetworkStatus.getResourcesByLocale(context).getString(R.string.msg_10005), ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(LocalSp.getInstance(context).getSSOToken()));
    }

    @Test
    public void refusedConnectionGivesNetworkErrorCode() {
        String email = registeredUser();
        // Points the app at a closed address so that the connection is refused;
        // StandInServer.get() runs in finally, so it happens even if the wait fails.
        System.setProperty(AppConstants.serverProperty, StandInServer.closedBaseUrl());
        try {
            loginPresenter.login(context, email, PASSWORD, "EMAIL");
            StandInServer.waitUntil("the login error", () -> loginResult != null || loginErrorCode != null);
        } finally {
            StandInServer.get();
        }

        assertNull(loginResult);
        // A failed connection arrives only through onLoginError, with
        // ExceptionHandler.NETWORK_ERROR, and never through onLogin.
        assertEquals(ExceptionHandler.NETWORK_ERROR, loginErrorCode);
    }

    @Test
    public void refusedCodeSendReportsServerCode() {
        String email = registeredUser();
        // The code send below targets another registered user's email, which the test expects the
        // server to refuse with code 10002.
        String taken = registeredUser();
        loginPresenter.login(context, email, PASSWORD, "EMAIL");
        // The full chain runs first so that loginResult holds the SSO token the code send needs;
        // the outcome of this wait is not asserted.
        StandInServer.waitUntil("the login chain", () -> tokensCreated == 2 || chainError != null);

        // error[0] holds the code and error[1] the message; success writes only error[1], so the
        // wait ends either way, and the code check then fails on a null code.
        final Object[] error = new Object[2];
        TradeBizApi.getInstance().sendSmsCodeSSO(context, loginResult.getToken(), "BIND_EMAIL", "EMAIL", taken, "", "", "", "",
                new ResultCallback<String>() {
                    @Override
                    public void success(String expiredSeconds) {
                        error[1] = "sent, expires in " + expiredSeconds;
                    }

                    @Override
                    public void error(Object code, Object message) {
                        error[0] = code;
                        error[1] = message;
                    }
                });
        StandInServer.waitUntil("the code send answer", () -> error[1] != null);

        // The int code is boxed to an Integer, so it must equal the boxed 10002 returned from the
        // callback.
        assertEquals(10002, error[0]);
        assertEquals(NetworkStatus.getMessage10002(context), error[1]);
    }

    // ---- the callbacks, joined as LoginActivity joins them ----

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return life;
    }

    @Override
    public void onLogin(LoginResult result) {
        loginResult = result;
        // An empty token marks a refused login: its code is shown as a toast and the chain stops
        // there.
        if (!TextUtils.isEmpty(result.getToken())) {
            LocalSp.getInstance(context).saveSSOToken(result.getToken());
            LocalSp.getInstance(context).saveSSOExpiredTime(result.getExpiredTime());
            // The SSO token and its expiry are stored before the next request, so they remain even
            // if a later step fails.
            accountTokenPresenter.createAccountToken(context, result.getToken());
        } else {
            ToastUtil.show(NetworkStatus.getInstance().getMessage(context, result.getCode()));
        }
    }

    @Override
    public void onLoginCancel() {
        chainError = "login cancelled";
    }

    @Override
    public void onLoginError(Object code, Object message) {
        loginErrorCode = code;
    }

    @Override
    public void onAccountToken(AccountTokenResult result) {
        // Kept in a field because onAccountInfo needs it for both createToken calls.
        accountToken = result.getValue();
        LocalSp.getInstance(context).saveAccountToken(accountToken);
        accountInfoPresenter.queryAccountInfo(context, accountToken);
    }

    @Override
    public void onTokenError(int code, String msg) {
        chainError = "account token " + code + " " + msg;
    }

    @Override
    public void onAccountInfo(AccountInfoResult result) {
        // Both scope tokens are requested at once, and their answers may come back in either
        // order, so onCreateToken only counts them.
        createTokenPresenter.createToken(context, result.getAccountId(), "ORDER", accountToken);
        createTokenPresenter.createToken(context, result.getAccountId(), "ASSET", accountToken);
    }

    @Override
    public void onAccountInfoError(int code, String msg) {
        chainError = "account info " + code + " " + msg;
    }

    @Override
    public void onCreateToken(CreateTokenResult result) {
        // Only answers are counted; the two calls from this chain bring the count to 2, which the
        // waits look for.
        tokensCreated++;
    }

    @Override
    public void onCreateTokenError(int code, String msg) {
        chainError = "scope token " + code + " " + msg;
    }
}
