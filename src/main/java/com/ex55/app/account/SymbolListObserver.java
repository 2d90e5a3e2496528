/*
 * loadSymbolLists starts this next to SymbolInfoListObserver, so either may answer first. Each
 * rule is written only when the server sent it, so a missing value leaves LocalSp's entry for that
 * rule alone.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Stores each pair's trading rules in LocalSp under its symbol (price step, quantity precision,
 * status, min and max order quantity), then hands the list to the model. A null list is dropped.
 */
class SymbolListObserver extends HttpObserver<List<SymbolListResult>> {
    final SymbolListPresenter presenter;
    final Context context;

    SymbolListObserver(SymbolListPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(List<SymbolListResult> response) {
        if (response == null) {
            return;
        }
        LocalSp sp = LocalSp.getInstance(context);
        for (SymbolListResult item : response) {
            String symbol = item.getSymbol();
            // A pair with no symbol has no key to store under and is skipped, but the model still
            // gets it in the list.
            if (symbol == null) {
                continue;
            }
            if (item.getPriceTickSize() != null) {
                // The same tick size goes to both the market and the spot price-size entries.
                sp.saveMarketPriceSize(item.getPriceTickSize(), symbol);
                sp.saveSpotMarketPriceSize(item.getPriceTickSize(), symbol);
            }
            // Stripping matters: 0.0100 has scale 4 but strips to 0.01 with scale 2, the number of
            // decimals a quantity may carry.
            if (item.getQuantityStepSize() != null) {
                // 0.0001 gives 4 decimals
                sp.saveMarketQuantitySize(item.getQuantityStepSize().stripTrailingZeros().scale(), symbol);
            }
            if (item.getStatus() != null) {
                sp.saveMarketStatus(item.getStatus(), symbol);
            }
            if (item.getMinQuantity() != null) {
                sp.saveMinQuantity(item.getMinQuantity(), symbol);
            }
            if (item.getMaxQuantity() != null) {
                sp.saveMaxQuantity(item.getMaxQuantity(), symbol);
            }
        }
        // The model is told only after every pair is stored, so it can read the rules from LocalSp
        // at once.
        if (presenter.model != null) {
            presenter.model.onSymbolList(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        // SymbolListCallback has no error method; the failure is only reported.
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + SymbolListPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
