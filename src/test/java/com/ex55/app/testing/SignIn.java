package com.ex55.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Logs a user in the way a user does: a registered account on the stand-in server, then
 * LoginActivity with its account and password typed and its button tapped, until the app holds the
 * SSO, account, ORDER and ASSET tokens and the user info. Use with {@link FreshLocalSp}, so the next test starts
 * logged out.
 */
public final class SignIn {

    /**
     * The one password for every account newUser makes, so a test can log the same account in
     * again.
     */
    public static final String PASSWORD = "Passw0rd1";

    private SignIn() {
    }

    /** A new e-mail account, registered on the server and logged in on the app. */
    public static String newUser(String prefix) {
        String email = StandInServer.newEmail(prefix);
        StandInServer.get().createUser(email, PASSWORD);
        logIn(email, PASSWORD);
        return email;
    }

    /** Logs the account in through LoginActivity and waits for its tokens. */
    public static void logIn(String account, String password) {
        // Built directly rather than through Screens, so no rule destroys it and logIn does that
        // itself.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.etAccountId)).setText(account);
        ((EditText) activity.findViewById(R.id.etPWD)).setText(password);
        // The tap idles the main looper, so the login request is already on its way when the wait
        // starts.
        tap(activity.findViewById(R.id.btnLogin));
        final LocalSp sp = LocalSp.getInstance(RuntimeEnvironment.getApplication());
        // The user info (e-mail, phone, ex55Pin) arrives on its own request, which the screen drops once destroyed.
        StandInServer.waitUntil("the login of " + account, () -> !TextUtils.isEmpty(sp.getOrderTradeToken())
                && !TextUtils.isEmpty(sp.getAssetsToken()) && !TextUtils.isEmpty(sp.getEx55Pin()));
        // Reached only after the wait succeeds; on a timeout, fail throws first and the screen is
        // left alive.
        controller.pause().stop().destroy();
    }

    /** Taps a view and idles the main looper, which also lets butterknife's static debounce reset. */
    public static void tap(View view) {
        // performClick runs the listener at once; the idle then runs what the listener posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
