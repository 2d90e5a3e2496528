/*
 * Fills the deposit screen once currency info arrives. It writes the symbol into the labels,
 * lowercases it into currency and checks the first coin info entry to decide whether a memo is
 * needed. With a memo, the stored address is split on a colon into address and tag, the tag row is
 * shown, and remark and name get XRP or EOS texts that the QR and copy listeners later read.
 * Without a memo the remark row is hidden. Any exception is printed and the screen is left as far
 * as it got.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.util.StringUtil;

class DepositInfoCallback implements ResultCallback<CurrencyListResult> {

    final DepositsActivity activity;

    DepositInfoCallback(DepositsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void success(CurrencyListResult result) {
        if (result != null) {
            try {
                activity.tvTips1.setText(activity.getStringById(R.string.deposits_tips1) + " " + activity.symbol + " " + activity.getStringById(R.string.deposits_tips2));

                activity.tvCurrency.setText(activity.symbol);

                activity.tvDepositName.setText(activity.symbol);

                // A null symbol becomes an empty string before lowercasing.
                activity.currency = StringUtil.valueOrDefault(activity.symbol, "").toLowerCase();
                //币种类型信息
                CurrencyListResult.CoinInfosBean coinTypeList = result.getCoinInfos().get(0);
                //是否有 MEMO标签
                if (coinTypeList.isMemo()) {
                    String addressType;
                    // A memo address is expected as address:tag, e.g. "abc:123" gives address
                    // "abc" and tag "123"; with no colon the address stays whole and tag keeps
                    // whatever value it had.
                    if (activity.address.contains(":")) {
                        addressType = activity.address.split(":")[0];
                        // A trailing colon, as in "abc:", yields a single element because split
                        // drops trailing empty strings, so tag is not set.
                        if (activity.address.split(":").length > 1) {
                            activity.tag = activity.address.split(":")[1];
                        }
                        activity.address = addressType != null ? addressType : "";
                    }
                    activity.tvDepositAddress.setText(activity.address);
                    activity.tvCurrcyName.setText(activity.symbol);
                    activity.tvDepositRemark.setText(activity.tag);
                    activity.llRemark.setVisibility(View.VISIBLE);
                    //Tag 对应 XRP，其余为 EOS
                    if (coinTypeList.getMemoAliasName().equals("Tag")) {
                        activity.remark = activity.getStringById(R.string.XRPDepositsMemo);
                        activity.name = activity.getStringById(R.string.XRPCopyMemo);
                    } else {
                        activity.remark = activity.getStringById(R.string.EosDepositsMemo);
                        activity.name = activity.getStringById(R.string.EosCopyMemo);
                    }
                    activity.tvDepositTag.setText(activity.remark);
                    activity.tvCopyTag.setText(activity.name);
                } else {
                    activity.tvDepositAddress.setText(activity.address);
                    activity.llRemark.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Because everything is caught, an empty coin info list or a null address stops
                // filling partway, with earlier labels already set.
                e.printStackTrace();
            }

        }
    }

    /**
     * Errors leave the screen untouched.
     */
    @Override
    public void error(Object errorCode, Object message) {

    }
}
