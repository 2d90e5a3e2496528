/*
 * Screen listing the user's asset transfer history in a RecyclerView. initParams sets the layout
 * and title and creates an empty list with its adapter. initListeners then starts loading through
 * TradeBizApi.checkLoginAndOTC, using the stored OTC token and account id and a callback that
 * receives this activity. Each row shows the amount cut to six decimals, a month-day date, a
 * localized label for the action type, and the currency.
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

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AssetTransferResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OtcAssetTransferHistoryActivity extends ToolbarBaseActivity {

    CommonHeaderView commonHeader;
    RecyclerView recyclerView;
    TextView tvTitle;
    ImageView ivNoData;

    AssetTransferAdapter adapter;
    /**
     * Created empty in initParams; the adapter reads rows from it by position.
     */
    List<AssetTransferResult> transfers;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        int statusBarColorAndUiFlag = getColorById(R.color.main_white);
        int statusBarGroupColor = getColorById(R.color.main_new_title);
        setBarPadding(statusBarGroupColor, 0, statusBarGroupColor, 0);
        setBarColor(statusBarColorAndUiFlag, 0);
        StatusBarUtil.setStatusBarLightMode(this, true);
    }


    private void loadHistory() {
        // showLoading runs before the request is made. The token and account id are read from
        // LocalSp on each call, so a change there takes effect on the next load.
        showLoading();
        String token = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String otcAccountInfoId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AssetTransferHistoryCallback(this, token, otcAccountInfoId));
    }

    @Override
    protected void initListeners() {
        loadHistory();
    }

    @Override
    protected void initParams() {
        // commonHeader and tvTitle are used right after this call, so they must already be bound
        // to views by then.
        setContentView(R.layout.activity_pay_type);
        commonHeader.setTitle("");
        tvTitle.setText(getString(R.string.TransferTransferHistory));

        // The list starts empty, so the adapter reports zero rows until data is added to it.
        transfers = new ArrayList<>();
        adapter = new AssetTransferAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }


    class AssetTransferHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvType;
        TextView tvDate;
        TextView tvCurrencyType;
        View itemView;
        public AssetTransferHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binds the row's text views through the generated AssetTransferHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }


    class AssetTransferAdapter extends RecyclerView.Adapter<AssetTransferHolder> {

        @NonNull
        @Override
        public AssetTransferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row to its parent itself; parent
            // is still passed so the row's layout params apply.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_otc_asset_transfer_history, parent,false);
            return new AssetTransferHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AssetTransferHolder holder, int position) {
            AssetTransferResult result = transfers.get(position);
            // The amount is truncated, not rounded, to six decimals: 1.23456789 shows as 1.234567
            // and 2 as 2.000000; toPlainString keeps it out of exponent notation.
            holder.tvNumber.setText(result.getAmount().setScale(6, BigDecimal.ROUND_DOWN).toPlainString());
            holder.tvDate.setText(DateUtil.formatTimeMonthDay(result.getCreatedAt().getTime()));
            // The action string is first mapped to a small index, then the index to a localized
            // label. A string that matches no case leaves type at -1, no label is set, and tvType
            // keeps whatever text the view already had.
            int type = -1;
            switch (result.getActionType()) {
                case "OTC_TO_SPOT":
                    type = 0;
                    break;
                case "SPOT_TO_OTC":
                    type = 1;
                    break;
                case "EXCHANGE_BUY":
                    type = 2;
                    break;
                case "EXCHANGE_SELL":
                    type = 3;
                    break;
            }
            switch (type) {
                case 0:
                    holder.tvType.setText(getString(R.string.TransferFiatToExchange));
                    break;
                case 1:
                    holder.tvType.setText(getString(R.string.TransferExchangeToFiat));
                    break;
                case 2:
                    holder.tvType.setText(getString(R.string.TransferTradeBuy));
                    break;
                case 3:
                    holder.tvType.setText(getString(R.string.TransferTradeSell));
                    break;
            }
            holder.tvCurrencyType.setText(result.getCurrency());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return transfers == null? 0 : transfers.size();
        }
    }

}
