/*
 * The tests always start from the main screen that Screens launches, reach Settings through its
 * drawer row, and follow each screen change with screens.next. chooseLanguage restarts the main
 * screen, so it replaces the main field, and every helper reads main afresh to act on the live
 * screen. btcDetail opens the BTC/USDT detail and waits for its quote, which both the currency
 * test and the colour test read.
 */
package com.ex55.app.user;

import static com.ex55.app.testing.Screens.layout;
import static com.ex55.app.testing.Screens.tap;
import static com.ex55.app.testing.Screens.text;
import static com.ex55.app.testing.Screens.type;
import static com.ex55.app.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.testing.Screens;
import com.ex55.app.testing.SignIn;
import com.ex55.app.testing.StandInServer;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.quote.MarketInfoActivity;
import com.ex55.app.view.activity.user.ColorPreferenceActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.SettingActivity;
import com.ex55.app.view.activity.user.SettingCurrencyActivity;
import com.ex55.app.view.activity.user.SettingLanguageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Settings screen, opened from the main screen's drawer: C1 a language restarts the main screen
 * in it, and its message texts read in it too, C2 a pricing currency values a quote at the server's
 * rate, C3 the rise/fall colours swap on a quote's change.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();
    @Rule
    public final Screens screens = new Screens();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaced by chooseLanguage after each restart; a kept reference to the old main screen would
     * point at a finishing activity.
     */
    private GalaxyMainActivity main;

    /**
     * Taps the drawer's settings row on the current main screen and returns the Settings screen it
     * starts.
     */
    private SettingActivity settings() {
        tap(main.findViewById(R.id.llSetting));
        return screens.next(SettingActivity.class);
    }

    /**
     * The five bottom tab labels in a fixed order, compared as a whole against each language's
     * list.
     */
    private List<String> tabLabels() {
        List<String> labels = new ArrayList<>();
        for (int id : new int[]{R.id.activity_main_tv_main, R.id.activity_main_tv_quote, R.id.activity_main_tv_personal,
                R.id.activity_main_tv_exchange, R.id.activity_main_tv_marge_trade}) {
            labels.add(text(main, id));
        }
        return labels;
    }

    /** Settings, Language, the row: Settings and the old main screen close, and a new main screen starts. */
    private void chooseLanguage(int row) {
        SettingActivity settings = settings();
        tap(settings.findViewById(R.id.llLanguage));
        tap(screens.next(SettingLanguageActivity.class).findViewById(row));
        GalaxyMainActivity old = main;
        main = screens.next(GalaxyMainActivity.class);
        // Both must be finishing: the restart replaced the old screens rather than stacking a new
        // main screen on them.
        assertTrue(settings.isFinishing() && old.isFinishing());
    }

    /** The BTC/USDT detail screen, once its quote (price, change and value) shows. */
    private MarketInfoActivity btcDetail() {
        MarketInfoActivity.start(main, "BTC", "USDT");
        MarketInfoActivity detail = screens.next(MarketInfoActivity.class);
        // A percent ending in "%" and a value starting with "≈ " show that the quote has arrived
        // and been formatted.
        Screens.waitFor("the quote", detail, () -> text(detail, R.id.tvMarketPercent).endsWith("%")
                && text(detail, R.id.tvCurrency).startsWith("≈ "));
        return detail;
    }

    @Test
    public void c1LanguageRestartsTheMainScreenInIt() {
        main = screens.launch();
        chooseLanguage(R.id.llChinese);
        // The expected Chinese tab labels, in the order tabLabels reads them.
        List<String> chinese = Arrays.asList("首页", "行情", "币币", "OTC", "资产");
        assertEquals(chinese, tabLabels());
        // A refused login (an unknown account) shows a msg_ text in the language; a main screen
        // started after it keeps the language.
        LoginActivity login = screens.start(LoginActivity.class);
        // A fresh, never-registered e-mail makes the server refuse the login as unknown.
        type(login.getWindow().getDecorView(), R.id.etAccountId, StandInServer.newEmail("language"));
        type(login.getWindow().getDecorView(), R.id.etPWD, SignIn.PASSWORD);
        tap(login.findViewById(R.id.btnLogin));
        StandInServer.waitUntil("the refusal", () -> "该用户不存在，请先注册。".equals(Screens.toast()));
        // Choosing Chinese again restarts the main screen once more; the labels must still be
        // Chinese after the login screen was used.
        chooseLanguage(R.id.llChinese);
        assertEquals(chinese, tabLabels());
        chooseLanguage(R.id.llEnglish);
        // English gives the labels back, so the choice works in both directions.
        assertEquals(Arrays.asList("Home", "Markets", "Exchange", "OTC", "Balances"), tabLabels());
    }

    @Test
    public void c2PricingCurrencyValuesAQuoteAtTheServersRate() throws IOException {
        main = screens.launch();
        tap(settings().findViewById(R.id.llCurrencyRate));
        SettingCurrencyActivity currencies = screens.next(SettingCurrencyActivity.class);
        // Laying the screen out makes the RecyclerView bind its rows, so the CNY row can be found.
        layout(currencies);
        tap(Screens.rowOf(withText(currencies.findViewById(R.id.recyclerView), "CNY")));
        // Polling the stored currency type waits until the choice has been saved.
        StandInServer.waitUntil("the CNY rate", () -> "CNY".equals(LocalSp.getInstance(app).getCurrencyType()));

        // The rate is read straight from the server, so the expected value follows whatever rate
        // it gives.
        BigDecimal rate = Screens.get("/api/content/currency/rate?from=USD&to=CNY").getAsJsonObject().get("rate").getAsBigDecimal();
        MarketInfoActivity detail = btcDetail();
        BigDecimal price = new BigDecimal(text(detail, R.id.tvMarketPrice));
        // The value is price times rate, truncated to the price's own decimals. For example, price
        // 65000.12 at rate 7.1234 gives 463021.854808, which is cut down to 463021.85, so the text
        // is "≈ 463021.85 CNY".
        assertEquals("≈ " + price.multiply(rate).setScale(price.scale(), RoundingMode.DOWN).toPlainString() + " CNY",
                text(detail, R.id.tvCurrency));
    }

    @Test
    public void c3RiseAndFallColoursSwapOnAQuotesChange() {
        main = screens.launch();
        TextView change = btcDetail().findViewById(R.id.tvMarketPercent);
        // A change of exactly 0.00% would be neither a rise nor a fall, so the test needs a moving
        // quote.
        assertNotEquals("0.00%", change.getText().toString());
        boolean rising = change.getText().toString().startsWith("+");
        // By default a rise is green and a fall red; red rises and green falls swap them.
        assertEquals(rising ? AppConstants.colorSuccess : AppConstants.colorError, change.getCurrentTextColor());

        tap(settings().findViewById(R.id.llColor));
        // This switches to red rises and green falls; the detail screen is opened anew so it draws
        // with the new setting.
        tap(screens.next(ColorPreferenceActivity.class).findViewById(R.id.llRedUpsGreenDowns));
        change = btcDetail().findViewById(R.id.tvMarketPercent);
        // Same sign as before, swapped colour.
        assertEquals(rising ? AppConstants.colorError : AppConstants.colorSuccess, change.getCurrentTextColor());
    }
}
