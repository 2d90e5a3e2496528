/*
 * Drives the main screen under Robolectric to check the home page's first-run hints, its
 * announcement flipper, its first quick link and its ATO card. Each test launches
 * GalaxyMainActivity through the Screens rule and then finds views through home(), which looks
 * MainFragment up again on each call. The first test's steps depend on their order: the hints must
 * be closed before taps reach the tabs, and the announcements must have loaded before the refresh
 * so that their count can be compared. The second test signs a user in before the launch, so the
 * SSO token is already stored when the card is tapped.
 */
package com.ex55.app.markets;

import static com.ex55.app.testing.Screens.fragment;
import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.ex55.app.view.fragment.info.MainFragment;
import com.ex55.app.view.fragment.info.MarketsFragment;
import com.ex55.app.view.widget.loadlayout.CustomPtr;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page (MainFragment): I1 on a first run its hints close with a tap, its quick link opens
 * the forex zone of the Markets tab, and a pull to refresh keeps one flipper item per announcement; I6 the ATO card, for a logged-in user,
 * opens the ATO page with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by each test from screens.launch(); home() reads it, so home() must be called only after
     * the launch.
     */
    private GalaxyMainActivity main;

    /**
     * Looks MainFragment up afresh from the activity's fragment manager on every call, so a
     * rebuilt fragment view is still found; getView() is null until the fragment has created its
     * view.
     */
    private View home() {
        return fragment(main.getSupportFragmentManager(), MainFragment.class).getView();
    }

    @Test
    public void quickLinkOpensForexZoneAndRefreshKeepsTheAnnouncements() {
        main = screens.launch();
        // A first run shows the home and the OTC hints; each closes with a tap on it.
        List<Dialog> hints = new ArrayList<>();
        // Counts only dialogs that are still showing and hold the hint's left view, so other
        // dialogs shown at launch are ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.llFirstViewLeft) != null) {
                hints.add(d);
            }
        }
        // A missing or extra hint fails here, before any tap is sent.
        assertEquals(2, hints.size());
        for (Dialog hint : hints) {
            // The tap goes to the parent of llFirstViewLeft; the cast is needed because getParent
            // returns a ViewParent.
            tap((View) hint.findViewById(R.id.llFirstViewLeft).getParent());
        }
        for (Dialog hint : hints) {
            assertFalse(hint.isShowing());
        }
        // Going to the quote tab and back makes the page-0 check below depend on the main tab's
        // tap rather than on the pager's starting page.
        tap(main.findViewById(R.id.activity_main_ll_quote));
        tap(main.findViewById(R.id.activity_main_ll_main));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.activity_main_no_scroll_view_pager)).getCurrentItem());

        final ViewFlipper flipper = home().findViewById(R.id.viewFlipper);
        // The announcements arrive asynchronously; the first non-empty count becomes the number
        // the refresh must keep.
        Screens.waitFor("the announcements", () -> flipper.getChildCount() > 0);
        int announcements = flipper.getChildCount();

        // Pull to refresh: the announcements are loaded again and replace the shown ones. The pull
        // layout ends a pull with a scroll animation that reposts itself without end on
        // Robolectric's paused clock, so the refresh is started where the pull hands it on.
        final View lastShown = flipper.getChildAt(announcements - 1);
        // The fragment itself is fetched here because onRefreshBegin is called on it, with its own
        // CustomPtr as the argument.
        MainFragment home = fragment(main.getSupportFragmentManager(), MainFragment.class);
        home.onRefreshBegin((CustomPtr) home.getView().findViewById(R.id.customMain));
        // A changed last child shows that the flipper was refilled; an append would also change
        // it, so the count check that follows is what rules out duplicates, e.g. 3 announcements
        // must stay 3, not become 6.
        Screens.waitFor("the announcements again", () -> flipper.getChildAt(flipper.getChildCount() - 1) != lastShown);
        assertEquals(announcements, flipper.getChildCount());

        // The first quick link is the forex zone.
        RecyclerView links = home().findViewById(R.id.gridRecyclerView);
        // A layout pass binds the first rows; without it getChildAt(0) can be null.
        layout(links);
        TextView forex = (TextView) links.getChildAt(0);
        assertEquals(main.getString(R.string.HomeForex), forex.getText().toString());
        tap(forex);
        // Page 1 of the main pager is the Markets tab, and page 2 of its site pager is the zone
        // that the link selects.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.activity_main_no_scroll_view_pager)).getCurrentItem());
        MarketsFragment markets = fragment(main.getSupportFragmentManager(), MarketsFragment.class);
        assertEquals(2, ((ViewPager) markets.getView().findViewById(R.id.pagerSiteMarkets)).getCurrentItem());
    }

    @Test
    public void atoCardOpensItsPageWithTheTokenWhenLoggedIn() throws IOException {
        // Signing in before the launch stores the SSO token that the next line reads, and the home
        // page is built for a logged-in user.
        SignIn.newUser("ato");
        String token = LocalSp.getInstance(RuntimeEnvironment.getApplication()).getSSOToken();
        main = screens.launch();
        final View card = home().findViewById(R.id.llMainATO);
        Screens.waitFor("the ATO card", () -> card.getVisibility() == View.VISIBLE);

        tap(card);
        // Screens.started returns the intent that the tap sent to OnlyWebViewActivity; the URL
        // travels under AppConstants.urlKey.
        Intent page = Screens.started(OnlyWebViewActivity.class);
        String url = page.getStringExtra(AppConstants.urlKey);
        // The server's ato.temp content holds one wrest_url per language under android.ato; the
        // app's language is not fixed here, so any of the four is accepted.
        JsonObject ato = Screens.get("/api/content/content/portal/front/ato.temp").getAsJsonObject()
                .getAsJsonObject("android").getAsJsonObject("ato");
        boolean serverPage = false;
        for (String lang : new String[]{"cn", "en", "hk", "kr"}) {
            // The trailing & requires the app's query to continue after the server's URL, so a URL
            // that merely shares a prefix with it does not pass.
            serverPage |= url.startsWith(ato.getAsJsonObject(lang).get("wrest_url").getAsString() + "&");
        }
        assertTrue(url, serverPage);
        // The ampersands on both sides require the token to be a whole parameter followed by more,
        // not the prefix of a longer value.
        assertTrue(url, url.contains("&token=" + token + "&"));
    }
}
