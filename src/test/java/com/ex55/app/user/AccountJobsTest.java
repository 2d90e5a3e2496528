package com.ex55.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CommonResult;
import com.ex55.app.model.entity.res.GoogleKeyResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.InviteActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.RegisterActivity;
import com.ex55.app.view.activity.user.SecurityActivity;
import com.ex55.app.view.fragment.user.RegisterPhoneFragment;
import com.ex55.app.view.widget.camera.CameraActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** The screen that {@code from} started next, opened with the intent it was started with. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        StandInServer.waitUntil("the start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        return open(type, started[0]);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String message(int code) {
        return NetworkStatus.getInstance().getMessage(RuntimeEnvironment.getApplication(), code);
    }

    @Test
    public void googleBoundAccountLogsInWithTheCodeAndIsRefusedAWrongOne() {
        ExchangeServer server = StandInServer.get();
        String email = SignIn.newUser("google");
        GoogleKeyResult[] key = new GoogleKeyResult[1];
        CommonResult[] bound = new CommonResult[1];
        TradeBizApi.getInstance().getGoogleKey(app, result(r -> key[0] = r));
        StandInServer.waitUntil("the Google key", () -> key[0] != null);
        TradeBizApi.getInstance().bindGoogle(app, key[0].getSecretKey(), SignIn.PASSWORD, server.googleCode(email), result(r -> bound[0] = r));
        StandInServer.waitUntil("the Google bind", () -> bound[0] != null);
        LocalSp sp = LocalSp.getInstance(app);
        sp.clearDb();

        LoginActivity login = open(LoginActivity.class, null);
        type(login.getWindow().getDecorView(), R.id.etAccountId, email);
        type(login.getWindow().getDecorView(), R.id.etPWD, SignIn.PASSWORD);
        SignIn.tap(login.findViewById(R.id.btnLogin));
        PopupWindow[] popup = new PopupWindow[1];
        StandInServer.waitUntil("the Google code popup", () -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        View form = popup[0].getContentView();
        String right = server.googleCode(email);
        type(form, R.id.etInputGoogleCode, (char) ('0' + (right.charAt(0) - '0' + 5) % 10) + right.substring(1));
        SignIn.tap(form.findViewById(R.id.btnWithDrawSubmit));
        StandInServer.waitUntil("the refusal", () -> message(10008).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(sp.getSSOToken()));

        type(form, R.id.etInputGoogleCode, server.googleCode(email));
        SignIn.tap(form.findViewById(R.id.btnWithDrawSubmit));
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
        try {
            register = open(RegisterActivity.class, null);
        } finally {
            server.holdAnswers(false);
        }
        StandInServer.waitUntil("the default country", () -> register.country != null);
        register.vpRegister.setCurrentItem(1);
        View form = null;
        for (Fragment f : ((AppCompatActivity) register).getSupportFragmentManager().getFragments()) {
            if (f instanceof RegisterPhoneFragment) {
                form = f.getView();
            }
        }
        assertEquals("+86", ((TextView) form.findViewById(R.id.tvCountry)).getText().toString());
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);

        type(form, R.id.etAccountId, phone);
        SignIn.tap(form.findViewById(R.id.tvSend));
        StandInServer.waitUntil("the SMS code", () -> server.lastCode(phone) != null);
        type(form, R.id.etSMS, server.lastCode(phone));
        type(form, R.id.etUniqueName, "phone-user");
        type(form, R.id.etPWD, SignIn.PASSWORD);
        ((CheckBox) form.findViewById(R.id.cbUseTerms)).setChecked(true);
        SignIn.tap(form.findViewById(R.id.btnRegister));
        next(register, LoginActivity.class);

        SignIn.logIn(phone, SignIn.PASSWORD);
    }

    @Test
    public void wrongOldPasswordShowsItsMessage() {
        SignIn.newUser("password");
        SecurityActivity security = open(SecurityActivity.class, null);
        SignIn.tap(security.findViewById(R.id.changePassword));
        Activity verify = next(security, com.ex55.app.view.activity.user.LoginPWDVerifySecurityActivity.class);

        type(verify.getWindow().getDecorView(), R.id.etLoginPWD, "Wrong0pass");
        SignIn.tap(verify.findViewById(R.id.btnNext));

        StandInServer.waitUntil("the refusal", () -> message(10007).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void nativeIdentityPathUploadsCameraPhotosAndSubmits() {
        SignIn.newUser("kyc");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IDVerificationActivity form = open(IDVerificationActivity.class, null);
        type(form.getWindow().getDecorView(), R.id.edFirstName, "Ada");
        type(form.getWindow().getDecorView(), R.id.edLastName, "Lovelace");
        type(form.getWindow().getDecorView(), R.id.edIdentity, "ID" + System.nanoTime());
        SignIn.tap(form.findViewById(R.id.btnSubmitIDVerification));
        Activity upload = next(form, com.ex55.app.view.activity.user.UploadIdCardActivity.class);

        for (int slot : new int[]{R.id.ivUpIdCard1, R.id.ivUpIdCard2, R.id.ivUpIdCard3}) {
            SignIn.tap(upload.findViewById(slot));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
            Activity camera = open(CameraActivity.class, asked);
            SignIn.tap(camera.findViewById(R.id.take_photo));
            shadowOf(upload).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            StandInServer.waitUntil("the photo's upload", () -> ((ImageView) upload.findViewById(slot)).getDrawable() instanceof BitmapDrawable);
        }
        SignIn.tap(upload.findViewById(R.id.upIdCardNext));

        StandInServer.waitUntil("the submission", upload::isFinishing);
        assertEquals(upload.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookShareOpens() {
        SignIn.newUser("invite");
        // A device grants the manifest's INTERNET permission at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        InviteActivity invite = open(InviteActivity.class, null);
        TextView address = invite.findViewById(R.id.tvInviteAddress);
        StandInServer.waitUntil("the invite link", () -> address.getText().length() > 0);

        SignIn.tap(invite.findViewById(R.id.ivFacebook));

        Intent share = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
    }

    private interface Then<T> {
        void run(T result);
    }

    private static <T> ResultCallback<T> result(Then<T> then) {
        return new ResultCallback<T>() {
            @Override
            public void success(T result) {
                then.run(result);
            }

            @Override
            public void error(Object code, Object message) {
                throw new AssertionError("refused: " + code + " " + message);
            }
        };
    }
}
