package com.ex55.app.markets;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.SplashActivity;
import com.ex55.app.view.fragment.info.MarketsFragment;
import com.ex55.app.view.widget.CoinTabView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a user starts it (the splash, which loads the pairs, then the main screen), and the
 * ways of these tests to look into its screens: waiting with the main looper's clock moving,
 * the activity an action started, fragments and views by type or text.
 */
final class MainScreen {

    private MainScreen() {
    }

    /** Starts the splash, waits for the pairs it loads and follows it to the main screen. */
    static ActivityController<GalaxyMainActivity> open() {
        StandInServer.get();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        final LocalSp sp = LocalSp.getInstance(RuntimeEnvironment.getApplication());
        waitFor("the pairs", () -> !TextUtils.isEmpty(sp.getMarkets()));
        Intent main = started(GalaxyMainActivity.class);
        splash.pause().stop().destroy();
        ActivityController<GalaxyMainActivity> controller = Robolectric.buildActivity(GalaxyMainActivity.class, main).setup();
        idle(500);
        return controller;
    }

    /**
     * Opens a zone of the Markets tab by its tab (R.id.tvTab03 forex, R.id.tvTab04 premium brand)
     * and answers the pager of the zone's quote tabs.
     */
    static ViewPager zone(GalaxyMainActivity activity, int zoneTab, int zonePager) {
        SignIn.tap(activity.findViewById(R.id.activity_main_ll_quote));
        MarketsFragment markets = fragment(activity.getSupportFragmentManager(), MarketsFragment.class);
        SignIn.tap(markets.getView().findViewById(zoneTab));
        return markets.getView().findViewById(zonePager);
    }

    /** Taps the zone's quote tab and answers its list of pairs, laid out. */
    static RecyclerView quoteList(ViewPager zonePager, String quote) {
        CoinTabView quoteTabs = views((View) zonePager.getParent(), CoinTabView.class).get(0);
        SignIn.tap((View) text(quoteTabs, quote).getParent());
        Fragment page = (Fragment) zonePager.getAdapter().instantiateItem(zonePager, zonePager.getCurrentItem());
        RecyclerView list = page.getView().findViewById(R.id.recyclerViewB);
        return list;
    }

    /** A GET of the stand-in server, parsed. */
    static JsonElement get(String path) throws IOException {
        URL url = new URL(StandInServer.get().baseUrl() + path);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** Moves the main looper's clock by the given milliseconds, running what falls due. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper in 50 ms steps of its clock until the condition holds; fails after 10 s. */
    static void waitFor(String what, StandInServer.Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle(50);
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** The next started activity of the class (earlier ones of other classes are skipped). */
    static Intent started(final Class<? extends Activity> type) {
        final Intent[] found = new Intent[1];
        waitFor("a started " + type.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The first fragment of the type under the manager, depth first. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f != null && f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Lays the list out at the screen's width and ten screens' height, so that every row of these
     * short lists is laid out. The Markets tab's zone tab view (view_site_tab, its root
     * match_parent) takes the whole height of the tab, which leaves the zone pages none, so their
     * lists would show no rows otherwise.
     */
    static void layOut(View list) {
        DisplayMetrics screen = list.getResources().getDisplayMetrics();
        int height = 10 * screen.heightPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, screen.widthPixels, height);
    }

    /** The views of the type under the root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** The text view under the root that shows exactly this text. */
    static TextView text(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        fail("no view shows " + text);
        return null;
    }
}
