/*
 * Shows team mining information records in a paged, pull-to-refresh list, using the same layout as
 * the team history screen. Setup builds an empty item list, wraps its adapter in a header/footer
 * adapter, and attaches scroll, refresh and item-click listeners that each receive this activity.
 * initData requests the first page. The paging state in page, maxPage, refreshing and lastCount is
 * package-visible, so those listeners and the result callback can reach it.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.TeamMiningInfoDataResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.TeamMiningInfoAdapter;
import com.ex55.app.view.adapter.list.HeaderFooterAdapter;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.MiningTipPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队投资挖矿页面记录
 */
public class TeamMiningInfoHistoryActivity extends ToolbarBaseActivity {
    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    RecyclerView recyclerView;
    private TeamMiningInfoAdapter adapter;
    List<TeamMiningInfoDataResult> items;
    HeaderFooterAdapter wrapperAdapter;
    /**
     * Page number sent with the next request; starts at 1.
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * Upper page bound; because it starts at Integer.MAX_VALUE, the first request is never
     * blocked.
     */
    int maxPage = Integer.MAX_VALUE;
    boolean refreshing;
    int lastCount;
    CommonHeaderView commonHeader;
    ImageView ivNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        int statuBarColor = getColorById(R.color.main_white);
        int statuBarfontColor = getColorById(R.color.main_new_title);

        setBarPadding(statuBarfontColor, 0, statuBarfontColor, 0);
        setBarColor(statuBarColor, 0);
        StatusBarUtil.setStatusBarMode(this, true);

    }



    @Override
    protected void initData() {
        requestTeamMiningInfoList();

    }

    @Override
    protected void initParams() {
        // The views are used right after this call, so they must be bound once setContentView
        // returns.
        setContentView(R.layout.activity_user_mining_history);
        items = new ArrayList<>();
        adapter = new TeamMiningInfoAdapter(getContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);

        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        swipeRefreshLayout.setOnRefreshListener(new TeamMiningInfoRefreshListener(this));

        commonHeader.setTitle(getString(R.string.MiningTeamup));

        // Set after the adapter exists; taps on rows go to a listener that holds this activity.
        adapter.setListener(new TeamMiningInfoItemClickListener(this));
    }

    @Override
    protected void initListeners() {

    }
    /**
     * This listener is created during construction, before initParams registers it.
     */
    private RecyclerView.OnScrollListener scrollListener = new TeamMiningInfoScrollListener(this);

    MiningTipPop miningTipPop;
    final void requestTeamMiningInfoList() {
        // no more pages to load
        if (page > maxPage) {
            return;
        }

        // The loading HUD is skipped while refreshing is set.
        if (!refreshing) {
            HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        }

        // The token and id are read again from local storage on every request and kept in fields
        // the package can see.
        accountToken = LocalSp.getInstance(getContext()).getAccountToken();
        accountInfoId = LocalSp.getInstance(getContext()).getAccountInfoId();

        TradeBizApi.getInstance().getTeamMiningInfolist(getContext(), accountToken, accountInfoId, page, pageSize, new TeamMiningInfoResultCallback(this));
    }
    String accountToken;
    String accountInfoId;
}
