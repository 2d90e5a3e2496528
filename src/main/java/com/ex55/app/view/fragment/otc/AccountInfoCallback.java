/*
 * Takes the OTC account lookup result and passes its account id, with the token this callback was
 * built with, to the outer callback's fragment so it loads the asset list.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;

class AccountInfoCallback implements ResultCallback<AccountInfoOTCResult> {
  final BalancesAccountCallback outer;

  final String token;

  AccountInfoCallback(BalancesAccountCallback outer, String token) {
    this.outer = outer;
    this.token = token;
  }

  @Override
  public void success(AccountInfoOTCResult result) {
    String accountId = result.getAccountId();
    outer.fragment.loadAssetList(token, accountId);
  }

  /**
   * Failures are ignored here, so no asset list load starts.
   */
  @Override
  public void error(Object error, Object extra) {
  }
}
