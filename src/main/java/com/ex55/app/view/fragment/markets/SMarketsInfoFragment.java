/*
 * A BaseFragment that supplies the fragment_markets_info_s layout and a RecyclerView bound from
 * recyclerViewB. Its data, view and listener hooks have empty bodies.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;

public class SMarketsInfoFragment extends BaseFragment {

    /**
     * Assigned by SMarketsInfoFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.recyclerViewB)
    RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_info_s;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindListeners() {

    }
}
