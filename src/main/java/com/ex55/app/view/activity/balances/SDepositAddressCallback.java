/*
 * Handles the reply to the deposit address query sent by SItemClickListener. On a server error it
 * hides the loading HUD and shows an address error toast. On success it parses the reply and looks
 * the coin up in the adapter's balancesMap for its USD total, available and frozen amounts. It
 * then opens BalancesInfoActivity with those figures and the returned value.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.ToastUtil;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Response;

class SDepositAddressCallback extends BaseCallback {
    final SItemClickListener adapterListener;
    final String currency;
    /**
     * Overwritten in onSuccess before it is used; it stays zero when the coin has no balance
     * entry.
     */
    BigDecimal totalUSD = new BigDecimal(0);

    SDepositAddressCallback(SItemClickListener adapterListener, String currency) {
        this.adapterListener = adapterListener;
        this.currency = currency;
    }

    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult errorResult) {
        HudManager.getInstance().dismiss();
        ToastUtil.show(adapterListener.adapter.activity.getContext().getString(R.string.address_error));
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        AccountTokenResult result = JsonUtil.fromJson2(s, AccountTokenResult.class);
        // Only a parsed reply with a value opens the detail screen and dismisses the HUD.
        if (result != null && result.getValue() != null)
        {
            // currency was captured when the request was sent, while currencyType is read from the
            // adapter's currentCoin when the reply arrives. The USD total is looked up by the
            // first; available and frozen are looked up by the second.
            String currencyType = adapterListener.adapter.currentCoin.getCurrency();
            if (adapterListener.adapter.balancesMap.get(currency)!=null){
                totalUSD = adapterListener.adapter.balancesMap.get(currency).getTotalUSD();
            }
            else {
                totalUSD = new BigDecimal(0) ;
            }
            if (adapterListener.adapter.balancesMap.get(currencyType)!=null){
                adapterListener.adapter.available = adapterListener.adapter.balancesMap.get(currencyType).getAvailable();
            }
            else {
                adapterListener.adapter.available = new BigDecimal(0);
            }
            if (adapterListener.adapter.balancesMap.get(currencyType)!=null){
                adapterListener.adapter.frozen = adapterListener.adapter.balancesMap.get(currencyType).getFrozen();
            }
            else {
                adapterListener.adapter.frozen = new BigDecimal(0);
            }
            // Total holding is available plus frozen, written back to the adapter: 1.5 available
            // and 0.25 frozen gives 1.75.
            adapterListener.adapter.amount = adapterListener.adapter.available.add(adapterListener.adapter.frozen);
            if (null!=adapterListener.adapter.available
                    && null!=adapterListener.adapter.frozen
                    && null!=adapterListener.adapter.amount){
                // Amounts are cut to 8 decimals without rounding and stripped of trailing zeros
                // before they are passed as strings. The coin type comes from the first entry of
                // getCoinInfos, so that list needs at least one element, and the precision is
                // passed as an int.
                BalancesInfoActivity.start(adapterListener.adapter.activity.getContext(),
                        adapterListener.adapter.currentCoin.getStatus(),adapterListener.adapter.currentCoin.getCoinInfos().get(0).getCoinType(),
                        currency,adapterListener.adapter.currentCoin.getCurrencyName(),
                        adapterListener.adapter.amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                        adapterListener.adapter.available.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                        adapterListener.adapter.frozen.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                        totalUSD.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString(),
                        result.getValue(),adapterListener.adapter.currentCoin.getCurrencyPrecision().intValue());
            }
            HudManager.getInstance().dismiss();
        }

    }
}
