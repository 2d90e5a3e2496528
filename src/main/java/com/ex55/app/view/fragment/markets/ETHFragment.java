/*
 * Fragment on BaseFragment that keeps one RecyclerView. ETHFragment_ViewBinding fills that
 * package-private field from the view with id recyclerView and nulls it on unbind.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.animation.listener.BaseFragment;

public class ETHFragment extends BaseFragment {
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
