/*
 * Holds a label, a percent, a value and an int color, with setters that return the same instance
 * so an object can be built in one chained expression. percent is stored as given and never
 * computed from val, and color defaults to 0 when unset.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class PieChartEntity {

    private String parties;

    private BigDecimal percent;

    private BigDecimal val;

    private int color;

    public int getColor() {
        return color;
    }

    public String getParties() {
        return parties;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public BigDecimal getVal() {
        return val;
    }


    public PieChartEntity setColor(int color) {
        this.color = color;
        return this;
    }

    public PieChartEntity setParties(String parties) {
        this.parties = parties;
        return this;
    }

    public PieChartEntity setPercent(BigDecimal percent) {
        this.percent = percent;
        return this;
    }

    public PieChartEntity setVal(BigDecimal val) {
        this.val = val;
        return this;
    }
}
