package com.ex55.app.markets;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.tab;
import static com.ex55.app.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.quote.MarketsFavoritesEditActivity;
import com.ex55.app.view.fragment.info.MarketsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * M3: the favourites edit screen (the Markets tab's edit icon) opens with no row ticked; Delete
 * removes only the ticked row, and Finish keeps the order the user made on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesEditTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set once the edit screen opens; list, rows and row all read from it.
     */
    private MarketsFavoritesEditActivity edit;

    /** A POST to the stand-in server's SSO service with the user's token, parsed. */
    private static JsonElement post(String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        // setDoOutput must be set before getOutputStream, otherwise the body cannot be written.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a failed call fails the
        // test.
        try (Reader reader = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /** The user's favourite pairs on the server, in their order. */
    private static List<String> saved(String token) throws IOException {
        List<String> pairs = new ArrayList<>();
        // An empty body is posted; the reply is a JSON array of objects, each with a "pair" field.
        for (JsonElement f : post("/api/sso/favorites/list", token, "").getAsJsonArray()) {
            pairs.add(f.getAsJsonObject().get("pair").getAsString());
        }
        return pairs;
    }

    private RecyclerView list() {
        // Layout first, so the list's children match its current data after a tap changed it.
        layout(edit);
        return edit.findViewById(R.id.rvEditFavorites);
    }

    /** The rows as "BASE/QUOTE", top first. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> shown = new ArrayList<>();
        // Reads only attached children; the waits for three rows show that all of them are
        // attached here.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins the two text views into one label such as BTC/USDD. The "" makes + a string
            // join of the two CharSequences.
            shown.add(((TextView) row.findViewById(R.id.tvListName)).getText() + ""
                    + ((TextView) row.findViewById(R.id.tvListNameBase)).getText());
        }
        return shown;
    }

    private View row(String pair) {
        // An unknown label gives index -1, for which getChildAt returns null.
        return list().getChildAt(rows().indexOf(pair));
    }

    @Test
    public void deleteRemovesOnlyTheTickedRowAndFinishKeepsTheNewOrder() throws IOException {
        SignIn.newUser("favourites");
        // The token saved by sign-up is the one post sends.
        final String token = LocalSp.getInstance(RuntimeEnvironment.getApplication()).getSSOToken();
        // Seeded on the server before the screen opens, so its first load shows these three.
        post("/api/sso/favorites/add", token, "[{\"pair\":\"BTCUSDD\"},{\"pair\":\"ETHUSDD\"},{\"pair\":\"LTCUSDD\"}]");

        // Launches the main screen, switches to the Markets tab and returns its fragment.
        MarketsFragment markets = tab(screens.launch(), R.id.activity_main_ll_quote, MarketsFragment.class);
        tap(markets.getView().findViewById(R.id.ivEditImg));
        edit = screens.next(MarketsFavoritesEditActivity.class);
        Screens.waitFor("the favourites", () -> rows().size() == 3);
        // The screen asks for the list as it is created and again as it resumes: a row ticked before
        // the second answer would be replaced, unticked, by its list.
        Screens.settle();
        assertEquals(Arrays.asList("BTC/USDD", "ETH/USDD", "LTC/USDD"), rows());
        for (int i = 0; i < 3; i++) {
            assertFalse("row " + i + " ticked", ((CheckBox) list().getChildAt(i).findViewById(R.id.cbFavoritesEdit)).isChecked());
        }

        // Tick ETH/USDD, Delete, confirm: only that row goes, here and on the server.
        tap(row("ETH/USDD").findViewById(R.id.cbFavoritesEdit));
        tap(edit.findViewById(R.id.llFavoriteDelete));
        // Delete asks for confirmation; the row goes only once it is confirmed.
        Screens.confirm();
        Screens.waitFor("the delete", () -> rows().equals(Arrays.asList("BTC/USDD", "LTC/USDD")));
        // The server keeps pair codes without the slash.
        assertEquals(Arrays.asList("BTCUSDD", "LTCUSDD"), saved(token));

        // Tapping a row moves it to the top; Finish saves that order and closes the screen.
        tap(row("LTC/USDD").findViewById(R.id.llFavoritesTop));
        // Moving a row to the top needs no wait; the rows change at once.
        assertEquals(Arrays.asList("LTC/USDD", "BTC/USDD"), rows());
        tap(edit.findViewById(R.id.tvFavoriteFinish));
        // Waiting for the screen to finish and then reading the server confirms the new order, LTC
        // first, was saved.
        Screens.waitFor("the save", () -> edit.isFinishing());
        assertEquals(Arrays.asList("LTCUSDD", "BTCUSDD"), saved(token));
    }
}
