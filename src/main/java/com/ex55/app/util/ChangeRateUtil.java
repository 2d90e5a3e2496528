package com.ex55.app.util;

import java.math.BigDecimal;

/**
 * 增长率
 */
public class ChangeRateUtil {

    public static double changeRate(BigDecimal now, BigDecimal before) {
        BigDecimal increase = now.subtract(before);
        // Scale 8, rounded half up. (110-100)/100 gives 0.1. A zero before throws.
        BigDecimal temp = increase.divide(before,8,BigDecimal.ROUND_HALF_UP);
        double result = temp.doubleValue();
        return result;
    }
}
