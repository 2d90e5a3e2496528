/*
 * Subclassing Gson's TypeToken keeps the generic type List<FrontSymbolListResult> available at
 * runtime, so a JSON array can be parsed into that list type.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RightSymbolListTypeToken extends TypeToken<List<FrontSymbolListResult>> {
    final HorizontalRightFragment fragment;

    RightSymbolListTypeToken(HorizontalRightFragment fragment) {
        this.fragment = fragment;
    }
}
