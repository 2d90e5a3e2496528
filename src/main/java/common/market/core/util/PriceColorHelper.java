/*
 * Turns a price move into a text colour read from LocalSp. priceColor and changeRateColor reduce
 * their inputs to a sign (1, 0 or -1), and moveColor picks the begin, end or default colour from
 * that sign. applyPriceColor formats a TextView and colours it in one call.
 */
package common.market.core.util;

import android.content.Context;
import android.widget.TextView;

import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;

/**
 * Colours a price by its move: the rise colour (LocalSp begin colour) above the reference, the fall
 * colour (end colour) below it, the default colour when equal.
 */
public class PriceColorHelper {

    /** The colour of a price against the previous one; the default colour while there is none. */
    public static int priceColor(Context context, BigDecimal current, BigDecimal previous) {
        // A null previous price counts as no move (sign 0). compareTo ignores scale, so 1.50
        // against 1.5 gives the default colour. A null current price throws unless previous is
        // also null.
        return moveColor(context, previous == null ? 0 : current.compareTo(previous));
    }

    /** The colour of a change rate: by its sign. */
    public static int changeRateColor(Context context, BigDecimal changeRate) {
        return moveColor(context, changeRate.signum());
    }

    /** Shows the value at the given scale (half-up), coloured against the previous close. */
    public static void applyPriceColor(Context context, TextView view, BigDecimal value,
                                       BigDecimal previousClose, int scale) {
        // Rounding only changes what is shown. The colour on the next line compares the unrounded
        // value, so 1.004 at scale 2 shows "1.00" but is still coloured as a rise over a close of
        // 1.00.
        view.setText(value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
        view.setTextColor(priceColor(context, value, previousClose));
    }

    private static int moveColor(Context context, int sign) {
        // The colours are read from LocalSp on every call; nothing is cached here.
        LocalSp sp = LocalSp.getInstance(context);
        if (sign > 0) {
            return sp.getBeginColor();
        } else if (sign < 0) {
            return sp.getEndColor();
        }
        return sp.getDefaultColor();
    }
}
