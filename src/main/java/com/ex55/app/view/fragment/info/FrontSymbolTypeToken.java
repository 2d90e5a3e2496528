/*
 * Gson TypeToken for parsing a List of FrontSymbolListResult, also holding a
 * HorizontalListCallback in its listener field.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FrontSymbolTypeToken extends TypeToken<List<FrontSymbolListResult>> {
    final HorizontalListCallback listener;

    FrontSymbolTypeToken(HorizontalListCallback listener) {
        this.listener = listener;
    }
}
