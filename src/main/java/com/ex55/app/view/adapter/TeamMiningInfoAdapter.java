/*
 * Lists invited team members under a header row. The item count is the data size plus one, and
 * each data row shows the member's phone or email, an invite action text coloured by whether the
 * member counts as effective, and an alternating background. Taps on the action text go to a
 * MiningHolderClickListener built with this adapter and the holder, which can reach the listener
 * field.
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
import com.ex55.app.model.entity.res.TeamMiningInfoDataResult;

import java.util.List;

public class TeamMiningInfoAdapter extends RecyclerView.Adapter<TeamMiningInfoAdapter.MiningHolder> {
    private Context context;
    /**
     * Package-private so row click listeners in this package can read it; it is null until
     * setListener is called.
     */
    OnItemClickListener listener;

    private List<TeamMiningInfoDataResult> data;

    public TeamMiningInfoAdapter(Context context, List<TeamMiningInfoDataResult> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (data == null){
            return 0;
        }
        // A null list gives zero rows; an empty list gives only the header.
        return data.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull MiningHolder holder, int position) {
        // position 0 is the header row
        if (position == 0){
            // The header fills only the account and action titles; tvDate is not set here.
            holder.tvAccount.setText(context.getString(R.string.MiningInviteAccount));
            holder.tvHandle.setText(context.getString(R.string.MiningAction));
        }else {
            holder.line.setVisibility(View.GONE);
            // Layout position minus one skips the header, so row 3 reads data[2].
            TeamMiningInfoDataResult myMiningResult = data.get(holder.getLayoutPosition() - 1);
            // Phone is preferred, and email is shown only when phone is null, so an empty phone
            // string is still displayed.
            if (myMiningResult.getProfilePhone() != null){
                holder.tvAccount.setText(myMiningResult.getProfilePhone());
            }else {
                holder.tvAccount.setText(myMiningResult.getProfileEmail());
            }

            holder.tvHandle.setText(context.getString(R.string.MiningInviteNow));
            // Every row shows the same invite text; only its colour depends on the effective flag.
            if (myMiningResult.isEffective()){
                holder.tvHandle.setTextColor(context.getResources().getColor(R.color.main_footer_text));
            }else {
                holder.tvHandle.setTextColor(context.getResources().getColor(R.color.mining_tip_color));
            }
            // Even rows are tinted and odd rows white, so the first data row is white.
            if (holder.getLayoutPosition() % 2 == 0){
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.mining_item_bg_color));
            }else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // A new listener is attached on each bind, replacing the one left from the holder's
            // previous use.
            holder.tvHandle.setOnClickListener(new MiningHolderClickListener(this, holder));
        }
    }

    @Override
    public MiningHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_mining_info, parent, false);
        return new MiningHolder(view);
    }

    class MiningHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvAccount;
        TextView tvHandle;
        View line;

        public MiningHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
