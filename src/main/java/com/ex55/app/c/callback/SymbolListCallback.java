/*
 * Callback delivering two lists: symbol results and symbol-info results. It has no error method.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;

import java.util.List;

public interface SymbolListCallback extends LifeCycleCallback {
    void onSymbolList(List<SymbolListResult> list);
    void onSymbolInfoList(List<SymbolInfoListResult> list);
}
