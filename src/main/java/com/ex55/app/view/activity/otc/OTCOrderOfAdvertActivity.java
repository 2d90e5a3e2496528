/*
 * Shows the orders placed on one advert stall in a refreshable list. The stall id arrives as the
 * stallId intent extra. Each onResume requests the orders through TradeBizApi.checkLoginAndOTC
 * with an OrderOfAdvertLoader, and swipe-to-refresh goes to an OrderOfAdvertRefreshListener. Both
 * helpers receive this activity, and its package-visible fields are open to them.
 */
package com.ex55.app.view.activity.otc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.OrderAdapter;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OTCOrderOfAdvertActivity extends ToolbarBaseActivity {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    CommonHeaderView commonHeader;
    TextView tvTitle;
    ImageView ivNoData;

    /**
     * The order list and its adapter are created once per activity in initParams, and the adapter
     * receives the mode string MERCHANT along with the list.
     */
    OrderAdapter mAdapter;
    String mStallId;
    boolean bFirstLoad = true;
    List<PlaceOrderOTCResult> mOrders;

    @Override
    protected void initViews() {
        int colorWhite = getColorById(R.color.main_white);
        int colorTitle = getColorById(R.color.main_new_title);
        setBarPadding(colorTitle, 0, colorTitle, 0);
        setBarColor(colorWhite, 0);
        StatusBarUtil.setStatusBarMode(this, true);

        swipeRefreshLayout.setOnRefreshListener(new OrderOfAdvertRefreshListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // mStallId is read from the intent here, and onResume uses it to decide whether to load.
        mStallId = getIntent().getStringExtra("stallId");
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_advert_order);
        commonHeader.setHeaderText("");

        tvTitle.setText(getString(R.string.SendAdsUserAdsOrder));

        mOrders = new ArrayList<>();
        // The adapter is built over mOrders, which starts empty.
        mAdapter = new OrderAdapter(getContext(), "MERCHANT", mOrders);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when the stall id is non-empty after valueOrDefault, so an activity opened
        // without a usable id keeps its initial empty list. Loading from onResume repeats the
        // request each time the screen returns to the foreground.
        if (!StringUtil.valueOrDefault(mStallId, new String[0]).isEmpty()) {
            loadOrders(mStallId);
        }
    }

    void loadOrders(String id) {
        // The loading indicator appears only while bFirstLoad is true, so reloads after the flag
        // has been cleared skip it.
        if (bFirstLoad) {
            showLoading();
        }

        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new OrderOfAdvertLoader(this, id));
    }
}
