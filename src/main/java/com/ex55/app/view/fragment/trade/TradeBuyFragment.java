/*
 * Buy-page fragment holding references to its price and amount inputs, its result and
 * available-balance labels, its order list, its depth, empty-state and deposit views, and its buy
 * button. It implements OrderCallback and CurrencyListCallback, but its onOrders, onOrderError,
 * onCurrencyList and onCurrencyListError handlers do nothing with what they receive.
 */
package com.ex55.app.view.fragment.trade;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.c.callback.OrderCallback;
import com.ex55.app.animation.listener.BaseFragment;

import java.util.List;

/**
 * 功能描述: 买入页面
 */

public class TradeBuyFragment extends BaseFragment implements OrderCallback, CurrencyListCallback {

    TextView tvTotalType;
    TextView tvLookAll;
    EditText etInputPrice;
    TextView tvInputPrice;
    EditText etInputAmount;
    TextView tvResultPrice;
    TextView tvInputAmount;
    TextView tvLookMore;
    RecyclerView recyclerView;
    LinearLayout llDepthView;
    LinearLayout llDataEmptyView;
    TextView tvDeposit;
    LinearLayout llDeposit;
    Button btnTradeBuy;
    TextView tradeBuyAvailableName;
    TextView tradeBuyAvailable;
    LinearLayout llHaveOpenOrders;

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

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    public void onOrders(List<OrderResult> orders) {
    }

    @Override
    public void onOrderError(int code, String msg) {
    }

    @Override
    public void onCurrencyListError(int code, String msg) {
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> currencies) {
    }
}
