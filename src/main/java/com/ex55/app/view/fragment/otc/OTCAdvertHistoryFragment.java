/*
 * Lists the orders made against one advert stall. newInstance packs the order status and stall ID
 * into arguments, and initView reads them back and sets up the shared orders list, the adapter and
 * pull-to-refresh. onInitData then loads orders through a login and OTC check, which hands the
 * stall ID to AdvertOrderFetchCallback.
 */
package com.ex55.app.view.fragment.otc;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OTCAdvertHistoryFragment extends BaseFragment {
	RecyclerView recyclerView;

	SwipeRefreshLayout swipeRefreshLayout;
	ImageView ivNoData;

	OrderAdapter adapter;
	/**
	 * Handed to OrderAdapter in initView, so changes made to this list are what the adapter shows.
	 */
	List<PlaceOrderOTCResult> orders;
	String orderStatus;
	String stallId;
	/**
	 * When false, loadOrders does nothing, which blocks both the first load and refreshes.
	 */
	boolean enabled = true;

	/**
	 * The argument keys "OrderStatus" and "stallId" must match the keys initView reads.
	 */
	public static OTCAdvertHistoryFragment newInstance(String orderStatus, String stallId) {
		Bundle args = new Bundle();
		args.putString("OrderStatus", orderStatus);
		args.putString("stallId", stallId);
		OTCAdvertHistoryFragment fragment = new OTCAdvertHistoryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void bindListeners() {

	}

	@Override
	protected void onInitData() {
		// Uses the stallId field that initView reads from the arguments.
		this.loadOrders(stallId);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_otc_order_history;
	}

	@Override
	protected void initView() {
		orderStatus = getArguments().getString("OrderStatus");
		stallId = getArguments().getString("stallId");
		orders = new ArrayList<>();
		// Creates the adapter with the "MERCHANT" mode string and the list it will display.
		adapter = new OrderAdapter(getContext(), "MERCHANT", orders);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		// A swipe goes to HistoryRefreshListener, which is given this fragment to work with.
		swipeRefreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));
	}

	void loadOrders(String stallId) {
		if (enabled) {
			// Orders are fetched only through AdvertOrderFetchCallback, and only after
			// checkLoginAndOTC reports back.
			TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AdvertOrderFetchCallback(this, stallId));
		}
	}
}
