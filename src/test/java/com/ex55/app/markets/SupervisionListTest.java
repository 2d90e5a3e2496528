package com.ex55.app.markets;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.ex55.app.view.activity.mining.SupervisionListActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** I7: the supervision list shows the server's supervisors and sponsors, and a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionListTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void listShowsTheServersRowsAndARowOpensItsPage() throws IOException {
        JsonArray rows = Screens.get("/api/content/supervision/front/list?language=zh-CN&pageNum=1&pageSize=10&name=")
                .getAsJsonObject().getAsJsonArray("list");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            expected.add(rows.get(i).getAsJsonObject().get("name").getAsString());
        }
        assertTrue("rows on the server: " + expected, expected.size() >= 2);

        // The screen is started with its title and type (no screen of the app starts it yet).
        LocalSp.getInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupervisionListActivity.class)
                .putExtra("title", "Supervision").putExtra("type", "SICO_SUPERVISION");
        Activity screen = screens.start(intent);
        final RecyclerView list = screen.findViewById(R.id.recyclerViewSupervision);
        final List<String> shown = new ArrayList<>();
        Screens.waitFor("the supervision rows", () -> {
            layout(screen);
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tvBalancesName)).getText().toString());
            }
            return !shown.isEmpty();
        });
        assertEquals(expected, shown);
        String price = ((TextView) list.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString();
        assertEquals(rows.get(0).getAsJsonObject().get("price").getAsBigDecimal().setScale(2) + expected.get(0), price);

        tap(list.getChildAt(1).findViewById(R.id.quoteInfoItem));
        String url = Screens.started(OnlyWebViewActivity.class).getStringExtra(AppConstants.urlKey);
        assertTrue(url, url.startsWith("https://api.app.exchange.example/api/mobile/supervision.html?&supervisionId="
                + rows.get(1).getAsJsonObject().get("projectId").getAsInt() + "&"));
        assertTrue(url, url.contains("&language="));
    }
}
