/*
 * loadSymbolLists starts both requests at once, each with its own observer. There is no combined
 * callback, so a model that needs both must wait for onSymbolList and onSymbolInfoList separately.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.model.info.UserModel;

/**
 * Loads the trading pairs in two forms: the trading rules of each pair (onSymbolList) and the
 * market list with site types and sort order (onSymbolInfoList). The observers keep both in
 * LocalSp, where the trade, depth and market screens read them.
 */
public class SymbolListPresenter extends BasePresenter<SymbolListCallback> {
    static final String TAG = "SymbolListPresenter";

    public SymbolListPresenter(SymbolListCallback model) {
        super(model);
    }

    private UserModel userModel = UserModel.getInstance();

    /**
     * A failure of either request reaches only Bugly, never the model.
     */
    public void loadSymbolLists(Context context) {
        userModel.getSymbolList(new SymbolListObserver(this, context), model.getLifeSubject());
        userModel.getSymbolInfoList(new SymbolInfoListObserver(this, context), model.getLifeSubject());
    }
}
