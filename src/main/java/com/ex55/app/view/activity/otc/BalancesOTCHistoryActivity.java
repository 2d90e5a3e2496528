/*
 * Lists one coin's OTC account transfer and trade records. start passes the coin as an intent
 * extra, and initData reads it to build the title and gives the list a vertical
 * LinearLayoutManager. initListeners then runs a login-and-OTC check whose TransferHistoryCallback
 * receives the stored OTC token and info id. The inner adapter renders each AssetTransferResult as
 * a row: action label, signed and coloured amount, formatted time and status. Each row also gets a
 * TransferDetailClick listener.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AssetTransferResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.BaseListAdapter;
import com.ex55.app.view.widget.AutoScaleTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * OTC账户 详情记录
 *
 */
public class BalancesOTCHistoryActivity extends ToolbarBaseActivity {

    /**
     * start writes the coin under this key and initData reads it back, so opening the screen any
     * other way needs the same extra.
     */
    public static String EXTRA_COIN_TYPE = "COIN_TYPE";

    TextView tvTitle;
    ImageView ivNoData;
    RecyclerView rvBalancesHistory;

    BalancesCoinHistoryAdapter adapter;

    String coinType;
    List<AssetTransferResult> results = new ArrayList<>();

    public static void start(Context context, String coinType) {
        Intent intent = new Intent(context, BalancesOTCHistoryActivity.class);
        intent.putExtra(EXTRA_COIN_TYPE, coinType);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_balances_coin_history);
    }

    @Override
    protected void initViews() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and string concatenation then
        // writes the text null into the title.
        coinType = getIntent().getStringExtra(EXTRA_COIN_TYPE);

        // The coin name and the records label, separated by a space.
        tvTitle.setText(coinType + " " + getStringById(R.string.AssetsRecords));

        rvBalancesHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {

        checkOtcLogin();
    }

    /**
     * The OTC token and info id are read at call time and given to TransferHistoryCallback, which
     * receives the outcome of checkLoginAndOTC.
     */
    private void checkOtcLogin() {
        String otcAccountToken = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String otcAccountInfoId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new TransferHistoryCallback(
                this, otcAccountToken, otcAccountInfoId
        ));
    }


    public class BalancesCoinHistoryAdapter extends BaseListAdapter<AssetTransferResult, BalancesCoinHistoryAdapter.BalancesHistoryHolder> {

        final BalancesOTCHistoryActivity activity = BalancesOTCHistoryActivity.this;

        @Override
        public BalancesHistoryHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_balances_coin_history, parent, false);
            return new BalancesHistoryHolder(view);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void fillViewHolder(BalancesHistoryHolder holder, int position) {
            // The position argument is replaced by the holder's current layout position before
            // items is indexed.
            position = holder.getLayoutPosition();
            AssetTransferResult item = items.get(position);
            // Buys and spot-to-OTC transfers get a + and the main_364FDA colour; sells and
            // OTC-to-spot transfers get a - and main_2A3B48. An unmatched type sets neither text
            // nor colour, so a recycled holder keeps the previous row's values.
            switch (item.getActionType()) {
                case "OTC_TO_SPOT":
                    holder.tvBalancesActionType.setText(getString(R.string.TransferFiatToExchange));
                    // stripTrailingZeros followed by toPlainString turns 12.5000 into 12.5, shown
                    // here as -12.5. It also turns 1000, which strips to 1E+3, back into 1000.
                    holder.tvBalancesAmount.setText("-" + item.getAmount().stripTrailingZeros().toPlainString());
                    holder.tvBalancesAmount.setTextColor(getColorById(R.color.main_2A3B48));
                    break;
                case "SPOT_TO_OTC":
                    holder.tvBalancesActionType.setText(getString(R.string.TransferExchangeToFiat));
                    holder.tvBalancesAmount.setText("+" + item.getAmount().stripTrailingZeros().toPlainString());
                    holder.tvBalancesAmount.setTextColor(getColorById(R.color.main_364FDA));
                    break;
                case "EXCHANGE_BUY":
                    holder.tvBalancesActionType.setText(getString(R.string.TransferTradeBuy));
                    holder.tvBalancesAmount.setText("+" + item.getAmount().stripTrailingZeros().toPlainString());
                    holder.tvBalancesAmount.setTextColor(getColorById(R.color.main_364FDA));
                    break;
                case "EXCHANGE_SELL":
                    holder.tvBalancesActionType.setText(getString(R.string.TransferTradeSell));
                    holder.tvBalancesAmount.setText("-" + item.getAmount().stripTrailingZeros().toPlainString());
                    holder.tvBalancesAmount.setTextColor(getColorById(R.color.main_2A3B48));
                    break;
            }
            // getCreatedAt must not be null here; its millisecond time is what DateUtil formats.
            holder.tvBalancesDate.setText(DateUtil.formatDateTime(item.getCreatedAt().getTime()));
            // Only these three statuses get a label; any other status leaves the text the recycled
            // holder already showed.
            switch (item.getActionStatus()) {
                case "COMPLETED":
                    holder.tvBalancesAmountStatus.setText(getContext().getString(R.string.jylsStatusContent));
                    break;
                case "SUBMITTED":
                    holder.tvBalancesAmountStatus.setText(getContext().getString(R.string.zhmmResetSubmit));
                    break;
                case "CANCELLED":
                    holder.tvBalancesAmountStatus.setText(getContext().getString(R.string.jylsStatusCancelled));
                    break;
            }

            // A new listener is built on every bind and replaces the old one, so a recycled row
            // always passes its current item.
            holder.llBalancesItem.setOnClickListener(new TransferDetailClick(this, item));

        }

        class BalancesHistoryHolder extends RecyclerView.ViewHolder {
            LinearLayout llBalancesItem;
            TextView tvBalancesActionType;
            TextView tvBalancesDate;
            AutoScaleTextView tvBalancesAmount;
            TextView tvBalancesAmountStatus;

            public BalancesHistoryHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind runs the generated holder ViewBinding, which fills the five
                // view fields above.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void setItems(List<AssetTransferResult> items) {
            super.setItems(items);
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
