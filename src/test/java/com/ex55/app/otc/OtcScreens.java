package com.ex55.app.otc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The OTC tests' way through the app: it starts the app from the launcher, builds each screen the
 * app starts (as the system would), lays screens out so their lists fill, answers prompts, and
 * destroys every screen at the end of the test (screens register on EventBus.getDefault(), which
 * outlives a test). {@link #await} waits for one answer of a TradeBizApi call.
 */
public class OtcScreens extends ExternalResource {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void after() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            c.pause().stop().destroy();
        }
        started.clear();
    }

    /** The app from the launcher: the splash (which stores the OTC coins), then the main screen it routes to. */
    public GalaxyMainActivity launch() {
        StandInServer.get();
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        final LocalSp sp = LocalSp.getInstance(app);
        StandInServer.waitUntil("the OTC coins", () -> !TextUtils.isEmpty(sp.getOTCCurrency()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(GalaxyMainActivity.class);
    }

    /** Builds and shows the screen of the intent. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen of that class that the app started last, built and shown; other screens started meanwhile are passed over. */
    public <T extends Activity> T next(Class<T> type) {
        Intent intent = started(type);
        return type.cast(start(intent));
    }

    /** The intent with which the app started (or, waiting, starts) a screen of that class, not built. */
    public Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.waitUntil("the app to start a " + type.getSimpleName(), () -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Measures and lays out the screen, as a frame would, so its lists create their rows. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the condition holds, laying the screen out meanwhile. */
    public static void waitFor(String what, Activity activity, StandInServer.Condition condition) {
        StandInServer.waitUntil(what, () -> {
            layout(activity);
            return condition.holds();
        });
    }

    /** The fragment of that class among the manager's fragments. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        fail("no " + type.getSimpleName() + " among " + manager.getFragments());
        return null;
    }

    /** The views under root whose id is id. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    public static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The text of the TextView with that id under root. */
    public static String text(View root, int id) {
        TextView v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        return v.getText().toString();
    }

    public static void tap(View view) {
        SignIn.tap(view);
    }

    /** Tab i of the CoinTabView that the container holds (a row of tabs without ids). */
    public static View coinTab(View container, int i) {
        ViewGroup tabView = (ViewGroup) ((ViewGroup) container).getChildAt(0);
        ViewGroup scroll = (ViewGroup) tabView.getChildAt(0);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(i);
    }

    /** Taps item i of the menu pop on screen (TradeMoreView's list). */
    public static void tapMenuItem(int i) {
        Dialog menu = ShadowDialog.getLatestDialog();
        layout(menu.getWindow().getDecorView());
        List<View> items = all(menu.getWindow().getDecorView(), R.id.llTradeMore);
        tap(items.get(i));
    }

    /** Taps OK on the confirm prompt on screen. */
    public static void confirm() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("no prompt on screen", prompt);
        tap(prompt.findViewById(R.id.confirm_btn));
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Runs a TradeBizApi call and waits for its answer; fails on an error answer. */
    public static <T> T await(String what, Request<T> request) {
        final Object[] answer = new Object[2];
        request.send(new ResultCallback<T>() {
            @Override
            public void success(T result) {
                answer[0] = result;
                answer[1] = "ok";
            }

            @Override
            public void error(Object code, Object message) {
                answer[1] = what + " failed: " + code + " " + message;
            }
        });
        StandInServer.waitUntil(what, () -> answer[1] != null);
        if (!"ok".equals(answer[1])) {
            fail(String.valueOf(answer[1]));
        }
        @SuppressWarnings("unchecked")
        T result = (T) answer[0];
        return result;
    }

    public interface Request<T> {
        void send(ResultCallback<T> callback);
    }
}
