/*
 * The test class is itself the NoBodyCallback handed to RegisterPresenter, so every outcome lands
 * in its fields. Its PublishSubject serves as the presenter's lifecycle, which tearDown ends with
 * DESTROY. The first test registers a fresh e-mail against the server and polls until any of the
 * three outcomes arrives. The second skips the UI: it pulls the presenter's private
 * captchaListener out through reflection and cancels it.
 */
package com.ex55.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ex55.app.account.RegisterPresenter;
import com.ex55.app.c.callback.NoBodyCallback;
import com.ex55.app.model.entity.res.NoBodyEntity;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.StandInServer;
import com.netease.nis.captcha.CaptchaListener;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.reactivex.subjects.PublishSubject;
import server.ExchangeServer;

/**
 * The captcha flow of e-mail registration, joined as RegisterEmailFragment joins it: the NetEase
 * captcha (stand-in) passes, the Geetest SenseBot judgement (DeepKnow stand-in) passes, and the
 * registration is sent; a cancelled captcha ends in onEmpty, which the screen shows as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaFlowTest implements NoBodyCallback {

    private static final String PASSWORD = "Passw0rd1";

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    private final PublishSubject<LifeCycleEvent> life = PublishSubject.create();
    private final Context context = RuntimeEnvironment.getApplication();
    private boolean registered;
    private String registerError;
    /**
     * A counter rather than a flag, so a second onEmpty call would show as 2 and fail the check
     * for exactly one.
     */
    private int empties;

    @After
    public void tearDown() {
        life.onNext(LifeCycleEvent.DESTROY);
    }

    @Test
    public void passedCaptchasRegisterTheAccount() {
        ExchangeServer server = StandInServer.get();
        String email = StandInServer.newEmail("captcha");

        new RegisterPresenter(this).register(context, "nick", email, PASSWORD, "", "B", null, null);
        // Waiting for any outcome, not only success, lets an error or onEmpty end the wait at
        // once, so the asserts below report it.
        StandInServer.waitUntil("the registration answer", () -> registered || registerError != null || empties > 0);

        // Checked before registered, so a refusal fails with the server's code and message in
        // view.
        assertNull(registerError);
        // A failed SenseBot judgement would still register, after toasting its error.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(registered);
        // The server refusing to create the same e-mail again shows that the account now exists
        // there.
        assertThrows(IllegalStateException.class, () -> server.createUser(email, PASSWORD));
    }

    @Test
    public void cancelledCaptchaGivesOnEmpty() throws Exception {
        RegisterPresenter presenter = new RegisterPresenter(this);
        // The listener is a private field, so it is read through reflection after setAccessible.
        Field field = RegisterPresenter.class.getDeclaredField("captchaListener");
        field.setAccessible(true);

        ((CaptchaListener) field.get(presenter)).onCancel();

        assertEquals(1, empties);
        assertFalse(registered);
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return life;
    }

    @Override
    public void onNoBody(NoBodyEntity model) {
        registered = true;
    }

    @Override
    public void onNoBodyError(String code, String msg) {
        // Code and message are joined so that a failing assertNull prints both.
        registerError = code + " " + msg;
    }

    @Override
    public void onEmpty() {
        empties++;
    }
}
