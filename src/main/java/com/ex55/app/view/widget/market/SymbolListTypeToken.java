/*
 * Gson type token carrying the generic List<FrontSymbolListResult> type, which a plain class
 * literal cannot express.
 */
package com.ex55.app.view.widget.market;

import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SymbolListTypeToken extends TypeToken<List<FrontSymbolListResult>> {

    final SymbolListCallback outer;

    SymbolListTypeToken(SymbolListCallback callback) {
        outer = callback;
    }
}
