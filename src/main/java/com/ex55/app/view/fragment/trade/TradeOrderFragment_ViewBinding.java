/*
 * Connects 28 views of TradeOrderFragment's layout to its fields and releases them again. The
 * constructor looks each view up by id inside source, checks its type and assigns it directly to
 * the fragment. For that, every listed field must exist on TradeOrderFragment and be visible
 * within this package. unbind nulls exactly the same fields, so the two lists have to stay in
 * step: a field added only to the constructor keeps holding its view after unbind, and one added
 * only to unbind is never set.
 */
package com.ex55.app.view.fragment.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.widget.LongClickButton;

public class TradeOrderFragment_ViewBinding implements Unbinder {
  private TradeOrderFragment target;

  @UiThread
  public TradeOrderFragment_ViewBinding(TradeOrderFragment target, View source) {
    this.target = target;

    // The container views come first and are bound as LinearLayout. If the element at one of these
    // ids is another type, the lookup throws IllegalStateException naming the field.
    target.llDepthView = Utils.findRequiredViewAsType(source, R.id.llDepthView, "field 'llDepthView'", LinearLayout.class);
    target.llHaveOpenOrders = Utils.findRequiredViewAsType(source, R.id.llHaveOpenOrders, "field 'llHaveOpenOrders'", LinearLayout.class);
    target.llDataEmptyView = Utils.findRequiredViewAsType(source, R.id.llDataEmptyView, "field 'llDataEmptyView'", LinearLayout.class);
    // The RadioGroup and both of its RadioButtons are each bound by their own id.
    target.rgTradeOrderTab = Utils.findRequiredViewAsType(source, R.id.rgTradeOrderTab, "field 'rgTradeOrderTab'", RadioGroup.class);
    target.rbTradeBuy = Utils.findRequiredViewAsType(source, R.id.rbTradeBuy, "field 'rbTradeBuy'", RadioButton.class);
    target.rbTradeSell = Utils.findRequiredViewAsType(source, R.id.rbTradeSell, "field 'rbTradeSell'", RadioButton.class);
    // These two use the app's own LongClickButton type, so the views at these ids must be that
    // class or a subclass. A plain Button there fails the type check.
    target.btnTradeOrderPriceSubtract = Utils.findRequiredViewAsType(source, R.id.btnTradeOrderPriceSubtract, "field 'btnTradeOrderPriceSubtract'", LongClickButton.class);
    target.btnTradeOrderPriceAdd = Utils.findRequiredViewAsType(source, R.id.btnTradeOrderPriceAdd, "field 'btnTradeOrderPriceAdd'", LongClickButton.class);
    // Bound as the android.support.v7 RecyclerView named in the imports. A layout that places a
    // different RecyclerView class at this id fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // From here to tvCurrencyMoney every view is bound as TextView. That check also accepts
    // subclasses, such as Button or EditText, placed at those ids.
    target.tvInputPrice = Utils.findRequiredViewAsType(source, R.id.tvInputPrice, "field 'tvInputPrice'", TextView.class);
    target.tvInputAmount = Utils.findRequiredViewAsType(source, R.id.tvInputAmount, "field 'tvInputAmount'", TextView.class);
    target.tvTotalType = Utils.findRequiredViewAsType(source, R.id.tvTotalType, "field 'tvTotalType'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvResultPrice = Utils.findRequiredViewAsType(source, R.id.tvResultPrice, "field 'tvResultPrice'", TextView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    target.tvLookAll = Utils.findRequiredViewAsType(source, R.id.tvLookAll, "field 'tvLookAll'", TextView.class);
    target.tradeOrderAvailable = Utils.findRequiredViewAsType(source, R.id.tradeOrderAvailable, "field 'tradeOrderAvailable'", TextView.class);
    target.tradeBuyAvailableName = Utils.findRequiredViewAsType(source, R.id.tradeBuyAvailableName, "field 'tradeBuyAvailableName'", TextView.class);
    target.tvTradeOrder = Utils.findRequiredViewAsType(source, R.id.tvTradeOrder, "field 'tvTradeOrder'", TextView.class);
    target.tvCurrencyMoney = Utils.findRequiredViewAsType(source, R.id.tvCurrencyMoney, "field 'tvCurrencyMoney'", TextView.class);
    target.llInputPrice = Utils.findRequiredViewAsType(source, R.id.llInputPrice, "field 'llInputPrice'", LinearLayout.class);
    target.llInputAmount = Utils.findRequiredViewAsType(source, R.id.llInputAmount, "field 'llInputAmount'", LinearLayout.class);
    // The price and amount entry fields are bound as EditText, unlike tvInputPrice and
    // tvInputAmount above, which are plain TextView fields.
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
    target.etInputAmount = Utils.findRequiredViewAsType(source, R.id.etInputAmount, "field 'etInputAmount'", EditText.class);
    // The four percent buttons are bound as Button, each looked up by its own id.
    target.btnPercent25 = Utils.findRequiredViewAsType(source, R.id.btnPercent25, "field 'btnPercent25'", Button.class);
    target.btnPercent50 = Utils.findRequiredViewAsType(source, R.id.btnPercent50, "field 'btnPercent50'", Button.class);
    target.btnPercent75 = Utils.findRequiredViewAsType(source, R.id.btnPercent75, "field 'btnPercent75'", Button.class);
    target.btnPercent100 = Utils.findRequiredViewAsType(source, R.id.btnPercent100, "field 'btnPercent100'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeat call fail at the check above,
    // rather than clearing an already released fragment.
    this.target = null;

    // Fields are cleared in the same order they were bound, which makes a field missing here easy
    // to spot against the constructor.
    target.llDepthView = null;
    target.llHaveOpenOrders = null;
    target.llDataEmptyView = null;
    target.rgTradeOrderTab = null;
    target.rbTradeBuy = null;
    target.rbTradeSell = null;
    target.btnTradeOrderPriceSubtract = null;
    target.btnTradeOrderPriceAdd = null;
    target.recyclerView = null;
    target.tvInputPrice = null;
    target.tvInputAmount = null;
    target.tvTotalType = null;
    target.tvDeposit = null;
    target.tvResultPrice = null;
    target.tvLookMore = null;
    target.tvLookAll = null;
    target.tradeOrderAvailable = null;
    target.tradeBuyAvailableName = null;
    target.tvTradeOrder = null;
    target.tvCurrencyMoney = null;
    target.llInputPrice = null;
    target.llInputAmount = null;
    target.etInputPrice = null;
    target.etInputAmount = null;
    target.btnPercent25 = null;
    target.btnPercent50 = null;
    target.btnPercent75 = null;
    target.btnPercent100 = null;
  }
}
