package com.ex55.app.util;

import java.math.BigDecimal;

/**
 * 增长率
 */
public class ChangeRateUtil {

    public static double changeRate(BigDecimal now, BigDecimal before) {
        BigDecimal increase = now.subtract(before);
        // Scale 8, and mode 4 is HALF_UP. (110-100)/100 gives 0.1. A zero before throws.
        BigDecimal temp = increase.divide(before,8,4);
        double result = temp.doubleValue();
        return result;
    }
}
