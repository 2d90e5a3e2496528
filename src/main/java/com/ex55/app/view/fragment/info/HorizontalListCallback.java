/*
 * Parses the front-symbol JSON for MainFragment's horizontal pager and stores the list in
 * fragment.frontSymbols. On the initial load it creates one HorizontalLeftFragment, or a left and
 * right pair when there are more than three symbols. Each page gets the raw JSON as its argument
 * bundle, the pages are installed in vpHorizontalView, and llMainOval is shown only for two pages.
 * Later loads replace the arguments of the fragments already stored on MainFragment. Empty or
 * unparsable data changes nothing, and server errors are ignored.
 */
package com.ex55.app.view.fragment.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.markets.HorizontalLeftFragment;
import com.ex55.app.view.fragment.markets.HorizontalRightFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

class HorizontalListCallback extends BaseCallback {
    final MainFragment fragment;
    /**
     * True builds the pager; false only updates the page fragments already on MainFragment.
     */
    final boolean initial;
    /**
     * Set only when this same instance handled an initial load. A callback created with initial
     * false starts with it null, so the notify step is skipped.
     */
    private FragmentListPagerAdapter adapter;

    HorizontalListCallback(MainFragment fragment, boolean initial) {
        this.fragment = fragment;
        this.initial = initial;
    }

    @Override
    public void onSuccess(String jsonString, Call call, Response response) {
        // FrontSymbolTypeToken supplies the list's generic type for parsing.
        List frontSymbols = JsonUtil.fromJsonList(jsonString, new FrontSymbolTypeToken(this).getType());
        // Null or empty parse results return before any state changes, leaving the previous
        // symbols and pages in place.
        if (frontSymbols == null || frontSymbols.size() <= 0) return;
        fragment.frontSymbols = frontSymbols;
        Bundle dataBundle = new Bundle();
        // Each page fragment gets the whole JSON under HorizontalListJson, not a slice of it.
        dataBundle.putString("HorizontalListJson", jsonString);
        if (initial) {
            List<Fragment> fragmentList = new ArrayList<>();
            // Three symbols or fewer fit on one page: 3 symbols give one page and hide llMainOval,
            // while 4 give two pages and show it.
            if (frontSymbols.size() <= 3) {
                fragment.horizontalLeftFragment = new HorizontalLeftFragment();
                fragment.horizontalLeftFragment.setArguments(dataBundle);
                fragmentList.add(fragment.horizontalLeftFragment);
                fragment.llMainOval.setVisibility(View.GONE);
            } else {
                fragment.horizontalLeftFragment = new HorizontalLeftFragment();
                fragment.horizontalRightFragment = new HorizontalRightFragment();
                fragment.horizontalLeftFragment.setArguments(dataBundle);
                fragment.horizontalRightFragment.setArguments(dataBundle);
                fragmentList.add(fragment.horizontalLeftFragment);
                fragmentList.add(fragment.horizontalRightFragment);
                fragment.llMainOval.setVisibility(View.VISIBLE);
            }
            adapter = new FragmentListPagerAdapter(fragment.getFragmentManager(), fragmentList);
            fragment.vpHorizontalView.setAdapter(adapter);
            fragment.vpHorizontalView.setCurrentItem(0);
        } else {
            // The null checks cover a one-page pager, where horizontalRightFragment may never have
            // been created.
            if (fragment.horizontalLeftFragment != null) {
                fragment.horizontalLeftFragment.setArguments(dataBundle);
            }
            if (fragment.horizontalRightFragment != null) {
                fragment.horizontalRightFragment.setArguments(dataBundle);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult baseErrorResult) {
    }
}
