/*
 * Lists team mining records under a header row. The adapter reports one more item than the data
 * holds; position 0 shows column titles and each later position shows the record one index before
 * it, with its date, amount and an alternating background.
 */
package com.ex55.app.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.TeamMiningDataResult;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.StringUtil;

import java.math.RoundingMode;
import java.util.List;

public class TeamMiningAdapter extends RecyclerView.Adapter<TeamMiningAdapter.MiningHolder> {

    private List<TeamMiningDataResult> data;
    private Context context;

    public TeamMiningAdapter(Context context, List<TeamMiningDataResult> data) {
        this.data = data;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull MiningHolder holder, int position) {
        // position 0 is the header row
        if (position == 0){
            holder.tvDate.setText(context.getString(R.string.MiningDate));
            holder.tvNumber.setText(context.getString(R.string.MiningAmount));
        }else {
            holder.line.setVisibility(View.GONE);
            // Layout position minus one skips the header: row 1 reads data[0], row 5 reads
            // data[4].
            TeamMiningDataResult myMiningResult = data.get(holder.getLayoutPosition() - 1);
            // A null clearing date falls back to "0", giving epoch time zero; the value must be
            // numeric text or new Long throws.
            holder.tvDate.setText(DateUtil.formatMonthDay(new Long(StringUtil.valueOrDefault(myMiningResult.getClearingDate(),"0"))));
            // The team amount is truncated, not rounded, to two places, so 12.349 shows as "12.34
            // FF".
            holder.tvNumber.setText(myMiningResult.getTeamIncoming().setScale(2,RoundingMode.DOWN)+" FF");

            // Even rows get the tinted colour and odd rows white, so row 1 is white and row 2
            // tinted.
            if (holder.getLayoutPosition() % 2 == 0){
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.mining_item_bg_color));
            }else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (data == null){
            return 0;
        }
        // A null list yields no rows, not even the header; an empty list yields only the header.
        return data.size() + 1;
    }

    @Override
    public MiningHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as UserMiningAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_mining, parent, false);
        return new MiningHolder(view);
    }

    class MiningHolder extends RecyclerView.ViewHolder {
        TextView tvDate;

        TextView tvNumber;

        View line;

        public MiningHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
