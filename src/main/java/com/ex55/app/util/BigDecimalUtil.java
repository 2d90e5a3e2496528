/*
 * Thin static wrappers over BigDecimal arithmetic and comparison. Each passes its arguments
 * straight to the matching BigDecimal method.
 */
package com.ex55.app.util;

import java.math.BigDecimal;

/**
 * 大数处理
 */
public class BigDecimalUtil {
    /**
     * 返回两个BigDecimal，一个是商，一个是余数
     */
    public static BigDecimal[] divideAndRemainder(BigDecimal value, BigDecimal valueToDivide){
        return value.divideAndRemainder(valueToDivide);
    }

    /**
     * 比较是否相等
     */
    public static boolean isEqual(BigDecimal left,BigDecimal right) {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal here, unlike with equals.
        return left.compareTo(right) == 0;
    }

    /**
     * 两个数相乘
     */
    public static BigDecimal multiply(BigDecimal left,BigDecimal right){
        return left.multiply(right);
    }
}
