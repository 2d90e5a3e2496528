/*
 * Turns the currency-list reply into the list of asset currencies the app keeps. It records each
 * currency's display name in LocalSp and keeps entries whose site types include B, F or C and
 * whose currency is not USD. It then runs CollectionUtil.distinctInPlace, saves the list as JSON
 * and passes it to the callback. Errors go to the callback and to CrashReport.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.util.LogUtil;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

class CurrencyListObserver extends HttpObserver<List<CurrencyListResult>> {
    final CurrencyListPresenter presenter;
    final Context context;

    CurrencyListObserver(CurrencyListPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(List<CurrencyListResult> response) {
        // A null or empty reply, or a null model, is ignored: no names are saved and the callback
        // is not called.
        if (presenter.model != null && response != null && response.size() > 0) {
            List<CurrencyListResult> list = new ArrayList<>();
            for (int i = 0; i < response.size(); i++) {
                // Names are saved for every entry, including USD and entries filtered out below.
                LocalSp.getInstance(context).saveTradeCurrencyName(response.get(i).getCurrency(), response.get(i).getCurrencyName());
                List<String> listSiteType = response.get(i).getSiteType();
                if (listSiteType != null) {
                    // An entry is added once per matching site type, so one listing both B and F
                    // is added twice before CollectionUtil.distinctInPlace runs.
                    for (int j = 0; j < listSiteType.size(); j++) {
                        if (listSiteType.get(j).equals("B") || listSiteType.get(j).equals("F")||listSiteType.get(j).equals("C")) {
                            if (!response.get(i).getCurrency().equals("USD")) {
                                list.add(response.get(i));
                            }
                        }
                    }
                }
            }
            CollectionUtil.distinctInPlace(list);
            //保存资产币种
            String json = new Gson().toJson(list);
            // The stored JSON is the same filtered list that is then passed to onCurrencyList.
            LocalSp.getInstance(context).saveCurrency(json);

            presenter.model.onCurrencyList(list);
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model != null) {
            presenter.model.onCurrencyListError(error, message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + CurrencyListPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
