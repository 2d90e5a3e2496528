/*
 * Checks that each Markets zone page's quote tabs and lists match the pairs the server's
 * symbol.list assigns to that site. zone() builds the expected map from quote asset to pair names,
 * kept sorted by TreeMap and TreeSet. The test opens each zone, compares the quote tab labels with
 * the map's keys in order, then waits until each quote's list shows exactly its set. rows() reads
 * pair names from the bound rows only, so it lays the screen out first.
 */
package com.ex55.app.markets;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.quoteList;
import static com.ex55.app.testing.Screens.views;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.widget.CoinTabView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/** M1: the Markets tab's forex and premium brand zones list the server's pairs of the zone under each quote tab. */
@RunWith(RobolectricTestRunner.class)
public class MarketZonesTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    private GalaxyMainActivity main;

    /** The server's pairs of the zone as "BASE/QUOTE", by quote asset (sorted, as the quote tabs are). */
    private static Map<String, TreeSet<String>> zone(String site) throws IOException {
        // TreeMap keeps the quote assets sorted, so keySet can be compared in order with the tab
        // labels.
        Map<String, TreeSet<String>> pairs = new TreeMap<>();
        for (JsonElement e : Screens.get("/api/spot/util/symbol.list").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            // Matches the site as a quoted JSON string inside the siteType array text, so site F
            // matches ["F","C"] but not a longer name such as "FX".
            if (s.getAsJsonArray("siteType").toString().contains("\"" + site + "\"")) {
                String quote = s.get("quoteAsset").getAsString();
                // computeIfAbsent creates the set the first time a quote is seen; a pair listed
                // twice is kept once.
                pairs.computeIfAbsent(quote, q -> new TreeSet<>()).add(s.get("baseAsset").getAsString() + "/" + quote);
            }
        }
        return pairs;
    }

    /** The pairs the list shows, as "BASE/QUOTE". */
    private TreeSet<String> rows(RecyclerView list) {
        // Lays out the whole screen so that rows which arrived since the last pass are bound; only
        // bound children are read, so a list longer than the screen would show only part of its
        // rows.
        layout(main);
        TreeSet<String> shown = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The two texts are joined as shown, so they must together read as zone()'s BASE/QUOTE
            // form for the comparison to pass.
            shown.add(((TextView) row.findViewById(R.id.tvListName)).getText() + ""
                    + ((TextView) row.findViewById(R.id.tvListNameBase)).getText());
        }
        return shown;
    }

    @Test
    public void zonePagesListTheirPairsUnderEachQuoteTab() throws IOException {
        main = screens.launch();
        // Zone tabs 2 (forex) and 3 (premium brand) and the pager of their zone page.
        String[] sites = {"F", "C"};
        int[] zoneTabs = {R.id.tvTab03, R.id.tvTab04};
        int[] pagers = {R.id.viewPagerMarketsF, R.id.viewPagerMarketsC};
        for (int z = 0; z < sites.length; z++) {
            Map<String, TreeSet<String>> expected = zone(sites[z]);
            ViewPager pager = Screens.zone(main, zoneTabs[z], pagers[z]);
            // The quote tabs sit beside the pager under its parent; the first CoinTabView found
            // there is used.
            CoinTabView quoteTabs = views((View) pager.getParent(), CoinTabView.class).get(0);
            List<String> tabNames = new ArrayList<>();
            for (TextView t : views(quoteTabs, TextView.class)) {
                tabNames.add(t.getText().toString());
            }
            assertEquals(sites[z] + " quote tabs", new ArrayList<>(expected.keySet()), tabNames);

            for (final Map.Entry<String, TreeSet<String>> quote : expected.entrySet()) {
                final RecyclerView list = quoteList(pager, quote.getKey());
                // Sets are compared, so row order does not matter, but a missing or extra pair
                // keeps the wait going until it gives up.
                Screens.waitFor(sites[z] + " " + quote.getKey() + " rows", () -> rows(list).equals(quote.getValue()));
            }
        }
    }
}
