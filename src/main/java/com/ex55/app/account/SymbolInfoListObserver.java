/*
 * SymbolListPresenter.loadSymbolLists makes one with the context that LocalSp needs. The whole
 * list is written before the model is told, so a model that reads LocalSp in onSymbolInfoList sees
 * the new markets.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Saves the market list as JSON in LocalSp (the markets that LocalSp.getMarketsList and the
 * snapshot stream read) and each pair's depth peak as its depth bar maximum, then hands the list to
 * the model. A null list is dropped.
 */
class SymbolInfoListObserver extends HttpObserver<List<SymbolInfoListResult>> {
    final SymbolListPresenter presenter;
    final Context context;

    SymbolInfoListObserver(SymbolListPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(List<SymbolInfoListResult> response) {
        if (response == null) {
            return;
        }
        LocalSp sp = LocalSp.getInstance(context);
        // The full list is serialized, entries with a null symbol or peak included; only the
        // per-symbol maxima below skip them.
        sp.saveMarkets(new Gson().toJson(response));
        for (SymbolInfoListResult item : response) {
            // A pair without a symbol or a depth peak is skipped, so no maximum is written for it.
            if (item.getSymbol() != null && item.getDepthPeak() != null) {
                sp.saveMarketQuantityMax(item.getDepthPeak().intValue(), item.getSymbol());
            }
        }
        if (presenter.model != null) {
            presenter.model.onSymbolInfoList(response);
        }
    }

    /**
     * A failure gives no model callback; the screen only sees that onSymbolInfoList never arrives.
     */
    @Override
    public void onError(int error, String message) {
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + SymbolListPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
