package com.ex55.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.ex55.app.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app the way a launcher would, with Robolectric as its Android host: the stand-in
 * exchange server, the Application named in the manifest, then the MAIN/LAUNCHER activity. The
 * splash screen routes on by itself; each activity it starts is started in turn until the app
 * settles, and the last one is written as a screenshot.
 *
 * Run: mvn -q test -Dtest=Launch (Surefire's default includes skip it, so "mvn test" does not run
 * it). Output: target/launch.png, or the path in -Dlaunch.screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Called for its side effect: the server runs before any activity sends a request.
        StandInServer.get();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest has no MAIN/LAUNCHER activity.
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + app.getPackageName());
        }
        Activity activity = start(intent);
        StringBuilder route = new StringBuilder(activity.getClass().getSimpleName());
        // Capped at five hops, so a screen that keeps starting activities cannot keep the test
        // running forever.
        for (int i = 0; i < 5; i++) {
            // Five seconds of looper time lets the splash screen's delayed routing run.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Stops when nothing was started, or when the intent has no explicit component,
            // because start below needs a class name.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = start(next);
            route.append(" -> ").append(activity.getClass().getSimpleName());
        }
        // A last idle lets the final screen finish loading before it is drawn.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        File out = new File(System.getProperty("launch.screenshot", "target/launch.png"));
        Bitmap shot = Screenshots.capture(activity.getWindow().getDecorView());
        Screenshots.write(shot, out);
        System.out.println("Launched " + route + " in " + app.getClass().getName()
                + " (" + shot.getWidth() + "x" + shot.getHeight() + "), screenshot: " + out.getAbsolutePath());
    }

    /**
     * Loads the component class by name and runs it through create, start and resume with setup.
     * The intent is passed so its extras reach the activity. asSubclass throws if the class is not
     * an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
