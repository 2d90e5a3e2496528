/*
 * Writes four mining totals into the buying screen: yesterday's and cumulative amounts in FF with
 * up to eight decimals, and their USDT valuations with up to two.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.RewardFilledBuyBriefResult;

import java.math.BigDecimal;

class MiningBriefCallback implements ResultCallback<RewardFilledBuyBriefResult> {
    final BuyMiningActivity activity;

    MiningBriefCallback(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(RewardFilledBuyBriefResult result) {
        // Nothing is written unless the result and all four text views are present.
        if (result != null && null != activity.tvMineYesterday_FF &&
                null != activity.tvMineCumulative_FF &&
                null != activity.tvMineValuationYesterday_USDT &&
                null != activity.tvMineValuationCumulative_USDT) {

            // Rounds to eight places with ties going down, then drops trailing zeros. For example,
            // 1.234567895 becomes 1.23456789, and 0.50000000 shows as "0.5 FF".
            activity.tvMineYesterday_FF.setText(result.getMineYesterday_FF().setScale(8, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString() + " FF");

            activity.tvMineCumulative_FF.setText(result.getMineCumulative_FF().setScale(8, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString() + " FF");

            // Ties round up at two places, and toPlainString keeps whole numbers readable after
            // stripping. For example, 10.004 rounds to 10.00, strips to 1E+1 and prints "10 USDT".
            activity.tvMineValuationYesterday_USDT.setText(result.getMineValuationYesterday_USDT().setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + " USDT");

            activity.tvMineValuationCumulative_USDT.setText(result.getMineValuationCumulative_USDT().setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + " USDT");

        }
    }

    @Override
    public void error(Object hudTag, Object errorInfo) {

    }
}
