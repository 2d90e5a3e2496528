/*
 * Lists asset activity records, turning each AssetActivityResult.AssetDataBean into a row with an
 * action label, date, signed amount and status. The inflater and items fields used here come from
 * BaseListAdapter, and newViewHolder and fillViewHolder override its hooks for creating and
 * filling rows. fillViewHolder maps server codes for action, status and direction to localised
 * strings and colours through context2. It also gives each row a CoinHistoryClickListener holding
 * that row's record.
 */
package com.ex55.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.util.DateUtil;
import com.ex55.app.view.adapter.list.BaseListAdapter;
import com.ex55.app.view.widget.AutoScaleTextView;

import java.util.List;

public class BalancesCoinHistoryAdapter extends BaseListAdapter<AssetActivityResult.AssetDataBean, BalancesCoinHistoryAdapter.BalancesHistoryHolder> {

    /**
     * Context given to the constructor, used for every string and colour looked up in
     * fillViewHolder.
     */
    Context context2;


    public BalancesCoinHistoryAdapter(Context context) {
        this.context2 = context;
    }

    @Override
    public BalancesHistoryHolder newViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from BaseListAdapter. attachToRoot is false, so the row takes the
        // parent's layout params without being added to it here.
        View v = inflater.inflate(R.layout.item_balances_coin_history, parent, false);
        BalancesHistoryHolder h = new BalancesHistoryHolder(v);
        return h;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void fillViewHolder(BalancesHistoryHolder holder, int position) {
        // Reads the item at the holder's layout position, not the position argument.
        AssetActivityResult.AssetDataBean assetDataBean = items.get(holder.getLayoutPosition());
        // The currency is the fallback label, so an action code missing from the switch shows the
        // currency twice, for example BTC BTC.
        String type = assetDataBean.getCurrency();
        // A null action type throws NullPointerException, as any switch on a null String does. The
        // same holds for the status and type switches below.
        switch (assetDataBean.getActionType()) {
            case "ACCOUNT_CLIENT_WITHDRAW":
                // Each known action code maps to the string resource of the same name, so a new
                // code needs both a case here and a resource.
                type = context2.getResources().getString(R.string.ACCOUNT_CLIENT_WITHDRAW);
                break;
            case "ACTIVITIES_GUESS_OUTGOING":
                type = context2.getResources().getString(R.string.ACTIVITIES_GUESS_OUTGOING);
                break;
            case "ACTIVITIES_GUESS_TIME":
                type = context2.getResources().getString(R.string.ACTIVITIES_GUESS_TIME);
                break;
            case "ACTIVITIES_GUESS_WEEK":
                type = context2.getResources().getString(R.string.ACTIVITIES_GUESS_WEEK);
                break;
            case "ADMIN_DIRECT_INCOMING":
                type = context2.getResources().getString(R.string.ADMIN_DIRECT_INCOMING);
                break;
            case "ADMIN_DIRECT_OUTGOING":
                type = context2.getResources().getString(R.string.ADMIN_DIRECT_OUTGOING);
                break;
            case "ATE_OUTGOING":
                type = context2.getResources().getString(R.string.ATE_OUTGOING);
                break;
            case "ATO_OUTGOING":
                type = context2.getResources().getString(R.string.ATO_OUTGOING);
                break;
            case "ATO_INCOMING":
                type = context2.getResources().getString(R.string.ATO_INCOMING);
                break;
            case "KR_INVITE_BONUS":
                type = context2.getResources().getString(R.string.KR_INVITE_BONUS);
                break;
            case "KR_PERSONAL_MINING":
                type = context2.getResources().getString(R.string.KR_PERSONAL_MINING);
                break;
            case "KR_TEAM_MINING":
                type = context2.getResources().getString(R.string.KR_TEAM_MINING);
                break;
            case "OTC_INCOMING":
                type = context2.getResources().getString(R.string.OTC_INCOMING);
                break;
            case "OTC_OUTGOING":
                type = context2.getResources().getString(R.string.OTC_OUTGOING);
                break;
            case "REMITTANCE_INCOMING":
                type = context2.getResources().getString(R.string.REMITTANCE_INCOMING);
                break;
            case "REMITTANCE_OUTGOING":
                type = context2.getResources().getString(R.string.REMITTANCE_OUTGOING);
                break;
            case "REWARD_FILLED_BUY":
                type = context2.getResources().getString(R.string.REWARD_FILLED_BUY);
                break;
            case "REWARD_INTEREST_USDD":
                type = context2.getResources().getString(R.string.REWARD_INTEREST_USDD);
                break;
            case "REWARD_LOCKED_ASSET":
                type = context2.getResources().getString(R.string.REWARD_LOCKED_ASSET);
                break;
            case "USDT_EXCHANGE_USDD":
                type = context2.getResources().getString(R.string.USDT_EXCHANGE_USDD);
                break;
            case "WALLET_INCOMING":
                type = context2.getResources().getString(R.string.WALLET_INCOMING);
                break;
        }

        // Known codes show as the localised label followed by the currency, for example the
        // OTC_INCOMING label followed by USDT.
        holder.tvBalancesActionType.setText(type + " " + assetDataBean.getCurrency());
        // The raw createdAt value goes straight to DateUtil.formatTimeDate.
        holder.tvBalancesDate.setText(DateUtil.formatTimeDate(assetDataBean.getCreatedAt()));
        // Status values other than these three leave the status text the reused row had.
        switch (assetDataBean.getStatus()) {
            case "COMPLETED":
                holder.tvBalancesAmountStatus.setText(context2.getString(R.string.jylsStatusContent));
                break;
            case "SUBMITTED":
                holder.tvBalancesAmountStatus.setText(context2.getString(R.string.zhmmResetSubmit));
                break;
            case "CANCELLED":
                holder.tvBalancesAmountStatus.setText(context2.getString(R.string.jylsStatusCancelled));
                break;
        }
        // Sign and colour come from the direction code, not from the amount's sign. INCOMING
        // 1.2500 shows as +1.25 in main_364FDA, and OUTGOING shows a minus in main_2A3B48. Other
        // values keep the row's earlier amount and colour.
        switch (assetDataBean.getType()) {
            case "INCOMING":
                holder.tvBalancesAmount.setText("+" + assetDataBean.getAmount().stripTrailingZeros().toPlainString());
                holder.tvBalancesAmount.setTextColor(context2.getResources().getColor(R.color.main_364FDA));
                break;
            case "OUTGOING":
                holder.tvBalancesAmount.setText("-" + assetDataBean.getAmount().stripTrailingZeros().toPlainString());
                holder.tvBalancesAmount.setTextColor(context2.getResources().getColor(R.color.main_2A3B48));
                break;
        }
        // A new listener on each bind carries this row's record.
        holder.llBalancesItem.setOnClickListener(new CoinHistoryClickListener(this, assetDataBean));
    }

    /**
     * Adds nothing to BaseListAdapter.setItems.
     */
    @Override
    public void setItems(List<AssetActivityResult.AssetDataBean> list) {
        super.setItems(list);
    }


    /**
     * Views of one history row, filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    class BalancesHistoryHolder extends RecyclerView.ViewHolder {
        LinearLayout llBalancesItem;
        TextView tvBalancesActionType;
        TextView tvBalancesDate;
        AutoScaleTextView tvBalancesAmount;
        TextView tvBalancesAmountStatus;

        public BalancesHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
