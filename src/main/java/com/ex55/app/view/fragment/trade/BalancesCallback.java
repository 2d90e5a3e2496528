/*
 * Handles the balance reply for TradeOrderFragment. It walks every entry, copies the available
 * amounts for the pair's base and quote currencies into the fragment, and caches each currency's
 * amount in LocalSp. It then redraws through updateAvailableBalance. On error it reacts only to
 * one code, showing the wdzhLogin text and clearing LocalSp.
 */
package com.ex55.app.view.fragment.trade;

import android.annotation.SuppressLint;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;
import java.util.List;

/**
 * Applies the balance list to the trade pair, then redraws the available balance for the side
 * captured at creation.
 */
class BalancesCallback implements ResultCallback<List<BalancesResult>> {
   final boolean isBuy;
   final TradeOrderFragment fragment;

   BalancesCallback(TradeOrderFragment orderFragment, boolean buy) {
      fragment = orderFragment;
      isBuy = buy;
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void success(List<BalancesResult> list) {
      if(list != null && list.size() > 0) {
         int index = 0;

         while(true) {
            if(index >= list.size()) {
               break;
            }

            if(list.get(index).getCurrency().equals(fragment.tradeSymbolBase)) {
               // The base currency's amount goes to priceValue and the quote's to amountValue. If
               // the list repeats a currency, the last entry wins.
               fragment.priceValue = list.get(index).getAvailable();
            }

            if(list.get(index).getCurrency().equals(fragment.tradeSymbolQuote)) {
               fragment.amountValue = list.get(index).getAvailable();
            }

            // Every entry is cached, matched or not, as a plain string cut to 10 decimals without
            // rounding up; for example, 1.23456789012 becomes 1.2345678901.
            LocalSp.getInstance(fragment.context).saveAccountAvailable(list.get(index).getAvailable().setScale(10, BigDecimal.ROUND_DOWN).toPlainString(), list.get(index).getCurrency());
            ++index;
         }
      }

      // Runs even for a null or empty list, so the shown balance still refreshes.
      fragment.updateAvailableBalance(isBuy);
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void error(Object code, Object message) {
      // Any other code is ignored, and balances stay as they were.
      if(((Integer)code).intValue() == 196682) {
         ToastUtil.show(fragment.getResString(R.string.wdzhLogin));
         LocalSp.getInstance(fragment.context).clearDb();
      }

   }
}
