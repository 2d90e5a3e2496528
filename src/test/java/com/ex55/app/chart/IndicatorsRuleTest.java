/*
 * Plain JUnit check of Indicators.applyMovingAverage on ten bars priced 1 to 10, so every average
 * can be worked by hand.
 */
package com.ex55.app.chart;

import static org.junit.Assert.assertEquals;

import com.ex55.app.util.ChartSizes;
import com.ex55.app.util.Indicators;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;

import charting.kline.core.data.KLineItem;

/** The rule the chart's MA lines rest on: Indicators' moving average equals one worked by hand. */
public class IndicatorsRuleTest {

    @Test
    public void shortMovingAverageOfClosesMatchesHandWorkedValue() {
        ArrayList<KLineItem> items = new ArrayList<KLineItem>();
        for (int close = 1; close <= 10; close++) {
            KLineItem item = new KLineItem();
            // All four prices are equal, so the averages are the same whichever price field is
            // averaged.
            item.open = item.high = item.low = item.close = BigDecimal.valueOf(close);
            items.add(item);
        }

        // Close prices (3), simple average (0), the short window (ChartSizes.smallPadding, 5).
        Indicators.applyMovingAverage(items, 3, 0, ChartSizes.smallPadding);

        // MA5 at index 9 = (6 + 7 + 8 + 9 + 10) / 5 = 8; at index 4 = (1 + 2 + 3 + 4 + 5) / 5 = 3.
        assertEquals(8.0, items.get(9).ma5.doubleValue(), 1e-9);
        // Index 4 is the first bar with five values behind it.
        assertEquals(3.0, items.get(4).ma5.doubleValue(), 1e-9);
        // The first four bars have no full window and keep "no value" (0).
        assertEquals(0, items.get(3).ma5.signum());
    }
}
