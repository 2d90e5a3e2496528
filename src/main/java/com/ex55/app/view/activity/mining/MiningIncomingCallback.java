/*
 * Fills the mining income screen from a MiningIncomingResult. Each of the six team, personal and
 * bonus amounts, for both today and the accumulated total, is shown truncated to two decimals with
 * an FF suffix. When all three parts of a group are present, their sum is shown as that group's
 * total. On success or error it stops the pull-to-refresh spinner.
 */
package com.ex55.app.view.activity.mining;

import android.annotation.SuppressLint;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.MiningIncomingResult;

import java.math.BigDecimal;

class MiningIncomingCallback implements ResultCallback<MiningIncomingResult> {

    /**
     * The screen whose text views and refresh layout this callback writes to.
     */
    final UserMiningActivity activity;

    MiningIncomingCallback(UserMiningActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(MiningIncomingResult t) {
        // A null result updates no text but still stops the spinner below.
        if (t != null) {
            BigDecimal accumulateTeam = t.getAccumulateTeam();
            BigDecimal accumulatePersonal = t.getAccumulatePersonal();
            BigDecimal accumulateBonus = t.getAccumulateBonus();
            BigDecimal todayTeam = t.getTodayTeam();
            BigDecimal todayPersonal = t.getTodayPersonal();
            BigDecimal todayBonus = t.getTodayBonus();

            if (accumulateTeam != null) {
                // ROUND_DOWN truncates toward zero: 1.239 shows as 1.23 FF and -1.239 as -1.23 FF.
                // A null part leaves its old text in place.
                activity.tvMiningAccumulateTeam.setText(accumulateTeam.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
            if (accumulatePersonal != null) {
                activity.tvMiningAccumulatePersonal.setText(accumulatePersonal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
            if (accumulateBonus != null) {
                activity.tvMiningAccumulateBonus.setText(accumulateBonus.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
            if (todayTeam != null) {
                activity.tvMiningTodayTeam.setText(todayTeam.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
            if (todayPersonal != null) {
                activity.tvMiningTodayPersonal.setText(todayPersonal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
            if (todayBonus != null) {
                activity.tvMiningTodayBonus.setText(todayBonus.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }

            if (accumulateTeam != null && accumulatePersonal != null && accumulateBonus != null) {
                // The sum is taken from the unrounded values and then truncated. For example,
                // 0.005 three times makes 0.015, shown as 0.01 FF, even though each part shows
                // 0.00 FF.
                BigDecimal miningTotal = accumulateTeam.add(accumulatePersonal).add(accumulateBonus);
                activity.tvMiningTotal.setText(miningTotal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }

            if (todayTeam != null && todayPersonal != null && todayBonus != null) {
                BigDecimal miningTodayTotal = todayTeam.add(todayPersonal).add(todayBonus);
                activity.tvMiningTodayTotal.setText(miningTodayTotal.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " FF");
            }
        }
        // Runs for a null or non-null result, so the refresh indicator never stays on after a
        // successful reply.
        activity.srlMining.setRefreshing(false);
    }

    @Override
    public void error(Object t, Object e) {
        // The error case only stops the spinner; the texts keep their earlier values.
        activity.srlMining.setRefreshing(false);
    }
}
