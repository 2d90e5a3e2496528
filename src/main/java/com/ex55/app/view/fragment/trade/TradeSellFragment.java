/*
 * Declares the views of a sell trading screen and implements the callbacks for order and currency
 * lists. Its layout, listener, view and data hooks each throw AbstractMethodError when called. The
 * four callback methods have empty bodies, so order lists, currency lists and error codes passed
 * to them have no effect.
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
 * 交易中心  交易Sell Fragment
 */

public class TradeSellFragment extends BaseFragment implements OrderCallback, CurrencyListCallback {

  /**
   * None of these package-visible view fields is assigned anywhere in this class, so each stays
   * null unless it is set from outside the class.
   */
  RecyclerView recyclerView;
  TextView tvInputPrice;
  TextView tvInputAmount;
  TextView tvTotalType;
  Button btnTradeSell;
  TextView tvDeposit;
  EditText etInputPrice;
  EditText etInputAmount;
  TextView tvResultPrice;
  LinearLayout llDataEmptyView;
  TextView tvLookMore;
  LinearLayout llHaveOpenOrders;
  TextView tradeSellAvailable;
  TextView tradeSellAvailableName;
  LinearLayout llDeposit;
  LinearLayout llDepthView;
  TextView tvLookAll;

  @Override
  protected int getLayoutId() {
    throw new AbstractMethodError();
  }

  @Override
  protected void bindListeners() {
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
  public void onOrderError(int code, String msg) {
    
  }

  @Override
  public void onOrders(List<OrderResult> orders) {
    
  }

  @Override
  public void onCurrencyListError(int code, String msg) {
    
  }

  @Override
  public void onCurrencyList(List<CurrencyListResult> currencies) {
    
  }
}
