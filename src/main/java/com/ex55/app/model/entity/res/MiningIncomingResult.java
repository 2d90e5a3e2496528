/*
 * Groups income amounts for one account. There are three accumulated totals and four figures for
 * the current day, each a BigDecimal, plus the account id. All setters return this for chaining.
 * The class does no arithmetic and checks no relation between fields, so any sum or comparison is
 * left to callers, and any field may remain null.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class MiningIncomingResult {

    private String accountId;
    /**
     * BigDecimal fields start as null, not zero, so callers must null-check before adding. For
     * example, accumulateBonus.add(todayBonus) throws NullPointerException if either value was
     * never set.
     */
    private BigDecimal accumulateBonus;
    private BigDecimal accumulatePersonal;
    private BigDecimal accumulateTeam;
    /**
     * Unlike the other three today values, this one has no accumulated counterpart among the
     * fields.
     */
    private BigDecimal todayAddition;
    private BigDecimal todayBonus;
    private BigDecimal todayPersonal;
    private BigDecimal todayTeam;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAccumulateBonus() {
        return accumulateBonus;
    }

    public BigDecimal getAccumulatePersonal() {
        return accumulatePersonal;
    }

    public BigDecimal getAccumulateTeam() {
        return accumulateTeam;
    }

    public BigDecimal getTodayAddition() {
        return todayAddition;
    }

    public BigDecimal getTodayBonus() {
        return todayBonus;
    }

    public BigDecimal getTodayPersonal() {
        return todayPersonal;
    }

    public BigDecimal getTodayTeam() {
        return todayTeam;
    }

    public MiningIncomingResult setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public MiningIncomingResult setAccumulateBonus(BigDecimal accumulateBonus) {
        this.accumulateBonus = accumulateBonus;
        return this;
    }

    public MiningIncomingResult setAccumulatePersonal(BigDecimal accumulatePersonal) {
        this.accumulatePersonal = accumulatePersonal;
        return this;
    }

    public MiningIncomingResult setAccumulateTeam(BigDecimal accumulateTeam) {
        this.accumulateTeam = accumulateTeam;
        return this;
    }

    public MiningIncomingResult setTodayAddition(BigDecimal todayAddition) {
        this.todayAddition = todayAddition;
        return this;
    }

    public MiningIncomingResult setTodayBonus(BigDecimal todayBonus) {
        this.todayBonus = todayBonus;
        return this;
    }

    public MiningIncomingResult setTodayPersonal(BigDecimal todayPersonal) {
        this.todayPersonal = todayPersonal;
        return this;
    }

    public MiningIncomingResult setTodayTeam(BigDecimal todayTeam) {
        this.todayTeam = todayTeam;
        return this;
    }
}
