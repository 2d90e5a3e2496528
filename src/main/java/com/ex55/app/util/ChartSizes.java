package com.ex55.app.util;

/**
 * @Catagory 行情尺寸属性
 */

public class ChartSizes {
    /**
     * These are public and non-final, so any change applies to every chart that reads them
     * afterwards.
     */
    public static int smallPadding = 5;
    public static int largePadding = 10;

    public static int topMargin = 30;
    public static int bottomMargin = 20;
    public static int lineWidth = 2;
    public static int textSize = 12;
    public static int axisTextSize = 26;
    public static int gridSpacing = 9;
    public static int gridPadding = 9;

    public static int tickLength = 3;
    public static int tickWidth = 3;
    public static int labelPadding = 6;
    public static int labelTextSize = 12;
    public static int rowHeight = 24;

    /**
     * The fields above are the indicator parameters (MA 5/10/30, BOLL 20/2, MACD 12/26/9, KDJ
     * 9/3/3, RSI 6/12/24). Some chart views read them under these names, which start from the
     * same values.
     */
    public static int ma1 = smallPadding;
    public static int ma2 = largePadding;
    public static int ma3 = topMargin;
    public static int bollPeriod = bottomMargin;
    public static int bollingerPeriod = bottomMargin;
    public static int mainIndexPeriod = bottomMargin;
    public static int bollWidth = lineWidth;
    public static int bollMultiplier = lineWidth;
    public static int bollingerMultiplier = lineWidth;
    public static int mainIndexFactor = lineWidth;
    public static int mainIndexMultiplier = lineWidth;
    public static int macdFast = textSize;
    public static int macdShort = textSize;
    public static int macdSlow = axisTextSize;
    public static int macdLong = axisTextSize;
    public static int macdSignal = gridSpacing;
    public static int kdjN = gridPadding;
    public static int kdjM1 = tickLength;
    public static int kdjM2 = tickWidth;
    public static int rsi1 = labelPadding;
    public static int rsiPeriod1 = labelPadding;
    public static int rsi2 = labelTextSize;
    public static int rsiPeriod2 = labelTextSize;
    public static int rsi3 = rowHeight;
    public static int rsiPeriod3 = rowHeight;
}
