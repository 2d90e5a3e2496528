/*
 * Shows OTC adverts in a RecyclerView, one item_otc_advert_list row per AdvertOTCResult.
 * onCreateViewHolder inflates a row, and AdvertHolder binds its views through ButterKnife.
 * onBindViewHolder then fills the row from the item at that position and attaches three click
 * listeners that receive this adapter. buildStallJson turns an advert id plus the stored OTC
 * account id into a JSON string. The context serves for strings and, through a cast, as a
 * ToolbarBaseActivity for colours.
 */
package com.ex55.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AdvertOTCResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DateUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

public class AdvertAdapter extends RecyclerView.Adapter<AdvertAdapter.AdvertHolder> {
    List<AdvertOTCResult> adverts;
    Context context;

    public AdvertAdapter(Context context, List<AdvertOTCResult> adverts) {
        this.adverts = adverts;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return (adverts == null) ? 0 : adverts.size();
    }

    @Override
    public AdvertHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_otc_advert_list, parent, false);
        AdvertHolder h = new AdvertHolder(v);
        return h;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdvertHolder holder, final int position) {
        // A null entry binds nothing, so the reused row keeps whatever it showed before.
        final AdvertOTCResult temp = adverts.get(position);
        if (null != temp) {
            // Any side other than exactly BUY, null included, gets the sell label.
            if ("BUY".equals(temp.getStallSide()))
                holder.tvOrderSide.setText(context.getString(R.string.HomeTabBuy));
            else
                holder.tvOrderSide.setText(context.getString(R.string.HomeTabSell));
            holder.tvCurrency.setText(temp.getCurrency());
            // Hidden first because rows are reused. Only the SUBMITTED branch shows it again, so
            // without this reset a non-submitted advert could show the cancel action left by an
            // earlier row.
            holder.tvCancelAdvert.setVisibility(View.GONE);
            // A status outside these four keeps the text and colour the reused row last had.
            String status = temp.getStatus();
            if ("FILLED".equals(status)) {
                holder.tvOrderStatus.setText(context.getString(R.string.MyAdsComplete));
                // The cast throws ClassCastException unless the adapter was built with a
                // ToolbarBaseActivity as its context.
                holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_green));
            } else if ("CANCELLED".equals(status)) {
                holder.tvOrderStatus.setText(context.getString(R.string.MyAdsCancelled));
                holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.main_footer_text));
            } else if ("SUBMITTED".equals(status)) {
                holder.tvOrderStatus.setText(context.getString(R.string.MyAdsProcessing));
                holder.tvCancelAdvert.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_orange));
            } else if ("INVALID".equals(status)) {
                holder.tvOrderStatus.setText(context.getString(R.string.MyAdsIncomplete));
                holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.main_footer_text));
            }
            holder.tvPrice.setText(context.getString(R.string.MyAdsPrice) + " (" + temp.getMoney() + " )");
            holder.tvAmount.setText(context.getString(R.string.MyAdsAmount) + " (" + temp.getCurrency() + " )");
            holder.tvStatus.setText(context.getString(R.string.MyAdsFilled) + " (" + temp.getCurrency() + " )");
            // Truncates to two decimals, then drops trailing zeros. For example, 12.3456 gives
            // 12.34 and 5.10 gives 5.1, while 100 gives 100 because toPlainString avoids the 1E+2
            // form that stripTrailingZeros yields.
            holder.tvPriceValue.setText(temp.getPrice().setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            // Quantities keep up to six decimals, cut rather than rounded, so 0.12345678 shows as
            // 0.123456.
            holder.tvAmountValue.setText(temp.getQuantity().setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            holder.tvStatusValue.setText(temp.getFilledQuantity().setScale(6, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            // toBigInteger drops the fraction, so limits of 100.9 and 5000.5 show as 100 - 5000.
            holder.tvLimit.setText(temp.getMinLimit().toBigInteger() + " - " + temp.getMaxLimit().toBigInteger());
            holder.tvFaitType.setText(temp.getMoney());
            holder.tvAdvertNumber.setText(temp.getStallId());
            holder.tvAdvertDate.setText(DateUtil.formatDateTimeMinute(temp.getCreatedAt().getTime()));
            holder.tvOrderStatus.setOnClickListener(new AdvertClickListener(this));
            holder.tvAdvertDetail.setOnClickListener(new AdvertOrderClickListener(this, temp));
            // The listener gets the position and holder as they were at this bind.
            holder.tvCancelAdvert.setOnClickListener(new CancelAdvertClickListener(this, temp, position, holder));
        }
    }


    /**
     * Row views for one advert. Every field is set by ButterKnife.bind and stays null until it
     * runs.
     */
    class AdvertHolder extends RecyclerView.ViewHolder {
        TextView tvOrderSide;
        TextView tvCurrency;
        TextView tvOrderStatus;
        TextView tvPrice;
        TextView tvAmount;
        TextView tvStatus;
        TextView tvPriceValue;
        TextView tvAmountValue;
        TextView tvStatusValue;
        TextView tvLimit;
        TextView tvFaitType;
        TextView tvAdvertNumber;
        TextView tvAdvertDate;
        TextView tvCancelAdvert;
        TextView tvAdvertDetail;

        public AdvertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 构建包含账户id与广告id的请求参数
     *
     * @param stallId 广告id
     * @return JSON字符串
     */
    final String buildStallJson(String stallId) {
        // The account id is read from local storage on every call, not cached in the adapter.
        String accountId = LocalSp.getInstance(context).getOTCAccountInfoId();
        JsonObject json = new JsonObject();
        json.addProperty("accountId", accountId);
        json.addProperty("stallId", stallId);
        // Gson keeps insertion order, so stall id A1 yields {"accountId":"...","stallId":"A1"}.
        return json.toString();
    }
}
