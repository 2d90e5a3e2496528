/*
 * Gives SMarketsFragment's resume-time markets request a callback that returns at once on either
 * outcome, so the fragment stays exactly as the first load left it.
 */
package com.ex55.app.view.fragment.site;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

/**
 * Market list read again on every resume. The result is not used here: the tabs and pages keep
 * what the first load built.
 */
class SMarketsResumeCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final SMarketsFragment fragment;

    SMarketsResumeCallback(SMarketsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null list, an empty list and a full list are all treated alike.
     */
    @Override
    public void success(List<SymbolInfoListResult> result) {
    }

    @Override
    public void error(Object code, Object message) {
    }
}
