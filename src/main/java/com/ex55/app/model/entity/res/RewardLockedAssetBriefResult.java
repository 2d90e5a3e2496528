/*
 * Holds the answer of the locked-asset mining summary: two FF amounts, one locked and completed
 * and one locked and submitted, plus two maps from currency to reward, one for yesterday and one
 * cumulative. TradeBizApi.queryRewardLockedAssetBrief fills it through Gson, so each field name
 * must match its JSON key, and a key missing from the answer leaves its field null.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Mining by locking FF: the amounts locked (completed and submitted) and the rewards of
 * yesterday and in total, per currency (BTC, ETH, USDT).
 */
public class RewardLockedAssetBriefResult {

    private BigDecimal completedLocked_FF;
    private BigDecimal submittedLocked_FF;
    /**
     * Keyed by currency code; a currency the server leaves out has no entry, so get on that code
     * yields null rather than zero.
     */
    private Map<String, BigDecimal> rewardYesterday;
    private Map<String, BigDecimal> rewardCumulative;

    public BigDecimal getCompletedLocked_FF() {
        return completedLocked_FF;
    }

    public void setCompletedLocked_FF(BigDecimal completedLocked_FF) {
        this.completedLocked_FF = completedLocked_FF;
    }

    public BigDecimal getSubmittedLocked_FF() {
        return submittedLocked_FF;
    }

    public void setSubmittedLocked_FF(BigDecimal submittedLocked_FF) {
        this.submittedLocked_FF = submittedLocked_FF;
    }

    public Map<String, BigDecimal> getRewardYesterday() {
        return rewardYesterday;
    }

    public void setRewardYesterday(Map<String, BigDecimal> rewardYesterday) {
        this.rewardYesterday = rewardYesterday;
    }

    public Map<String, BigDecimal> getRewardCumulative() {
        return rewardCumulative;
    }

    public void setRewardCumulative(Map<String, BigDecimal> rewardCumulative) {
        this.rewardCumulative = rewardCumulative;
    }
}
