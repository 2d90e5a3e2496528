/*
 * Shows a paged list of OTC adverts for a status passed in as an argument, with pull-to-refresh
 * and scroll-triggered loading. newInstance stores the status, and initView reads it and wires the
 * list, its wrapping adapter, the scroll listener and the refresh listener. Loading starts lazily
 * through onLazyLoad and goes through a login and OTC check whose callback, AdvertHistoryLoader,
 * receives this fragment.
 */
package com.ex55.app.view.fragment.otc;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.adapter.AdvertAdapter;
import com.ex55.app.view.adapter.list.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class OTCAdvertOrderHistoryFragment extends BaseFragment {

    /**
     * These view fields are package-private so the view binding class can set and clear them.
     */
    RecyclerView recyclerView;
    ImageView ivNoData;
    SwipeRefreshLayout swipeRefreshLayout;

    List<AdvertOTCResult> adverts;
    private AdvertAdapter adapter;
    boolean isLoading;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * page starts at 1 and maxPage at Integer.MAX_VALUE, so the page check in loadData only stops
     * requests once maxPage is lowered; with page 3 and maxPage 2 it returns at once.
     */
    int page = 1, pageSize = 20, itemCount, maxPage = Integer.MAX_VALUE;
    HeaderFooterAdapter wrapperAdapter;
    String status;

    public OTCAdvertOrderHistoryFragment() {
        scrollListener = new OrderHistoryScrollListener(this);
    }

    // Requests the next page unless all pages are loaded; a running load only stops the refresh indicator.
    final void loadData() {
        // Past the last page it returns without touching the refresh spinner or the loading HUD,
        // so a running pull-to-refresh spinner keeps spinning.
        if (page > maxPage)
            return;
        if (!isLoading) {
            // The HUD is shown before the request, and this method does not dismiss it on that
            // path.
            HudManager.getInstance().showLoading(getContext(), "", true);
            TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AdvertHistoryLoader(this));
        } else {
            swipeRefreshLayout.setRefreshing(false);
            HudManager.getInstance().dismiss();
        }
    }

    public static OTCAdvertOrderHistoryFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initView.
        bundle.putString("statusType", status);
        OTCAdvertOrderHistoryFragment fragment = new OTCAdvertOrderHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_otc_order_history;
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    protected void onDestroyData() {
    }

    @Override
    protected void initView() {
        // getArguments() is non-null only when the fragment came from newInstance, so a plain
        // constructor call fails here with a NullPointerException.
        status = getArguments().getString("statusType");
        adverts = new ArrayList<>();
        adapter = new AdvertAdapter(getContext(), adverts);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);
        // The recycler view gets this wrapping adapter rather than AdvertAdapter itself.
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        swipeRefreshLayout.setOnRefreshListener(new OrderHistoryRefreshListener(this));
    }

}
