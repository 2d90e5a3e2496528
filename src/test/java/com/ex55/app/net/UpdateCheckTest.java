package com.ex55.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.update.UpdateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * P1: the version check finds the server's newer version and offers it; "update" downloads the
 * APK into the files directory and hands it to the installer. Started as the About screen's
 * "check for updates" starts it (UpdateManager.checkForUpdate(context, 1)).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws IOException {
        // The server's newest version; the dialog title is expected to end with this string.
        StandInServer.get().setNewestVersion("1.0.9", false);
        // A set-up activity is needed so the dialog has a window to show in and the shadow can
        // record the activity it starts.
        final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        UpdateManager.getInstance().checkForUpdate(activity, 1);
        // The dialog appears after the version request returns, so the test polls the latest
        // dialog until it is showing.
        StandInServer.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_app_update_title)).getText().toString().endsWith("1.0.9"));

        dialog.findViewById(R.id.dialog_app_update_tv_update).performClick();
        // A one-element array lets the lambda keep the intent it reads. getNextStartedActivity
        // removes it from the shadow's queue, so the lambda must keep it.
        final Intent[] install = new Intent[1];
        StandInServer.waitUntil("the install intent", () -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(activity.getFilesDir(), "AppUpdate.apk");
        assertTrue(apk.length() > 0);
        FileInputStream in = new FileInputStream(apk);
        try {
            // An APK is a zip archive, so a complete download begins with the bytes 'P' and 'K'.
            assertEquals('P', in.read());
            assertEquals('K', in.read());
        } finally {
            in.close();
        }
    }

    @Test
    public void newerVersionWithFewerGroupsIsOffered() {
        // "1.1" has two dot-separated groups against the three of "1.0.9". The offer must still
        // appear when the group counts differ.
        StandInServer.get().setNewestVersion("1.1", false);
        final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        UpdateManager.getInstance().checkForUpdate(activity, 1);
        StandInServer.waitUntil("the update dialog for 1.1", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_app_update_title)).getText().toString().endsWith("1.1"));

        // "Later" closes it and stops further offers; the manager is a singleton, so undo that for the next test.
        SignIn.tap(dialog.findViewById(R.id.dialog_app_update_tv_later));
        UpdateManager.getInstance().setCancelled(false);
    }
}
