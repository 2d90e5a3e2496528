/*
 * Robolectric tests of rules that need no screen: NetworkStatus turning server codes into string
 * resources, CurrencyConverter going from a coin through its USDD price to the fiat rate, LocalSp
 * reading back what it stored, and DateUtil's period test. The FreshLocalSp rule gives each test
 * an empty LocalSp, so prices and rates saved in one test never reach another.
 */
package com.ex55.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.testing.FreshLocalSp;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.currency.CurrencyConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/** The core rules that the jobs rest on: server codes to messages, fiat conversion, stored values, k-line periods. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Rule
    public final FreshLocalSp freshLocalSp = new FreshLocalSp();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serverCodesMapToTheirMessages() {
        NetworkStatus status = NetworkStatus.getInstance();
        assertEquals(app.getString(R.string.msg_10005), status.getMessage(app, NetworkStatus.CODE_10005));
        // The same code given as a string maps to the same message.
        assertEquals(app.getString(R.string.msg_10005), status.getMessage(app, "10005"));
        // An unknown code yields an empty string, not null or an exception.
        assertEquals("", status.getMessage(app, 424242));
    }

    @Test
    public void quoteAmountsConvertThroughUsddAndTheFiatRate() {
        LocalSp sp = LocalSp.getInstance(app);
        sp.saveBTC2USDD("20000");
        sp.saveCurrencyRate("7");
        // 0.5 BTC × 20000 USDD per BTC × rate 7 = 70000, shown at scale 2 as 70000.00.
        assertEquals("70000.00", CurrencyConverter.convert(app, "BTC", new BigDecimal("0.5"), 2));
        // USDD skips the coin price: 0.4999 × 7 = 3.4993, which is expected cut to 3.49 rather
        // than rounded up to 3.50.
        assertEquals("3.49", CurrencyConverter.convert(app, "USDD", new BigDecimal("0.4999"), 2));
        // A coin with no stored USDD price converts to an empty string.
        assertEquals("", CurrencyConverter.convert(app, "XYZ", BigDecimal.ONE, 2));
    }

    @Test
    public void storedValuesReadBack() {
        LocalSp sp = LocalSp.getInstance(app);
        // With nothing saved, the price size defaults to 0.00000001.
        assertEquals(new BigDecimal("0.00000001"), sp.getMarketPriceSize("ETHBTC"));
        sp.saveMarketPriceSize(new BigDecimal("0.00010000"), "ETHBTC");
        // BigDecimal.equals compares scale, so this checks that the saved 0.00010000 comes back
        // with its trailing zeros stripped.
        assertEquals(new BigDecimal("0.0001"), sp.getMarketPriceSize("ETHBTC"));
        sp.saveSSOToken("sso-1");
        assertEquals("sso-1", sp.getSSOToken());
    }

    @Test
    public void intervalsAreHalfOpenUtcPeriods() {
        long at1310 = new DateTime(2020, 5, 1, 13, 10, DateTimeZone.UTC).getMillis();
        long at1200 = new DateTime(2020, 5, 1, 12, 0, DateTimeZone.UTC).getMillis();
        long at1400 = new DateTime(2020, 5, 1, 14, 0, DateTimeZone.UTC).getMillis();
        // 13:10 and 12:00 fall in the same two-hour UTC period, which runs from 12:00 up to but
        // not including 14:00.
        assertTrue(DateUtil.isWithinInterval(at1310, at1200, Interval.HOUR_2));
        // 14:00 already starts the next two-hour period, so it is not in 13:10's period.
        assertFalse(DateUtil.isWithinInterval(at1310, at1400, Interval.HOUR_2));
        // One millisecond before 14:00 is still in the 12:00 period.
        assertTrue(DateUtil.isWithinInterval(at1310, at1400 - 1, Interval.HOUR_2));
        // With one-minute periods, 13:11 is already in the next period after 13:10.
        assertFalse(DateUtil.isWithinInterval(at1310, at1310 + 60_000, Interval.MINUTE_1));
    }
}
