/*
 * JUnit rule and static helper set that drives the app's screens under Robolectric. Every screen
 * built through start() is kept in started, so after() can first settle pending server answers and
 * then destroy the screens newest first. launch, next and started read the application shadow's
 * queue of started intents. The static helpers walk view trees, tap, lay out at 1080×1920, and
 * wait through StandInServer.waitUntil, which idles the main looper between checks. await turns a
 * callback-style request into a blocking call that fails the test on an error answer.
 */
package com.ex55.app.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.fragment.info.MarketsFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import server.ExchangeServer;

/**
 * The tests' way through the app's screens, as a rule: it starts the app from the launcher, builds
 * each screen the app starts (as the system would), and destroys every screen it built at the end
 * of the test (screens register on EventBus.getDefault(), which outlives a test). Its static
 * helpers lay screens out so their lists fill, find views, tap, answer prompts and wait;
 * {@link #await} waits for one answer of a TradeBizApi call.
 */
public class Screens extends ExternalResource {

    /**
     * Controllers of every screen this rule built, in build order; only after() empties it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void after() {
        // Settling first lets pending answers land while their screens still live, rather than in
        // destroyed screens or in the next test.
        settle();
        // Walking backwards destroys the latest screen before the ones it was started from.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        started.clear();
    }

    /**
     * Lets the answers still on their way arrive while their screens live: at the end of a test,
     * since delivered in the next test their callbacks would write the last user's state into the
     * next test's store (LocalSp); in a test, before a step that a late answer would undo.
     * Waits until the server has answered nothing for 300 ms.
     */
    public static void settle() {
        // get() also points the app at the server again, undoing any redirect a test made.
        ExchangeServer server = StandInServer.get();
        // A 5 s cap keeps a server that never goes quiet from hanging the test; unlike waitUntil,
        // running out here is not a failure.
        long end = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        // Ends after 300 ms in which every check found the server idle, or at the cap. For
        // example, with the server busy at 0 ms and 100 ms and idle after that, quietSince stays
        // near 100 ms and the loop ends near 400 ms.
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            // Running the main looper delivers answers already posted, and their callbacks may
            // send new requests that keep the server busy.
            shadowOf(Looper.getMainLooper()).idle();
            // Any check that finds the server not idle restarts the quiet period.
            if (!server.idle()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops settling early, without failing the test.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The app from the launcher: the splash (which stores the pairs and the OTC coins), then the main screen it routes to. */
    public GalaxyMainActivity launch() {
        // Starts the server and sets the system property before the splash sends its first
        // request.
        StandInServer.get();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the screen built is whichever
        // activity the manifest marks as the launcher.
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        final LocalSp sp = LocalSp.getInstance(app);
        StandInServer.waitUntil("the pairs and the OTC coins", () -> !TextUtils.isEmpty(sp.getMarkets())
                && !TextUtils.isEmpty(sp.getOTCCurrency()));
        // Advances the clock 3 s so the splash's delayed posts run; next() still waits if the main
        // screen's intent is not out yet.
        idle(3000);
        GalaxyMainActivity main = next(GalaxyMainActivity.class);
        // A further 500 ms lets the main screen's own timed posts run before it is handed back.
        idle(500);
        return main;
    }

    /** Builds and shows the screen of the intent. */
    public Activity start(Intent intent) {
        try {
            // The class is taken from the intent's component, so the intent must be explicit; an
            // implicit one throws a NullPointerException here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the screen is shown
            // as the system would show it.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            // Registered before returning, so after() destroys it even if the test fails right
            // after.
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds and shows a screen of that class, started with no extras. */
    public <T extends Activity> T start(Class<T> type) {
        // An explicit intent on the Application, which start() resolves back to type.
        return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** A plain screen to start the app's screens from, as the one a user comes from. */
    public Activity host() {
        // A bare android.app.Activity with no layout of the app.
        return start(Activity.class);
    }

    /** The screen of that class that the app started last, built and shown; other screens started meanwhile are passed over. */
    public <T extends Activity> T next(Class<T> type) {
        // started() takes intents out of the application's queue, so repeated calls move on to
        // later starts of that class.
        return type.cast(start(started(type)));
    }

    /** The intent with which the app started (or, waiting, starts) a screen of that class, not built. */
    public static Intent started(Class<? extends Activity> type) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand its find back.
        Intent[] found = new Intent[1];
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.waitUntil("the app to start a " + type.getSimpleName(), () -> {
            // Each getNextStartedActivity removes the intent it returns, so the other screens'
            // intents read here are gone for later calls.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(app).getNextStartedActivity()) {
                // Intents without a component, such as implicit ones, are skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Moves the main looper's clock by the given milliseconds, running what falls due. */
    public static void idle(long millis) {
        // idleFor advances the looper's clock and runs the tasks that fall due within it, whereas
        // idle() runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the condition holds, moving the main looper's clock meanwhile (50 ms a step). */
    public static void waitFor(String what, StandInServer.Condition condition) {
        StandInServer.waitUntil(what, () -> {
            // Each check advances the clock 50 ms, so timed posts keep running while waiting, and
            // the looper clock moves ahead of the wall clock.
            idle(50);
            return condition.holds();
        });
    }

    /** Waits until the condition holds, laying the screen out meanwhile. */
    public static void waitFor(String what, Activity activity, StandInServer.Condition condition) {
        StandInServer.waitUntil(what, () -> {
            // Laying out on every check lets a RecyclerView bind rows for data that just arrived,
            // so the condition can see them.
            layout(activity);
            return condition.holds();
        });
    }

    /** Measures and lays out the screen, as a frame would, so its lists create their rows. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    public static void layout(View root) {
        // A fixed 1080×1920 size, measured EXACTLY, whatever display Robolectric is configured
        // with.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The fragment of that class among the manager's fragments and theirs, depth first. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        T found = find(manager, type);
        if (found == null) {
            // fail throws an AssertionError, so the return below only ever answers a non-null
            // fragment.
            fail("no " + type.getSimpleName() + " among " + manager.getFragments());
        }
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A match at this level wins before any descent; null entries and fragments that are
            // not added are not searched into.
            T found = type.isInstance(f) ? type.cast(f) : f != null && f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a tab of the main screen's bar and answers the tab's fragment. */
    public static <T extends Fragment> T tab(GalaxyMainActivity main, int tab, Class<T> type) {
        // Tapping the tab lets the main screen put the tab's fragment in place before the manager
        // is searched.
        tap(main.findViewById(tab));
        return fragment(main.getSupportFragmentManager(), type);
    }

    /** The views under root whose id is id. */
    public static List<View> all(View root, int id) {
        return find(root, View.class, v -> v.getId() == id);
    }

    /** The views of the type under the root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    private static <T extends View> List<T> find(View root, Class<T> type, Predicate<View> test) {
        List<T> found = new ArrayList<>();
        // Depth-first preorder: a parent comes before its children, and children come in index
        // order.
        collect(root, type, test, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> type, Predicate<View> test, List<T> found) {
        // The test only sees views already of type, so a predicate may cast to that type, as
        // withText does.
        if (type.isInstance(v) && test.test(v)) {
            found.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, test, found);
            }
        }
    }

    /** The text view under the root that shows exactly this text. */
    public static TextView withText(View root, String text) {
        // contentEquals compares the shown CharSequence character by character, so spans do not
        // matter, but the whole text must match.
        List<TextView> found = find(root, TextView.class, v -> text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) {
            fail("no view shows " + text);
        }
        // With several matches, the first in preorder is answered.
        return found.get(0);
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    public static View rowOf(View view) {
        View v = view;
        // Climbs until the direct parent is a RecyclerView; a view outside any list ends in an
        // exception once the climb leaves the view tree.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The text of the TextView with that id under root. */
    public static String text(View root, int id) {
        TextView v = root.findViewById(id);
        // Fails with the numeric id when nothing has that id; a view of another class raises a
        // ClassCastException at the assignment.
        assertNotNull("no view " + id, v);
        return v.getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Taps a view and idles the main looper, which also lets butterknife's static debounce reset. */
    public static void tap(View view) {
        // Shares SignIn's tap: performClick, then idle the main looper.
        SignIn.tap(view);
    }

    /** Types the text into the field with that id under root. */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Idling runs whatever the text change posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tab i of the CoinTabView that the container holds (a row of tabs without ids). */
    public static View coinTab(View container, int i) {
        // Relies on the container's first child holding, two levels down, the row of tabs; any
        // other layout makes these casts or lookups throw.
        ViewGroup tabView = (ViewGroup) ((ViewGroup) container).getChildAt(0);
        ViewGroup scroll = (ViewGroup) tabView.getChildAt(0);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(i);
    }

    /**
     * Opens a zone of the Markets tab by its tab (R.id.tvTab03 forex, R.id.tvTab04 premium brand)
     * and answers the pager of the zone's quote tabs.
     */
    public static ViewPager zone(GalaxyMainActivity main, int zoneTab, int zonePager) {
        // The quote tab of the main bar opens MarketsFragment.
        MarketsFragment markets = tab(main, R.id.activity_main_ll_quote, MarketsFragment.class);
        tap(markets.getView().findViewById(zoneTab));
        // The pager is looked up after the tap, so it belongs to the zone now shown.
        return markets.getView().findViewById(zonePager);
    }

    /** Taps the zone's quote tab and answers its list of pairs. */
    public static RecyclerView quoteList(ViewPager zonePager, String quote) {
        // The quote tabs are the first CoinTabView in preorder under the pager's parent.
        CoinTabView quoteTabs = views((View) zonePager.getParent(), CoinTabView.class).get(0);
        // The tab holding the matching label is tapped, not the label.
        tap((View) withText(quoteTabs, quote).getParent());
        // The adapter is asked for the item at the current position, which gives the page fragment
        // whose view holds the list.
        Fragment page = (Fragment) zonePager.getAdapter().instantiateItem(zonePager, zonePager.getCurrentItem());
        return page.getView().findViewById(R.id.recyclerViewB);
    }

    /** Taps item i of the menu pop on screen (TradeMoreView's list). */
    public static void tapMenuItem(int i) {
        Dialog menu = ShadowDialog.getLatestDialog();
        // Laying out first makes the menu's list create the rows that carry R.id.llTradeMore.
        layout(menu.getWindow().getDecorView());
        List<View> items = all(menu.getWindow().getDecorView(), R.id.llTradeMore);
        // Rows are counted in preorder; an index past the last row throws
        // IndexOutOfBoundsException.
        tap(items.get(i));
    }

    /** The content of the pop-up window on screen, once it shows and holds a view with that id. */
    public static View popup(String what, int id) {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.waitUntil(what, () -> {
            // Also checks that the window is showing and holds the id, so an older pop-up the
            // shadow still remembers is not taken for the awaited one.
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            return pop != null && pop.isShowing() && pop.getContentView().findViewById(id) != null;
        });
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The gallery's answer to the screen's album pick: a small JPEG, as a gallery holds. */
    public static void pickFromGallery(Activity screen) {
        // The result is later sent back with this same intent, which is how Robolectric matches it
        // to the screen's request code.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/41");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 16×16 bitmap compressed as JPEG at quality 90 gives real image bytes that decoders
        // accept.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        // Each open of the URI gets a new stream over the same bytes, so the screen may read the
        // photo more than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg));
        // The result carries the photo URI as its data, as a gallery pick does.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Taps OK on the confirm prompt on screen. */
    public static void confirm() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been shown yet.
        assertNotNull("no prompt on screen", prompt);
        tap(prompt.findViewById(R.id.confirm_btn));
    }

    public static String toast() {
        // String.valueOf turns a missing toast into the text "null" rather than a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A GET of the stand-in server, parsed. */
    public static JsonElement get(String path) throws IOException {
        // The path is appended as it is, so it must start with "/"; get() also starts the server
        // if needed.
        URL url = new URL(StandInServer.get().baseUrl() + path);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // The reader, and with it the connection's stream, is closed by try-with-resources
            // after parsing.
            return new JsonParser().parse(reader);
        }
    }

    /** Runs a TradeBizApi call and waits for its answer; fails on an error answer. */
    public static <T> T await(String what, Request<T> request) {
        // Slot 0 holds the result and slot 1 the outcome: null while waiting, "ok" on success, or
        // the failure text. The separate slot lets a null result still count as an answer.
        final Object[] answer = new Object[2];
        request.send(new ResultCallback<T>() {
            @Override
            public void success(T result) {
                answer[0] = result;
                answer[1] = "ok";
            }

            @Override
            public void error(Object code, Object message) {
                // An error leaves slot 0 null and puts the failure text where the outcome goes.
                answer[1] = what + " failed: " + code + " " + message;
            }
        });
        // waitUntil idles the main looper between checks, so a callback posted there gets to run.
        StandInServer.waitUntil(what, () -> answer[1] != null);
        // Only the exact "ok" passes; any error text fails the test with that text.
        if (!"ok".equals(answer[1])) {
            fail(String.valueOf(answer[1]));
        }
        @SuppressWarnings("unchecked")
        T result = (T) answer[0];
        return result;
    }

    /**
     * The call under test, given the callback it must answer.
     */
    public interface Request<T> {
        void send(ResultCallback<T> callback);
    }
}
