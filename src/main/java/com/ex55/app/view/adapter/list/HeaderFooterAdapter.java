/*
 * Wraps another RecyclerView adapter and lays its rows out between header views and footer views,
 * followed by one load-more row at the very end. Positions run headers, inner rows, footers, then
 * load-more; with 1 header, 3 inner rows and 1 footer the count is 6, position 0 is the header, 1
 * to 3 are inner rows 0 to 2, 4 is the footer and 5 is load-more. View types pick which holder is
 * built, and setLoadState redraws the load-more row.
 */
package com.ex55.app.view.adapter.list;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ex55.app.R;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SparseArrayCompat<View> headers = new SparseArrayCompat<>();

    private SparseArrayCompat<View> footers = new SparseArrayCompat<>();

    private RecyclerView.Adapter innerAdapter; // 这个是原始包装的 Adapter

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    /**
     * Also true for the last, load-more position, so callers test for load-more before this.
     */
    private boolean isFooterPosition(int pos) {
        return pos >= getHeaderCount() + getInnerItemCount();
    }

    private boolean isHeaderPosition(int pos) {
        return pos < getHeaderCount();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the load-more row, present even when the inner adapter is empty.
        return getHeaderCount() + getInnerItemCount() + getFooterCount() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        int i = getItemCount() - 1;
        // 有header的情况，返回header在该位置的key作为viewType
        if (isHeaderPosition(position)) {
            // Header position p uses the p-th key of headers, which onCreateViewHolder maps back
            // to that header's view.
            return headers.keyAt(position);
        }
        // 如果当前ViewHolder在加载更多的位置，则返回加载更多布局的type
        if (position == getItemCount() - 1) {
            return 250000;
        }
        if (!isFooterPosition(position)) {
            // Inner rows use their outer position as view type, and onCreateViewHolder passes that
            // value unchanged to the inner adapter.
            return position;
        } else {
            // footer按其在footers中的索引取key
            return footers.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed if a GridLayoutManager is already set when the adapter
        // attaches.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new HeaderFooterSpanLookup(HeaderFooterAdapter.this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //如果是header类型则直接return 否则调position-getHeaderCount() 计算正确的位置
        if (isHeaderPosition(position)) {
            return;
        }
        // Checked before the footer test, because the load-more position also counts as a footer
        // position.
        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder moreViewHolder = (LoadMoreViewHolder) holder;
            switch (loadState) {
                case stateLoading://正在加载
                    moreViewHolder.progressBar.setVisibility(View.VISIBLE);
                    moreViewHolder.loadingText.setVisibility(View.VISIBLE);
                    moreViewHolder.endLayout.setVisibility(View.GONE);

                    break;
                case stateIdle:
                    moreViewHolder.progressBar.setVisibility(View.INVISIBLE);
                    moreViewHolder.loadingText.setVisibility(View.INVISIBLE);
                    moreViewHolder.endLayout.setVisibility(View.GONE);
                    break;
                case stateEnd:
                    moreViewHolder.progressBar.setVisibility(View.GONE);
                    moreViewHolder.loadingText.setVisibility(View.GONE);
                    moreViewHolder.endLayout.setVisibility(View.VISIBLE);
                    // The item view stays visible so the end layout is shown.
                    moreViewHolder.itemView.setVisibility(View.VISIBLE);
                    break;
            }
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // Shifts by the header count so the inner adapter sees its own indices, 0 for the first
        // inner row.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //判断是否为header和footer view
        int adapterCount = getInnerItemCount();
        // Header and footer keys are checked first, so a view type matching one of their keys
        // always builds that fixed view.
        if (headers.get(viewType) != null) {
            return new FixedViewHolder(headers.get(viewType));
        } else if (footers.get(viewType) != null) {
            return new FixedViewHolder(footers.get(viewType));
        }
        //加载更多的视图类型
        if (viewType == 250000) {
            // LoadMoreViewHolder expects pb_loading, tv_loading and ll_end inside this layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new LoadMoreViewHolder(view);
        }
        //其余类型交给原始 Adapter 创建
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the progress bar, loading text and end layout of the load-more row, which
     * onBindViewHolder toggles by loadState.
     */
    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView loadingText;
        LinearLayout endLayout;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            loadingText = (TextView) itemView.findViewById(R.id.tv_loading);
            endLayout = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * 加载更多的三种状态
     */
    public final int stateLoading = 1;
    public final int stateIdle = 2;
    public final int stateEnd = 3;
    /**
     * Starts idle, so the load-more row stays blank until setLoadState changes it.
     */
    private int loadState = stateIdle;

    final int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public int getFooterCount() {
        return footers.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Rebinds every row, not only the load-more row, so the new state shows at once.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    private class FixedViewHolder extends RecyclerView.ViewHolder {

        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

}
