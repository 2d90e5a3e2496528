/*
 * Fragment on the app's BaseFragment that carries a recyclerView field, assigned by
 * LMarketsInfoFragment_ViewBinding from the layout.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.animation.listener.BaseFragment;

public class LMarketsInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView() {
        throw new AbstractMethodError();
    }

    @Override
    protected void bindListeners() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onInitData() {
        throw new AbstractMethodError();
    }

    /**
     * Package-private so the view binding can assign it; null after unbind.
     */
    RecyclerView recyclerView;


}
