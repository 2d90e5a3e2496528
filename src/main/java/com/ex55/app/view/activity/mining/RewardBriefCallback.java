/*
 * Fills the lock-mining summary from a brief result: two FF locked amounts, plus yesterday's and
 * cumulative rewards for BTC, ETH and USDT. Every value is written in plain notation. A value
 * missing from the result is shown as "0.00" rather than leaving the field's earlier text. A null
 * result or an error leaves every field as it was.
 */
package com.ex55.app.view.activity.mining;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.RewardLockedAssetBriefResult;

import java.math.BigDecimal;

class RewardBriefCallback implements ResultCallback<RewardLockedAssetBriefResult> {

    final LockMiningActivity activity;

    RewardBriefCallback(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(RewardLockedAssetBriefResult result) {
        if (result != null) {
            BigDecimal completedLocked_FF_result = result.getCompletedLocked_FF();
            BigDecimal submittedLocked_FF_result = result.getSubmittedLocked_FF();
            // The reward maps are read by currency key, and a key absent from a map gives null and
            // so "0.00". Both maps are dereferenced directly, so getRewardYesterday and
            // getRewardCumulative must not return null.
            BigDecimal rewardYesterday_BTC_result = result.getRewardYesterday().get("BTC");
            BigDecimal rewardYesterday_ETH_result = result.getRewardYesterday().get("ETH");
            BigDecimal rewardYesterday_USDT_result = result.getRewardYesterday().get("USDT");
            BigDecimal rewardCumulative_BTC_result = result.getRewardCumulative().get("BTC");
            BigDecimal rewardCumulative_ETH_result = result.getRewardCumulative().get("ETH");
            BigDecimal rewardCumulative_USDT_result = result.getRewardCumulative().get("USDT");
            if (completedLocked_FF_result != null) {
                // toPlainString avoids exponent form: 1E+3 is shown as "1000", and 0.00000001
                // stays "0.00000001" instead of "1E-8".
                activity.tvCompletedLocked_FF.setText(completedLocked_FF_result.toPlainString());
            } else {
                activity.tvCompletedLocked_FF.setText("0.00");
            }
            if (submittedLocked_FF_result != null) {
                activity.tvSubmittedLocked_FF.setText(submittedLocked_FF_result.toPlainString());
            } else {
                activity.tvSubmittedLocked_FF.setText("0.00");
            }
            //昨日奖励
            if (rewardYesterday_BTC_result != null) {
                activity.tvRewardYesterdayBTC.setText(rewardYesterday_BTC_result.toPlainString());
            } else {
                activity.tvRewardYesterdayBTC.setText("0.00");
            }
            if (rewardYesterday_ETH_result != null) {
                activity.tvRewardYesterdayETH.setText(rewardYesterday_ETH_result.toPlainString());
            } else {
                activity.tvRewardYesterdayETH.setText("0.00");
            }
            if (rewardYesterday_USDT_result != null) {
                activity.tvRewardYesterdayUSDT.setText(rewardYesterday_USDT_result.toPlainString());
            } else {
                activity.tvRewardYesterdayUSDT.setText("0.00");
            }
            //累计奖励信息
            if (rewardCumulative_BTC_result != null) {
                activity.tvRewardCumulativeBTC.setText(rewardCumulative_BTC_result.toPlainString());
            } else {
                activity.tvRewardCumulativeBTC.setText("0.00");
            }
            if (rewardCumulative_ETH_result != null) {
                activity.tvRewardCumulativeETH.setText(rewardCumulative_ETH_result.toPlainString());
            } else {
                activity.tvRewardCumulativeETH.setText("0.00");
            }
            if (rewardCumulative_USDT_result != null) {
                activity.tvRewardCumulativeUSDT.setText(rewardCumulative_USDT_result.toPlainString());
            } else {
                activity.tvRewardCumulativeUSDT.setText("0.00");
            }
        }
    }

    @Override
    public void error(Object code, Object message) {
    }
}
