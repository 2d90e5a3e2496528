/*
 * Holds team totals for one account as a plain bean of independent fields: amounts, incomes, an
 * addition value, member and mining counts, and a clearing date. No total is computed here, so
 * teamAmount, teamIncoming and accumulateIncoming hold only what a caller sets, and every field
 * starts null.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

public class TeamMiningDataResult {
    private String accountId;
    private BigDecimal accumulateIncoming;
    private BigDecimal addition;
    /**
     * The clearing date is kept as an unparsed String, so any comparison needs parsing by the
     * caller. String order matches date order only if every value uses the same fixed-width
     * format.
     */
    private String clearingDate;
    private BigDecimal teamAmount;
    private BigDecimal teamIncoming;
    /**
     * The counts are BigDecimal rather than int, so they can be null and may carry a scale. For
     * example, 3 and 3.00 are unequal under equals.
     */
    private BigDecimal teamMemberCount;
    private BigDecimal teamMiningCount;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getAccumulateIncoming() {
        return accumulateIncoming;
    }

    public BigDecimal getAddition() {
        return addition;
    }

    public String getClearingDate() {
        return clearingDate;
    }

    public BigDecimal getTeamAmount() {
        return teamAmount;
    }

    public BigDecimal getTeamIncoming() {
        return teamIncoming;
    }

    public BigDecimal getTeamMemberCount() {
        return teamMemberCount;
    }

    public BigDecimal getTeamMiningCount() {
        return teamMiningCount;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccumulateIncoming(BigDecimal accumulateIncoming) {
        this.accumulateIncoming = accumulateIncoming;
    }

    public void setAddition(BigDecimal addition) {
        this.addition = addition;
    }

    public void setClearingDate(String clearingDate) {
        this.clearingDate = clearingDate;
    }

    public void setTeamAmount(BigDecimal teamAmount) {
        this.teamAmount = teamAmount;
    }

    public void setTeamIncoming(BigDecimal teamIncoming) {
        this.teamIncoming = teamIncoming;
    }

    public void setTeamMemberCount(BigDecimal teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public void setTeamMiningCount(BigDecimal teamMiningCount) {
        this.teamMiningCount = teamMiningCount;
    }
}
