/*
 * Binds live symbol info into the three slots of HorizontalRightFragment, using the fourth, fifth
 * and sixth entries of the fragment's symbol list. For each of those entries it scans the response
 * for a matching symbol. It binds the match, or an empty result if none matches, into slot 0, 1 or
 * 2. A null response or an error changes nothing.
 */
package com.ex55.app.view.fragment.markets;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.List;

class RightSymbolInfoCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final HorizontalRightFragment fragment;

    RightSymbolInfoCallback(HorizontalRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<SymbolInfoListResult> response) {
        if (response != null) {
            // Each slot has its own try block, so a failure for one pair still lets the later
            // slots bind.
            try {
                // Index 3 maps to slot 0. If the fragment holds fewer than four symbols, get
                // throws, the exception is printed and slot 0 is left as it was.
                String p4 = fragment.symbols.get(3).getSymbol();
                SymbolInfoListResult symbolInfo4 = new SymbolInfoListResult();
                // The loop never breaks, so when a symbol appears more than once, the last
                // matching entry is the one bound.
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getSymbol().equals(p4)) {
                        symbolInfo4 = response.get(i);
                    }
                }
                fragment.bindSymbol(0, symbolInfo4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Index 4 maps to slot 1, with the same handling for a short list and for repeated
                // symbols.
                String p5 = fragment.symbols.get(4).getSymbol();
                SymbolInfoListResult symbolInfo5 = new SymbolInfoListResult();
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getSymbol().equals(p5)) {
                        symbolInfo5 = response.get(i);
                    }
                }
                fragment.bindSymbol(1, symbolInfo5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Index 5 maps to slot 2, with the same handling for a short list and for repeated
                // symbols.
                String p6 = fragment.symbols.get(5).getSymbol();
                SymbolInfoListResult symbolInfo6 = new SymbolInfoListResult();
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).getSymbol().equals(p6)) {
                        symbolInfo6 = response.get(i);
                    }
                }
                fragment.bindSymbol(2, symbolInfo6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void error(Object responseStatus, Object error) { }
}
