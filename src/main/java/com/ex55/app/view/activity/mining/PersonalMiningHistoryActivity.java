/*
 * Shows the signed-in user's personal mining history as a paged list. The layout and adapters are
 * set up in initParams, and the first page is requested from initListeners. Each page request
 * sends the stored account token and id with pageNum and pageSize, and PersonalHistoryCallback
 * receives the result with this activity as its host. The scroll and refresh listeners share this
 * activity's paging fields: pageNum, totalPages and isLoading.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MyMiningResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.UserMiningAdapter;
import com.ex55.app.view.adapter.list.HeaderFooterAdapter;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class PersonalMiningHistoryActivity extends ToolbarBaseActivity {
    private UserMiningAdapter adapter;
    RecyclerView recyclerView;
    CommonHeaderView commonHeader;
    ImageView ivNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in initParams and given to UserMiningAdapter, so rows come from changes made to
     * this same list.
     */
    List<MyMiningResult> dataList;
    int totalCount;
    /**
     * Pages are counted from 1, and each request sends this value as pageNum.
     */
    int pageNum = 1;
    private int pageSize = 20;
    HeaderFooterAdapter wrapperAdapter;
    boolean isLoading;
    /**
     * Starts unbounded so the first request is never blocked before the page count is known.
     */
    int totalPages = Integer.MAX_VALUE;
    private RecyclerView.OnScrollListener scrollListener = new PersonalHistoryScrollListener(this);

    /**
     * Does nothing once pageNum passes totalPages; for example, with totalPages 3 and pageNum 4 no
     * request is sent.
     */
    final void loadMiningList() {
        if (pageNum > totalPages) {
            return;
        }
        // The loading indicator is skipped while isLoading is true.
        if (!isLoading) {
            HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        }
        String token = LocalSp.getInstance(getContext()).getAccountToken();
        String accountId = LocalSp.getInstance(getContext()).getAccountInfoId();
        // The token and account id are read fresh from LocalSp on each call, so a change of
        // account shows up on the next page request.
        TradeBizApi.getInstance().getUserMininglist(getContext(),token,accountId, pageNum, pageSize, new PersonalHistoryCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews() {
        int colorResId = getColorById(R.color.main_white);
        int titleColor = getColorById(R.color.main_new_title);
        setBarPadding(titleColor, 0, titleColor, 0);
        setBarColor(colorResId,0);
        StatusBarUtil.setDarkMode(this, true);
        commonHeader.setTitle(getString(R.string.MiningPersonalHistory));

    }

    @Override
    protected void initListeners() {
        loadMiningList();

    }

    @Override
    protected void initParams() {
        // The layout is set before the views are used below; recyclerView and swipeRefreshLayout
        // come from the view binding.
        setContentView(R.layout.activity_user_mining_history);
        dataList = new ArrayList<>();
        adapter = new UserMiningAdapter(getContext(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);
        // The list adapter is wrapped, and the wrapper rather than UserMiningAdapter is what the
        // RecyclerView holds.
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        swipeRefreshLayout.setOnRefreshListener(new PersonalHistoryRefreshListener(this));

    }

    @Override
    protected void initData() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
