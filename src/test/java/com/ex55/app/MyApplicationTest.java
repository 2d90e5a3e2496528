/*
 * Checks that Robolectric creates the manifest's MyApplication and that its startup did four
 * things: registered the singleton, installed CrashHandler as the default uncaught-exception
 * handler, made LocalSp available and set up Fresco. It also checks that ToastUtil can show
 * toasts. Each assertion reads a global set during application start.
 */
package com.ex55.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.CrashHandler;
import com.ex55.app.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** G1: the Application named in the manifest starts and sets up what the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void applicationFromManifestStartsAppWideServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.getInstance());
        // assertSame demands the exact CrashHandler instance, not just any handler of its type.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertNotNull(LocalSp.getInstance(app));

        // Fresco is initialised, so a drawee view can be built.
        SimpleDraweeView image = new SimpleDraweeView(app);
        assertNotNull(image.getHierarchy());

        ToastUtil.show("hello");
        // ShadowToast records the text of the last toast without needing a window.
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
