/*
 * Each test sets up its account through SignIn and the server, starts the screen under the Screens
 * rule, and types and taps by view id. It then polls with StandInServer.waitUntil, because the
 * server's answers come in after the tap returns. Refusals are checked by comparing the latest
 * toast with NetworkStatus's text for the server's error code. Screen changes are checked by
 * asking Screens for the next started activity.
 */
package com.ex55.app.user;

import static com.ex55.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.entity.res.GoogleKeyResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.InviteActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.RegisterActivity;
import com.ex55.app.view.activity.user.SecurityActivity;
import com.ex55.app.view.fragment.user.RegisterPhoneFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ExchangeServer;

/**
 * Account jobs from the screens where a user starts them, against the stand-in server: U1 login
 * of a Google-bound account, U2 phone registration with the default country, U5 a wrong old
 * password, U12 the native identity path with camera photos, U13 the Facebook invite share.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The text the app shows for a server error code, in the current language, so the checks do
     * not depend on wording.
     */
    private static String message(int code) {
        return NetworkStatus.getInstance().getMessage(RuntimeEnvironment.getApplication(), code);
    }

    @Test
    public void googleBoundAccountLogsInWithTheCodeAndIsRefusedAWrongOne() {
        ExchangeServer server = StandInServer.get();
        String email = SignIn.newUser("google");
        // The key is fetched and bound through the API before the login screen opens, so the
        // account asks for a Google code at login.
        GoogleKeyResult key = Screens.<GoogleKeyResult>await("the Google key", c -> TradeBizApi.getInstance().getGoogleKey(app, c));
        Screens.<CommonResult>await("the Google bind", c -> TradeBizApi.getInstance().bindGoogle(app, key.getSecretKey(), SignIn.PASSWORD,
                server.googleCode(email), c));
        LocalSp sp = LocalSp.getInstance(app);
        // clearDb drops what the sign-up stored, so the token checks below see only what this
        // login writes.
        sp.clearDb();

        LoginActivity login = screens.start(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.etAccountId, email);
        type(login.getWindow().getDecorView(), R.id.etPWD, SignIn.PASSWORD);
        SignIn.tap(login.findViewById(R.id.btnLogin));
        // The password alone is accepted, and the login stops at the popup that asks for the code.
        View form = Screens.popup("the Google code popup", R.id.etInputGoogleCode);
        String right = server.googleCode(email);
        // The first digit is moved by 5 modulo 10, so the code always differs: for a right code
        // "123456" the digit 1 becomes (1 + 5) % 10 = 6, giving "623456".
        type(form, R.id.etInputGoogleCode, (char) ('0' + (right.charAt(0) - '0' + 5) % 10) + right.substring(1));
        SignIn.tap(form.findViewById(R.id.btnWithDrawSubmit));
        StandInServer.waitUntil("the refusal", () -> message(10008).equals(ShadowToast.getTextOfLatestToast()));
        // No session token is stored after the refusal.
        assertTrue(TextUtils.isEmpty(sp.getSSOToken()));

        // The popup stays open after a refusal, so the same form takes the right code.
        type(form, R.id.etInputGoogleCode, server.googleCode(email));
        SignIn.tap(form.findViewById(R.id.btnWithDrawSubmit));
        // The login is done once both trading tokens are stored; the SSO token is then checked as
        // well.
        StandInServer.waitUntil("the login's tokens", () -> !TextUtils.isEmpty(sp.getOrderTradeToken()) && !TextUtils.isEmpty(sp.getAssetsToken()));
        assertFalse(TextUtils.isEmpty(sp.getSSOToken()));
    }

    @Test
    public void phoneRegistrationUsesTheDefaultCountry() {
        ExchangeServer server = StandInServer.get();
        // A device lays the pager (and so the fragments' views) out before the country list comes
        // over the network; the in-process server would answer first.
        server.holdAnswers(true);
        RegisterActivity register;
        // The finally releases held answers even when starting the screen throws, so later
        // requests are not left waiting.
        try {
            register = screens.start(RegisterActivity.class);
        } finally {
            server.holdAnswers(false);
        }
        // The activity's country field is set once the country list has answered.
        StandInServer.waitUntil("the default country", () -> register.country != null);
        // Page 1 of the pager holds the phone form.
        register.vpRegister.setCurrentItem(1);
        View form = Screens.fragment(register.getSupportFragmentManager(), RegisterPhoneFragment.class).getView();
        assertEquals("+86", ((TextView) form.findViewById(R.id.tvCountry)).getText().toString());
        // An 11-digit number that differs per run: "139" plus the last eight digits of nanoTime,
        // zero-padded; for example 12345678901234 % 100000000 = 78901234 gives "13978901234".
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);

        type(form, R.id.etAccountId, phone);
        SignIn.tap(form.findViewById(R.id.tvSend));
        // The server keeps the last code it sent to each phone, so the test reads the code there
        // instead of from an SMS.
        StandInServer.waitUntil("the SMS code", () -> server.lastCode(phone) != null);
        type(form, R.id.etSMS, server.lastCode(phone));
        type(form, R.id.etUniqueName, "phone-user");
        type(form, R.id.etPWD, SignIn.PASSWORD);
        ((CheckBox) form.findViewById(R.id.cbUseTerms)).setChecked(true);
        SignIn.tap(form.findViewById(R.id.btnRegister));
        // A finished registration moves on to LoginActivity.
        screens.next(LoginActivity.class);

        // Logging in with the new number proves the account was created.
        SignIn.logIn(phone, SignIn.PASSWORD);
    }

    @Test
    public void wrongOldPasswordShowsItsMessage() {
        SignIn.newUser("password");
        SecurityActivity security = screens.start(SecurityActivity.class);
        SignIn.tap(security.findViewById(R.id.changePassword));
        Activity verify = screens.next(com.ex55.app.view.activity.user.LoginPWDVerifySecurityActivity.class);

        type(verify.getWindow().getDecorView(), R.id.etLoginPWD, "Wrong0pass");
        SignIn.tap(verify.findViewById(R.id.btnNext));

        StandInServer.waitUntil("the refusal", () -> message(10007).equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the user on the verify screen: no next activity was started.
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void nativeIdentityPathUploadsCameraPhotosAndSubmits() {
        SignIn.newUser("kyc");
        // The camera photos taken below need the CAMERA permission, granted here as a user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IDVerificationActivity form = screens.start(IDVerificationActivity.class);
        type(form.getWindow().getDecorView(), R.id.edFirstName, "Ada");
        type(form.getWindow().getDecorView(), R.id.edLastName, "Lovelace");
        // nanoTime makes the identity number differ on every run.
        type(form.getWindow().getDecorView(), R.id.edIdentity, "ID" + System.nanoTime());
        SignIn.tap(form.findViewById(R.id.btnSubmitIDVerification));
        Activity upload = screens.next(com.ex55.app.view.activity.user.UploadIdCardActivity.class);

        for (int slot : new int[]{R.id.ivUpIdCard1, R.id.ivUpIdCard2, R.id.ivUpIdCard3}) {
            SignIn.tap(upload.findViewById(slot));
            // Item 1 of the chooser that the tap opens is the choice that starts the camera for a
            // result, which the next line picks up.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
            // The camera is started from the exact Intent the upload screen asked for, so its
            // extras match.
            Activity camera = screens.start(asked);
            SignIn.tap(camera.findViewById(R.id.take_photo));
            // receiveResult hands the camera's result to the upload screen's onActivityResult
            // under the request it was started with.
            shadowOf(upload).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            // The slot shows a BitmapDrawable once its photo has been uploaded and loaded.
            StandInServer.waitUntil("the photo's upload", () -> ((ImageView) upload.findViewById(slot)).getDrawable() instanceof BitmapDrawable);
        }
        SignIn.tap(upload.findViewById(R.id.upIdCardNext));

        // The submission is done when the upload screen finishes itself.
        StandInServer.waitUntil("the submission", upload::isFinishing);
        assertEquals(upload.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookShareOpens() {
        SignIn.newUser("invite");
        // A device grants the manifest's INTERNET permission at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        InviteActivity invite = screens.start(InviteActivity.class);
        TextView address = invite.findViewById(R.id.tvInviteAddress);
        // The share needs the invite link, which arrives from the server after the screen opens.
        StandInServer.waitUntil("the invite link", () -> address.getText().length() > 0);

        SignIn.tap(invite.findViewById(R.id.ivFacebook));

        Intent share = shadowOf(invite).getNextStartedActivityForResult().intent;
        // The tap starts com.facebook.FacebookActivity for a result.
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
    }
}
