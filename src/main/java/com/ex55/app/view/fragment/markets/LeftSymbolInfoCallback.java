/*
 * Matches a fetched symbol info list against the first three symbols held by
 * HorizontalLeftFragment and binds each match into slot 0, 1 or 2. exchangeA, exchangeB and
 * exchangeC are refreshed from the fragment's symbol list first, so matching uses the current
 * pairs. Errors are ignored.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

class LeftSymbolInfoCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final HorizontalLeftFragment fragment;

    LeftSymbolInfoCallback(HorizontalLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> response) {
        // 判断取出值是否合法
        if (fragment.symbols.size() > 0)
            fragment.exchangeA = fragment.symbols.get(0).getSymbol();
        // With fewer than three symbols, the remaining exchange fields keep whatever value they
        // held before this call.
        if (fragment.symbols.size() > 1)
            fragment.exchangeB = fragment.symbols.get(1).getSymbol();
        if (fragment.symbols.size() > 2)
            fragment.exchangeC = fragment.symbols.get(2).getSymbol();

        // Each slot starts with an empty result, so a slot whose symbol is absent from the
        // response is still bound, with that empty object.
        SymbolInfoListResult a = new SymbolInfoListResult();
        SymbolInfoListResult b = new SymbolInfoListResult();
        SymbolInfoListResult c = new SymbolInfoListResult();
        // A null response leaves all three slots unbound.
        if (response != null) {
            // Because the checks are chained with else-if, one entry fills at most one slot, and a
            // symbol listed twice leaves the later entry in place. Example: with exchangeA=A and
            // exchangeB=B, response [B, A] sets b from index 0 and a from index 1.
            for (int i = 0; i < response.size(); i++) {
                if (response.get(i).getSymbol().equals(fragment.exchangeA)) {
                    a = response.get(i);
                } else if (response.get(i).getSymbol().equals(fragment.exchangeB)) {
                    b = response.get(i);
                } else if (response.get(i).getSymbol().equals(fragment.exchangeC)) {
                    c = response.get(i);
                }
            }

            if (a != null)
                fragment.bindSymbol(0, a);
            if (b != null)
                fragment.bindSymbol(1, b);
            if (c != null)
                fragment.bindSymbol(2, c);
        }
    }

    @Override
    public void error(Object responseStatus, Object error) { }
}
