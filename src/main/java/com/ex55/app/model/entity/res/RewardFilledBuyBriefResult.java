/*
 * Bean of four BigDecimal amounts, yesterday and cumulative, each as FF and as its USDT value,
 * with plain accessors and no arithmetic between them.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

/**
 * Mining by trading: FF mined yesterday and in total, and their value in USDT.
 */
public class RewardFilledBuyBriefResult {

    /**
     * Each amount is null until set; BigDecimal keeps the digits as received.
     */
    private BigDecimal mineYesterday_FF;
    private BigDecimal mineCumulative_FF;
    /**
     * The USDT values are stored as given; nothing here derives them from the FF amounts.
     */
    private BigDecimal mineValuationYesterday_USDT;
    private BigDecimal mineValuationCumulative_USDT;

    public BigDecimal getMineYesterday_FF() {
        return mineYesterday_FF;
    }

    public void setMineYesterday_FF(BigDecimal mineYesterday_FF) {
        this.mineYesterday_FF = mineYesterday_FF;
    }

    public BigDecimal getMineCumulative_FF() {
        return mineCumulative_FF;
    }

    public void setMineCumulative_FF(BigDecimal mineCumulative_FF) {
        this.mineCumulative_FF = mineCumulative_FF;
    }

    public BigDecimal getMineValuationYesterday_USDT() {
        return mineValuationYesterday_USDT;
    }

    public void setMineValuationYesterday_USDT(BigDecimal mineValuationYesterday_USDT) {
        this.mineValuationYesterday_USDT = mineValuationYesterday_USDT;
    }

    public BigDecimal getMineValuationCumulative_USDT() {
        return mineValuationCumulative_USDT;
    }

    public void setMineValuationCumulative_USDT(BigDecimal mineValuationCumulative_USDT) {
        this.mineValuationCumulative_USDT = mineValuationCumulative_USDT;
    }
}
