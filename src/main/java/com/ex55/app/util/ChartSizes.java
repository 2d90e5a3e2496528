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
     * 9/3/3, RSI 6/12/24). The indicator settings read the MA and RSI periods under these names,
     * which start from the same values.
     */
    public static int ma1 = smallPadding;
    public static int ma2 = largePadding;
    public static int ma3 = topMargin;
    public static int rsi1 = labelPadding;
    public static int rsi2 = labelTextSize;
    public static int rsi3 = rowHeight;
}
