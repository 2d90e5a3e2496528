/*
 * Each test builds its screen from an explicit Intent with Robolectric and performs the one user
 * action that ends the screen. It then reads the result code and result Intent from the
 * ShadowActivity, so no calling screen is needed. The controller is kept in a field because
 * tearDown drives that same instance through pause, stop and destroy.
 */
package com.ex55.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.android.CaptureActivity;
import com.ex55.app.android.ScanConfig;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.view.widget.camera.CameraActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The two screens that return a result: the camera returns the saved photo's path to the ID card
 * upload (started as UploadIdCardActivity starts it), and the scanner returns the code's text as
 * "codedContent" to the withdrawal address (started as ScanClickListener starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAndScannerTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    /**
     * tearDown uses it without a null check, so every test must assign it before anything else can
     * fail.
     */
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        // Screens register on EventBus.getDefault(), which outlives the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void cameraReturnsSavedImagePath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        // The name given here is the file name that the returned path must end in, as the
        // assertions below check.
        intent.putExtra(AppConstants.defaultImageName, "positive.jpeg");
        // Request code 0 must come back unchanged in the result Intent.
        intent.putExtra(AppConstants.requestCodeKey, 0);
        // setup() takes the screen through create, start, postCreate, resume and visible, so its
        // views are inflated and can take clicks.
        controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        Activity camera = (Activity) controller.get();

        camera.findViewById(R.id.take_photo).performClick();
        // butterknife's click debounce is static: let it re-enable for the next test.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(camera);
        assertTrue(camera.isFinishing());
        // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1): the camera reports success with a
        // custom code.
        assertEquals(1, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra(AppConstants.imagePathKey);
        assertEquals("positive.jpeg", new File(path).getName());
        // A non-empty file proves the photo bytes were written, not only that a path was returned.
        assertTrue(new File(path).length() > 0);
        // The default of -1 makes a missing extra fail instead of matching 0.
        assertEquals(0, shadow.getResultIntent().getIntExtra(AppConstants.requestCodeKey, -1));
    }

    @Test
    public void scannerReturnsEnteredTextAsCodedContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class);
        // The config travels as the "zxingConfig" extra; the colours are resource ids and the
        // bottom bar is turned off.
        ScanConfig config = new ScanConfig();
        config.setAccentColor(R.color.main_364FDA);
        config.setDefaultColor(R.color.defaultColor);
        config.setShowBottomBar(false);
        intent.putExtra("zxingConfig", config);
        controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        Activity scanner = (Activity) controller.get();
        // The first child of the content frame is taken as the scanner's form; the test relies on
        // its child 0 being the text field and its child 1 being the button that returns the text.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);

        ((EditText) form.getChildAt(0)).setText("0x52908400098527886E0F7030069857D2E4169EE7");
        form.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(scanner);
        assertTrue(scanner.isFinishing());
        // Unlike the camera, the scanner answers with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", shadow.getResultIntent().getStringExtra("codedContent"));
    }
}
