/*
 * Lists the asset activity records of one coin. start puts the coin type into the intent.
 * initViews reads it back, sets the title and a vertical list layout, and initListeners queries
 * the asset activity list with the stored assets token and account info id. The result goes to
 * BCoinHistoryLoadCallback.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.BalancesCoinHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class BalancesCoinHistoryActivity extends ToolbarBaseActivity {

    /**
     * Intent key shared by start and initViews.
     */
    public static String EXTRA_COIN_TYPE = "COIN_TYPE";

    TextView tvTitle;
    RecyclerView rvBalancesHistory;
    ImageView ivNoData;

    private String coinType;
    BalancesCoinHistoryAdapter adapter;
    List<AssetActivityResult.AssetDataBean> assetRecords = new ArrayList<>();


    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // A missing extra gives null, and the title then reads "null" followed by the records
        // label.
        coinType = getIntent().getStringExtra(EXTRA_COIN_TYPE);
        tvTitle.setText(coinType + " " + getStringById(R.string.AssetsRecords));
        rvBalancesHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Uses the coinType read in initViews as the query's coin type, with
        // "BALANCES_HISTORY_ALL" as a fixed argument.
        String assetsToken = LocalSp.getInstance(getContext()).getAssetsToken();
        String accountInfoId = LocalSp.getInstance(getContext()).getAccountInfoId();
        TradeBizApi.getInstance().queryAssetActivityList(getContext(), assetsToken, accountInfoId,
                coinType, "BALANCES_HISTORY_ALL", new BCoinHistoryLoadCallback(this));
    }

    /**
     * The coin type is the only input the screen takes from its caller.
     */
    public static void start(Context context, String coinType) {
        Intent schemeIntent = new Intent(context, BalancesCoinHistoryActivity.class);
        schemeIntent.putExtra(EXTRA_COIN_TYPE, coinType);
        context.startActivity(schemeIntent);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_balances_coin_history);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
