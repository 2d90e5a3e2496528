/*
 * Shows the user's team mining records in a paged, pull-to-refresh list. Setup builds an empty
 * item list, wraps its adapter in a header/footer adapter, and attaches a scroll listener and a
 * refresh listener that each receive this activity. initData then asks for the first page. The
 * page, maxPage, refreshing and lastCount fields are package-visible, so those helpers and the
 * result callback can reach them through this activity.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.TeamMiningDataResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.TeamMiningAdapter;
import com.ex55.app.view.adapter.list.HeaderFooterAdapter;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队投资挖矿页面记录
 */
public class TeamMiningHistoryActivity extends ToolbarBaseActivity {
    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    RecyclerView recyclerView;
    private TeamMiningAdapter adapter;
    List<TeamMiningDataResult> items;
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
        requestTeamMiningList();

    }

    @Override
    protected void initParams() {
        // The views are used right after this call, so they must be bound by the time
        // setContentView returns.
        setContentView(R.layout.activity_user_mining_history);
        items = new ArrayList<>();
        adapter = new TeamMiningAdapter(getContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);

        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        swipeRefreshLayout.setOnRefreshListener(new TeamMiningHistoryRefreshListener(this));

        commonHeader.setTitle(getString(R.string.MiningTeamHistory));
    }

    @Override
    protected void initListeners() {

    }
    /**
     * This listener is created during construction, before initParams registers it.
     */
    private RecyclerView.OnScrollListener scrollListener = new TeamHistoryScrollListener(this);

    final void requestTeamMiningList() {
        // no more pages to load
        if (page > maxPage) {
            return;
        }

        // While refreshing is set, the loading HUD is not shown.
        if (!refreshing) {
            HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        }

        String token = LocalSp.getInstance(getContext()).getAccountToken();
        String id = LocalSp.getInstance(getContext()).getAccountInfoId();

        // Sends the stored account token and id together with the current page and a page size of
        // 20.
        TradeBizApi.getInstance().getTeamMininglist(getContext(), token, id, page, pageSize, new TeamMiningHistoryResultCallback(this));
    }

}
