/*
 * Switches the balances screen between its logged-in and logged-out panels from the result of a
 * login check. A non-empty success result shows the logged-in panel and loads currency, and an
 * empty one shows the logged-out panels with zeroed totals. On error the test flips: a non-empty
 * error message shows the logged-out state, wipes local storage and zeroes totals, while an empty
 * or null error still loads currency.
 */
package com.ex55.app.view.fragment.otc;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class BalancesLoginCallback implements ResultCallback<String> {
  final BalancesOTCFragment fragment;

  BalancesLoginCallback(BalancesOTCFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void success(String result) {
    if (!TextUtils.isEmpty(result)) {
      this.fragment.llBalancesLogIn.setVisibility(View.VISIBLE);
      this.fragment.llBalancesLogOut.setVisibility(View.GONE);
      this.fragment.llBalancesLogout.setVisibility(View.GONE);
      this.fragment.loadCurrency();
    } else {
      this.fragment.llBalancesLogIn.setVisibility(View.GONE);
      this.fragment.llBalancesLogOut.setVisibility(View.VISIBLE);
      this.fragment.llBalancesLogout.setVisibility(View.VISIBLE);
      // The zero placeholders keep two decimals for the USD total and four for the fiat total.
      this.fragment.tvBalancesUSD.setText("0.00");
      this.fragment.tvBalancesFiat.setText("0.0000");
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void error(Object error, Object extra) {
    // The cast throws a ClassCastException if error is not a String; a null error counts as empty
    // and goes to loadCurrency.
    if (!TextUtils.isEmpty((String) error)) {
      this.fragment.llBalancesLogIn.setVisibility(View.GONE);
      this.fragment.llBalancesLogOut.setVisibility(View.VISIBLE);
      this.fragment.llBalancesLogout.setVisibility(View.VISIBLE);
      LocalSp.getInstance(fragment.getContext()).clearDb();
      this.fragment.tvBalancesUSD.setText("0.00");
      this.fragment.tvBalancesFiat.setText("0.0000");
    } else {
      this.fragment.loadCurrency();
    }
  }
}
