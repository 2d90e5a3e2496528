/*
 * Screen for choosing the fiat currency used on OTC pages. It sets up a toolbar and a vertical
 * list, then asks TradeBizApi for the available currencies, passing a callback bound to this
 * activity. Each row compares its currency code with the choice saved in LocalSp and shows a check
 * mark on the match. It falls back to CNY when nothing is saved. Tapping a row hands that
 * currency, serialized to JSON, to a click listener.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.LocalizedResources;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OTCSettingMoneyActivity extends ToolbarBaseActivity {

  RecyclerView recyclerView;
  TextView tvTitle;
  ImageView ivNoData;

  /**
   * Backing list for the adapter; it starts empty in initListeners, so the list shows no rows
   * until entries are added.
   */
  List<OTCMoneyResult> moneyList;

  CurrencyAdapter adapter;
  /**
   * Written by onBindViewHolder for every row it binds, so it holds the last bound row, not
   * necessarily the one the user picked.
   */
  private OTCMoneyResult selectedMoney;

  @Override protected void initViews() {
    EventTracker.onEvent(getContext(),"pl_ChangeFiat");
    tvTitle.setText(R.string.ModuleFiat);
    int whiteColor = getColorById(R.color.main_white);
    int titleColor = getColorById(R.color.main_new_title);
    setBarPadding(titleColor, 0, titleColor, 0);
    setBarColor(whiteColor, 0);
    StatusBarUtil.setLightMode(this, true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override protected void initData() {
  }

  /**
   * The list and adapter are created before the currency request goes out, so the callback has a
   * list and adapter to work with when the response arrives.
   */
  @Override protected void initListeners() {
    moneyList = new ArrayList<>();
    adapter = new CurrencyAdapter();
    recyclerView.setAdapter(adapter);
    initStatusBar();
  }

  @Override protected void initParams() {
    setContentView(R.layout.activity_otc_setting_money);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Shows the loading indicator and starts the currency list request.
   */
  public void initStatusBar() {
    showLoading();
    TradeBizApi.getInstance().getMoneyList(getContext(),new OTCSettingMoneyListCallback(this));
  }

  @Override
  public ActivityOptions createOptions() {
    return null;
  }

  class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyHolder> {

    final OTCSettingMoneyActivity activity = OTCSettingMoneyActivity.this;

    @NonNull @Override
    public CurrencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.item_currency_type, parent, false);
      CurrencyHolder holder = new CurrencyHolder(view);
      return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyHolder holder, int position) {
      // The saved choice is read back from LocalSp on every bind, so a change written there shows
      // up the next time rows are rebound.
      selectedMoney = moneyList.get(position);
      String otcMoney = JsonUtil.toJson2(selectedMoney);
      String currencyTypeJson = LocalSp.getInstance(getContext()).getOTCCurrencyJson();
      // Rows are recycled, so the check mark from a previous currency is cleared before deciding
      // whether this row gets one.
      holder.ivCheck.setImageDrawable(null);
      if (currencyTypeJson != null) {
        // The saved JSON is parsed back into an OTCMoneyResult, and only the money codes are
        // compared, so a saved "USD" marks the row whose getMoney() is "USD".
        OTCMoneyResult selectTrade = JsonUtil.fromJson2(currencyTypeJson, OTCMoneyResult.class);
        if (selectedMoney.getMoney().equals(selectTrade.getMoney())) {
          holder.ivCheck.setImageResource(R.mipmap.color_preference_checked);
        }
      } else {
        // nothing saved yet: CNY is the default choice
        if (selectedMoney.getMoney().equals("CNY")){
          holder.ivCheck.setImageResource(R.mipmap.color_preference_checked);
        }
      }
      // The currency code is used as a string resource name, so "USD" looks up a string named USD;
      // getIdentifier returns 0 when no such resource exists.
      int resId = getResources().getIdentifier(selectedMoney.getMoney(),"string", getPackageName());
      String currencyName = LocalizedResources.getLocalizedString(getContext(),resId, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
      holder.tvCurrency.setText(currencyName);
      // When no localized name is found, the raw code such as "CNY" is shown instead.
      if (currencyName == null || currencyName.isEmpty()) {
        holder.tvCurrency.setText(selectedMoney.getMoney());
      }
      // The listener receives the JSON of this row's currency, captured before selectedMoney is
      // overwritten by later binds.
      holder.itemView.setOnClickListener(new CurrencyItemClickListener(this,otcMoney));
    }

    @Override
    public int getItemCount() {
      // An empty list yields zero rows; otherwise the count equals the list size.
      if (moneyList.size() <= 0) return 0;
      return moneyList.size();
    }

    class CurrencyHolder extends RecyclerView.ViewHolder {

      TextView tvCurrency;
      ImageView ivCheck;
      View itemView;

      public CurrencyHolder(View itemView) {
        super(itemView);
        // The holder keeps its own copy of the row view so the adapter can attach the click
        // listener to it.
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
