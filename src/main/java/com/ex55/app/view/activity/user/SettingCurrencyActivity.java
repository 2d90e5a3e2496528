/*
 * Currency picker: it lists 28 currencies in a RecyclerView, each row showing a localized name and
 * a check mark when its code equals the currency type stored in LocalSp. Names and codes are two
 * parallel arrays built in initData; the adapter takes the row count from the names and looks up
 * codes by the same position. Each row click goes to CurrencyItemClickListener with the adapter
 * and position, and fetchCurrencyRate requests a rate from TradeBizApi while a loading view shows.
 * onDestroy unregisters the activity from the default EventBus.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class SettingCurrencyActivity extends ToolbarBaseActivity {

    RecyclerView recyclerView;
    TextView tvTitle;
    private Context context;
    private String[] currencyNameArray;
    private List<String> currencyNameList;

    String[] currencyCodes;

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.SettingCurrency);
        context = this;
        int whiteColor = getColorById(R.color.main_white);
        int titleColor = getColorById(R.color.main_new_title);
        setBarPadding(titleColor, 0, titleColor, 0);
        setBarColor(whiteColor, 0);
        StatusBarUtil.setLightStatusBar(this, true);
        // Rows stack vertically; the adapter itself is attached later in initData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

        currencyNameArray = new String[]{getString(R.string.USD),
                getString(R.string.HKD),
                getString(R.string.MOP),
                getString(R.string.PHP),
                getString(R.string.CHF),
                getString(R.string.NZD),
                getString(R.string.AUD),
                getString(R.string.RUB),
                getString(R.string.INR),
                getString(R.string.SGD),
                getString(R.string.KRW),
                getString(R.string.AED),
                getString(R.string.EUR),
                getString(R.string.SEK),
                getString(R.string.CAD),
                getString(R.string.ZAR),
                getString(R.string.NOK),
                getString(R.string.TWD),
                getString(R.string.MYR),
                getString(R.string.THB),
                getString(R.string.GBP),
                getString(R.string.CNY),
                getString(R.string.SAR),
                getString(R.string.BRL),
                getString(R.string.TRY),
                getString(R.string.IDR),
                getString(R.string.JPY),
                getString(R.string.DKK)
        };

        // Must stay in the same order and length as currencyNameArray: position 21, for example,
        // is R.string.CNY in the names and "CNY" here, and onBindViewHolder relies on that match.
        currencyCodes = new String[]{"USD", "HKD", "MOP", "PHP", "CHF", "NZD", "AUD", "RUB", "INR", "SGD", "KRW", "AED", "EUR", "SEK", "CAD", "ZAR", "NOK","TWD","MYR","THB",
                "GBP", "CNY", "SAR" , "BRL", "TRY", "IDR" , "JPY" , "DKK" };

        this.currencyNameList = Arrays.asList(currencyNameArray);
        adapter = new CurrencyAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_setting_money);
    }

    CurrencyAdapter adapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyHolder> {
        /**
         * Gives CurrencyItemClickListener, which receives the adapter, a way to reach the outer
         * activity.
         */
        final SettingCurrencyActivity activity = SettingCurrencyActivity.this;

        @NonNull
        @Override
        public CurrencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_currency_type,
                    parent,
                    false);
            return new CurrencyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CurrencyHolder holder, int position) {
            // The stored currency type is compared with the code, not with the localized name, so
            // the check mark does not depend on the UI language.
            if (LocalSp.getInstance(context).getCurrencyType().equals(currencyCodes[position])) {
                holder.ivCheck.setImageResource(R.mipmap.color_preference_checked);
            } else {
                // 因为recycleView的复用机制，这里不置空会出现问题，
                holder.ivCheck.setImageDrawable(null);

            }
            holder.tvCurrency.setText(currencyNameList.get(position));

            // A new listener is set on every bind, so a recycled row always carries its current
            // position.
            holder.itemView.setOnClickListener(new CurrencyItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The count is the size of the name list, 28 here; an empty list gives 0.
            return currencyNameList.size() <= 0 ? 0 : currencyNameList.size();
        }


        class CurrencyHolder extends RecyclerView.ViewHolder {
            ImageView ivCheck;
            TextView tvCurrency;
            View itemView;

            public CurrencyHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                // Fills ivCheck and tvCurrency through the matching ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows the loading view, then asks TradeBizApi for the rate between the two currency codes;
     * the reply goes to CurrencyRateCallback. Package-private so other classes in this package can
     * call it.
     */
    void fetchCurrencyRate(String baseCurrencyType, String otherCurrencyType) {
        showLoading();
        TradeBizApi.getInstance().getCurrencyRate(this,
                baseCurrencyType,
                otherCurrencyType,
                new CurrencyRateCallback(this));
    }
}
