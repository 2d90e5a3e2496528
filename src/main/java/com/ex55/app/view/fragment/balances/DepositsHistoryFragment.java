/*
 * Shows one type of asset history in a vertical list. The type travels in the arguments under
 * "HistoryType" and is read in initView; onInitData then queries the asset activity list with the
 * stored assets token and account id and hands the result to DepositsHistoryCallback.
 */
package com.ex55.app.view.fragment.balances;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;

import java.util.ArrayList;
import java.util.List;

public class DepositsHistoryFragment extends BaseFragment {

    private String historyType;

    List<AssetActivityResult.AssetDataBean> assetList = new ArrayList<>();

    /**
     * Create through this factory; initView reads getArguments() without a null check.
     */
    public static DepositsHistoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("HistoryType", type);
        DepositsHistoryFragment fragment = new DepositsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * recyclerView and ivNoData are set by DepositsHistoryFragment_ViewBinding.
     */
    RecyclerView recyclerView;
    ImageView ivNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposits_history;
    }

    @Override
    protected void onInitData() {
        String token = LocalSp.getInstance(getContext()).getAssetsToken();
        String accountInfoId = LocalSp.getInstance(getContext()).getAccountInfoId();
        // historyType is assigned only in initView, so if this ran first the query would go out
        // with a null type.
        TradeBizApi.getInstance().queryAssetActivityList(getContext(), token, accountInfoId, null, historyType,
                new DepositsHistoryCallback(this));
    }

    @Override
    protected void initView() {
        historyType = getArguments().getString("HistoryType");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void bindListeners() {

    }
}
