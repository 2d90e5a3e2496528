package com.ex55.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.activity.user.AboutActivity;
import com.ex55.app.view.activity.user.GoogleAuthenticatorActivity;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared confirm prompt (ConfirmDialog.getInstance().show, as the delete and favourite prompts
 * call it) reports OK and Cancel to its callback, the common header's back button finishes its
 * screen, and a success HUD's delayed close leaves a loading HUD shown after it open.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupAndHeaderTest implements ResultCallback<String> {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    private ActivityController<?> controller;
    private String confirmed;
    private Object cancelled;

    @After
    public void tearDown() {
        // Screens register on EventBus.getDefault(), which outlives the test.
        controller.pause().stop().destroy();
    }

    private Dialog showPrompt() {
        controller = Robolectric.buildActivity(AboutActivity.class).setup();
        ConfirmDialog.getInstance().show((AboutActivity) controller.get(), "", "Delete?", this);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmReportsSuccess() {
        Dialog prompt = showPrompt();

        prompt.findViewById(R.id.confirm_btn).performClick();

        assertEquals("", confirmed);
        assertNull(cancelled);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void cancelReportsError() {
        Dialog prompt = showPrompt();

        prompt.findViewById(R.id.cancel_btn).performClick();

        assertEquals("", cancelled);
        assertNull(confirmed);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void headerBackFinishesItsActivity() {
        controller = Robolectric.buildActivity(GoogleAuthenticatorActivity.class).setup();
        GoogleAuthenticatorActivity activity = (GoogleAuthenticatorActivity) controller.get();

        activity.findViewById(R.id.googleCommonHeader).findViewById(R.id.ivHeaderBack).performClick();
        // butterknife's click debounce is static: let it re-enable for the next test.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void successCloseLeavesLaterLoadingOpen() throws InterruptedException {
        controller = Robolectric.buildActivity(AboutActivity.class).setup();
        HudManager.getInstance().showSuccess(controller.get(), "");
        HudManager.getInstance().showLoading(controller.get(), "", false);
        Dialog loading = ShadowDialog.getLatestDialog();

        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(loading.isShowing());
        HudManager.getInstance().dismiss();
    }

    @Override
    public void success(String result) {
        confirmed = result;
    }

    @Override
    public void error(Object code, Object msg) {
        cancelled = code;
    }
}
