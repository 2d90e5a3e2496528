/*
 * Sets up the withdrawal form's memo section from the currency info reply. It records on the
 * activity whether a memo is required. If one is, it shows the memo row with one of two label
 * sets, chosen by the coin's memo alias; otherwise it hides the row.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyListResult;

class CoinMemoCallback implements ResultCallback<CurrencyListResult> {
    final WithdrawalsActivity activity;

    CoinMemoCallback(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CurrencyListResult result) {
        // Only the first coin info entry is read. A null result leaves the form unchanged, and
        // errors are ignored.
        if (result != null) {
            CurrencyListResult.CoinInfosBean coinInfosBean = result.getCoinInfos().get(0);
            // CreateWithdrawCallback reads remarkRequired when it builds the withdrawal address,
            // so this flag decides whether a memo is appended.
            activity.remarkRequired = coinInfosBean.isMemo();
            if (activity.remarkRequired) {

                // An alias of exactly "Tag" selects the XRP labels, and any other alias gets the
                // EOS labels.
                if (coinInfosBean.getMemoAliasName().equals("Tag")) {
                    activity.llParentRemark.setVisibility(View.VISIBLE);
                    activity.tvWithdrawalTag.setText(activity.getStringById(R.string.XRPWithdrawalMemo));
                    activity.tvWithdrawalTagInput.setText(activity.getStringById(R.string.XRPMemo));
                    activity.tvSelectNoRemark.setText(activity.getStringById(R.string.XRPWithdrawalNoMemo));
                } else {
                    activity.llParentRemark.setVisibility(View.VISIBLE);
                    activity.tvWithdrawalTag.setText(activity.getStringById(R.string.EosWithdrawalMemo));
                    activity.tvWithdrawalTagInput.setText(activity.getStringById(R.string.EosMemo));
                    activity.tvSelectNoRemark.setText(activity.getStringById(R.string.EosWithdrawalNoMemo));

                }
            } else {
                activity.llParentRemark.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {

    }
}
