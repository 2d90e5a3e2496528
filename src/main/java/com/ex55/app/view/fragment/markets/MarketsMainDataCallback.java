/*
 * Receives the symbol list for MarketsMainFragment and reshapes it according to the fragment's
 * selectType. It stores the result as fragment.markets and then tells the adapter to redraw.
 * Values 0, 1 and 2 sort the whole list with ListSorter modes 6, 5 and -1. Values 6 and 5 keep
 * only entries whose site-type list holds "C" or "F" and sort those with mode 0. Each of these
 * cases sets the tvPercentDefault header; null data and errors leave the fragment untouched.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ListSorter;

import java.util.ArrayList;
import java.util.List;

class MarketsMainDataCallback implements ResultCallback<List<SymbolInfoListResult>> {
    final MarketsMainFragment fragment;

    MarketsMainDataCallback(MarketsMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(List<SymbolInfoListResult> data) {
        if (data != null) {
            // Collects filtered entries for cases 6 and 5 and is unused otherwise.
            List<SymbolInfoListResult> temp = new ArrayList<>();
            // sort or filter the list according to the selected tab
            switch (fragment.selectType) {
                case 0:
                    ListSorter.sortByMode(data,6);
                    fragment.markets = data;
                    fragment.tvPercentDefault.setText(fragment.getResString(R.string.hqlbChg));

                    break;
                case 6:
                    fragment.tvPercentDefault.setText(fragment.getResString(R.string.hqlbChg));
                    for(int i=0;i<data.size();i++){
                        List<String> list=new ArrayList<>();
                        // A null site-type list leaves list empty, so that entry is skipped.
                        if(data.get(i).getSiteType()!=null){
                            list = data.get(i).getSiteType();
                        }
                        if (list != null) {
                            for (int j=0;j<list.size();j++) {
                                // Null elements are skipped, and the match is an exact,
                                // case-sensitive equals.
                                if (list.get(j)!=null&&list.get(j).equals("C")) {
                                    temp.add(data.get(i));
                                }
                            }
                        }
                    }
                    // The filtered list replaces data as markets. For example, entries with site
                    // types [C], [F] and null leave only the first one here.
                    fragment.markets=temp;
                    temp=fragment.markets;
                    ListSorter.sortByMode(temp,0);
                    fragment.markets=temp;
                    break;
                case 5:
                    fragment.tvPercentDefault.setText(fragment.getResString(R.string.hqlbChg));
                    for(int i=0;i<data.size();i++){
                        List<String> list=new ArrayList<>();
                        if(data.get(i).getSiteType()!=null){
                            list = data.get(i).getSiteType();
                        }
                        if (list != null) {
                            for (int j=0;j<list.size();j++) {
                                if (list.get(j)!=null&&list.get(j).equals("F")) {
                                    temp.add(data.get(i));
                                }
                            }
                        }
                    }
                    fragment.markets=temp;
                    temp=fragment.markets;
                    ListSorter.sortByMode(temp,0);
                    fragment.markets=temp;
                    break;
                case 1:
                    ListSorter.sortByMode(data,5);
                    fragment.markets = data;
                    fragment.tvPercentDefault.setText(fragment.getResString(R.string.hqlbChg));
                    break;
                case 2:
                    ListSorter.sortByMode(data,-1);
                    fragment.markets = data;
                    // The header is the HomeVol text followed by the currency type in brackets, so
                    // it ends in "（ USD )" when LocalSp reports USD.
                    fragment.tvPercentDefault.setText(fragment.getResString(R.string.HomeVol) + "（ " + LocalSp.getInstance(fragment.getContext()).getCurrencyType() + " )");
                    break;


            }
            // Runs for every selectType, including values the switch ignores; for those values
            // markets keeps its previous list.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void error(Object o, Object obj) {

    }
}
