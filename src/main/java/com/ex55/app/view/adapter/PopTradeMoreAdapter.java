/*
 * Fills a popup menu list from MoreMenuResult items: each row shows a title and, when present, an
 * icon, and a tap on the row goes to a TradeMoreClickListener made with this adapter and the row
 * position. The menu listener and a position value are supplied together through setListener and
 * kept on the adapter, where row listeners can read them.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.view.adapter.list.BaseListAdapter;

public class PopTradeMoreAdapter extends BaseListAdapter<MoreMenuResult, RecyclerView.ViewHolder> {
    OnMoreMenuListener listener;
    /**
     * Set only through setListener; it is separate from the per-row position passed to
     * fillViewHolder.
     */
    int position;

    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pop_trade_list, parent, false);
        return new VH(itemView);
    }

    @Override
    public void fillViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            VH vh = (VH) holder;
            MoreMenuResult moreMenuResult = items.get(position);
            vh.tvContent.setText(moreMenuResult.getTitleName());
            // With an icon the title is centred vertically beside it; without one the icon is
            // hidden and the title centred both ways. Both branches set gravity and visibility
            // because holders are reused across rows.
            if (moreMenuResult.getImageResource() != null) {
                vh.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                vh.ivTradeListItem.setVisibility(View.VISIBLE);
                vh.ivTradeListItem.setBackground(moreMenuResult.getImageResource());
            } else {
                vh.ivTradeListItem.setVisibility(View.GONE);
                vh.tvContent.setGravity(Gravity.CENTER);
            }
            vh.llTradeMore.setOnClickListener(new TradeMoreClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvContent;

        ImageView ivTradeListItem;
        LinearLayout llTradeMore;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnMoreMenuListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public interface OnMoreMenuListener {
        /**
         * Receives two indices, page and item, for a chosen entry; close is a separate callback.
         */
        void onMenuItemClick(int page, int item);

        void close();
    }

}
