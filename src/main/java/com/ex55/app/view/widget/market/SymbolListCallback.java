/*
 * Parses a JSON symbol list response into FrontSymbolListResult objects and stores the list on the
 * main horizontal view.
 */
package com.ex55.app.view.widget.market;

import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.JsonUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class SymbolListCallback extends BaseCallback {
    final MainHorizontalView mainView;

    SymbolListCallback(MainHorizontalView view) {
        mainView = view;
    }

    @Override
    public void onSuccess(String response, Call call, Response response1) {
        List<FrontSymbolListResult> symbols = JsonUtil.fromJsonList(response, (new SymbolListTypeToken(this)).getType());
        // A null or empty parse result leaves the view's previous symbols in place.
        if (symbols != null &&  symbols.size() > 0) {
            mainView.symbols = symbols;
        }
    }

    /**
     * Server errors are ignored, so the view keeps whatever symbols it already had.
     */
    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult result) {
    }
}
