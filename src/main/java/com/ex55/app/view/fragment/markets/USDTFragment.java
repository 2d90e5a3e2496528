/*
 * A BaseFragment that supplies the fragment_usdt_info layout and a RecyclerView bound from
 * R.id.recyclerView. Its data, view and listener hooks have empty bodies.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;

public class USDTFragment extends BaseFragment {

    /**
     * Unlike the P and S market fragments, this one binds R.id.recyclerView rather than
     * recyclerViewB; it is null before binding and after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usdt_info;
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
