/*
 * Fills the balances header after the list request succeeds. It sums the coin and OTC totals
 * cached in LocalSp and does not read the returned list. The sum is shown masked, or as a
 * truncated figure with a fiat estimate in the user's currency. An error shows a dash placeholder
 * and an empty fiat line.
 */
package com.ex55.app.view.fragment.info;

import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;
import java.util.List;

class BalancesListCallback implements ResultCallback<List<BalancesResult>> {
    final BalancesTokenCallback owner;

    BalancesListCallback(BalancesTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(List<BalancesResult> balancesResults) {
        // An empty or missing stored string counts as zero below; a non-numeric string would make
        // the BigDecimal constructor throw.
        String coinUserUSDD = LocalSp.getInstance(owner.fragment.getContext()).getBalancesCoinsUSDD();
        String otcUserUSDD = LocalSp.getInstance(owner.fragment.getContext()).getBalancesOTCUSDD();
        BigDecimal coinUSDD = new BigDecimal(0);
        BigDecimal otcUSDD = new BigDecimal(0);
        BigDecimal allUSDD;
        if (!TextUtils.isEmpty(coinUserUSDD)) {
            coinUSDD = new BigDecimal(coinUserUSDD);

        }
        if (!TextUtils.isEmpty(otcUserUSDD)) {
            otcUSDD = new BigDecimal(otcUserUSDD);
        }
        allUSDD = coinUSDD.add(otcUSDD);
        if (owner.fragment.balanceHidden) {
            if (owner.fragment.tvBalancesAll != null) {
                owner.fragment.tvBalancesAll.setText("****");
            }
            if (owner.fragment.tvBalancesAllFiat != null) {
                owner.fragment.tvBalancesAllFiat.setText("**** " + LocalSp.getInstance(owner.fragment.getContext()).getCurrencyType());
            }
        } else {
            if (owner.fragment.tvBalancesAll != null) {
                // Example: 12.345 + 0.5 = 12.845 truncates to 12.84. Likewise 10.004 truncates to
                // 10.00, strips to 1E+1, and toPlainString prints 10.
                owner.fragment.tvBalancesAll.setText(allUSDD.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            }
            if (owner.fragment.tvBalancesAllFiat != null) {
                // The fiat estimate uses the untruncated sum, with 4 passed as the converter's
                // scale argument.
                String BTCFiat = CurrencyConverter.convertToFiat(owner.fragment.getContext(), "USDD", allUSDD, 4);
                owner.fragment.tvBalancesAllFiat.setText("≈ " + BTCFiat + " " + LocalSp.getInstance(owner.fragment.getContext()).getCurrencyType());
            }
        }
    }

    @Override
    public void error(Object code, Object result) {
        // This is the same placeholder BalancesTokenCallback shows when no token is found.
        if (owner.fragment.tvBalancesAll != null) {
            owner.fragment.tvBalancesAll.setText("———");
        }
        if (owner.fragment.tvBalancesAllFiat != null) {
            owner.fragment.tvBalancesAllFiat.setText("");
        }
    }
}
