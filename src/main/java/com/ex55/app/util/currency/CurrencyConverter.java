/*
 * Converts an amount quoted in USDD, USDT, BTC or ETH into the user's fiat currency, using prices
 * and a rate read from LocalSp. toLocalCurrency does the arithmetic and returns a BigDecimal or
 * null; convert turns that into plain text or an empty string, and the remaining methods call
 * convert unchanged.
 */
package com.ex55.app.util.currency;

import android.content.Context;

import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 计价币种金额折算为法币
 * <p>
 * An amount in a quote asset is first turned into USDD and then into the user's fiat currency:
 * USDD (and the USD-pegged USDT) count 1:1, BTC and ETH use the last BTCUSDD / ETHUSDD prices that
 * CommonNetData stores in LocalSp, and the fiat rate is LocalSp.getCurrencyRate(). The result is
 * cut (not rounded) to the given scale. For example 0.5 BTC with BTCUSDD 8000 and rate 7 at scale
 * 2 gives "28000.00". A null amount or a quote asset with no USDD price (FF, unknown pairs) gives
 * "" for the String forms and null for toLocalCurrency. The screens call the same conversion
 * under several names.
 */
public class CurrencyConverter {

    /**
     * The converted amount as a BigDecimal, or null when it cannot be converted.
     */
    public static BigDecimal toLocalCurrency(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        // Both inputs are checked before the switch because switching on a null String throws a
        // NullPointerException.
        if (amount == null || quoteCurrency == null) {
            return null;
        }
        // Prices and rate are read on each call, so the result follows the latest values LocalSp
        // holds.
        LocalSp localSp = LocalSp.getInstance(context);
        BigDecimal toUsdd;
        switch (quoteCurrency) {
            case "USDD":
            case "USDT":
                toUsdd = BigDecimal.ONE;
                break;
            case "BTC":
                toUsdd = new BigDecimal(localSp.getBTC2USDD());
                break;
            case "ETH":
                toUsdd = new BigDecimal(localSp.getETH2USDD());
                break;
            default:
                return null;
        }
        BigDecimal rate = new BigDecimal(localSp.getCurrencyRate());
        // Multiplying first and cutting once at the end keeps full precision until the last step;
        // DOWN drops extra digits toward zero, e.g. 27999.999 at scale 2 gives 27999.99 and -1.239
        // gives -1.23.
        return amount.multiply(toUsdd).multiply(rate).setScale(scale, RoundingMode.DOWN);
    }

    /**
     * The converted amount as plain text (no exponent), or "" when it cannot be converted.
     */
    public static String convert(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        BigDecimal value = toLocalCurrency(context, quoteCurrency, amount, scale);
        // toPlainString avoids exponent forms, e.g. 12345 at scale -2 becomes 123E+2 with toString
        // but "12300" here.
        return value == null ? "" : value.toPlainString();
    }

    public static String formatFiat(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        return convert(context, quoteCurrency, amount, scale);
    }

    public static String formatFiatAmount(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        return convert(context, quoteCurrency, amount, scale);
    }

    public static String convertToFiat(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        return convert(context, quoteCurrency, amount, scale);
    }

    public static String toFiatString(Context context, String quoteCurrency, BigDecimal amount, int scale) {
        return convert(context, quoteCurrency, amount, scale);
    }
}
