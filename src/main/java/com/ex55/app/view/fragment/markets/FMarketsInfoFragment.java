/*
 * Fragment on BaseFragment that holds one RecyclerView. FMarketsInfoFragment_ViewBinding takes it
 * from the view with id recyclerViewB, not recyclerView, and clears it on unbind.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.animation.listener.BaseFragment;

public class FMarketsInfoFragment extends BaseFragment {

    RecyclerView recyclerView;

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onInitData() {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindListeners() {
        throw new AbstractMethodError();
    }

}
