/*
 * Shows a paged list of the user's OTC orders for a status given as an argument, with
 * pull-to-refresh and scroll-triggered loading. newInstance stores the status under its own key,
 * and initView reads it and wires the list, the wrapping adapter and both listeners. Each load
 * reads the OTC token and account id from local storage and, after a login and OTC check, hands
 * them with this fragment to OrderListLoader.
 */
package com.ex55.app.view.fragment.otc;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.adapter.OrderAdapter;
import com.ex55.app.view.adapter.list.HeaderFooterAdapter;

import java.util.ArrayList;
import java.util.List;

public class OTCOrderHistoryFragment extends BaseFragment {

    RecyclerView recyclerView;
    ImageView ivNoData;
    SwipeRefreshLayout swipeRefreshLayout;

    List<PlaceOrderOTCResult> orders;
    private OrderAdapter adapter;
    boolean isLoading;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * With maxPage at Integer.MAX_VALUE the page check never stops a load until maxPage is
     * lowered, for example to 2 when page has reached 3.
     */
    int page = 1, pageSize = 20, itemCount, maxPage = Integer.MAX_VALUE;
    HeaderFooterAdapter wrapperAdapter;
    String status;

    public OTCOrderHistoryFragment() {
        scrollListener = new OrderHistoryScrollListener2(this);
    }

    // Requests the next page unless all pages are loaded; a running load only stops the refresh indicator.
    final void loadData() {
        // Both values are read before the page check, so storage is read even when the method then
        // returns; they are passed to OrderListLoader as strings, so the request uses the values
        // read now.
        String otcToken = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String otcAccountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        if (page > maxPage)
            return;
        if (!isLoading) {
            HudManager.getInstance().showLoading(getContext(), "", true);
            // The HUD shown just above is not dismissed by this method on this path.
            TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new OrderListLoader(this, otcToken, otcAccountId));
        } else {
            swipeRefreshLayout.setRefreshing(false);
            HudManager.getInstance().dismiss();
        }
    }

    public static OTCOrderHistoryFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        // The key is "OrderStatus", unlike the advert history fragment's "statusType"; initView
        // must read this same key.
        bundle.putString("OrderStatus", status);
        OTCOrderHistoryFragment fragment = new OTCOrderHistoryFragment();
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

        // getArguments() is null unless the fragment was made through newInstance, which makes
        // this line throw.
        status = getArguments().getString("OrderStatus");
        orders = new ArrayList<>();
        // The adapter receives the fixed string "USER" together with the orders list.
        adapter = new OrderAdapter(getContext(), "USER", orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        swipeRefreshLayout.setOnRefreshListener(new OrderHistoryRefreshListener2(this));

    }

}
