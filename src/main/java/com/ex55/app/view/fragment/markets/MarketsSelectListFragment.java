/*
 * Lists the markets that trade against one quote asset, sortable through a header view, with
 * updates throttled. newInstance stores the quote asset, and initView reads it and builds the
 * list, the adapter and a MarketSortTopView. bindListeners hooks up a scroll listener and the sort
 * callback. onInitData requests the market list from LocalSp through MarketsSelectDataCallback,
 * and updateSymbols filters, sorts and redraws whatever list it is handed. updateSymbols skips its
 * work while updating or paused is set, during layout, or once the refresh budget is used up.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ListSorter;
import com.ex55.app.view.widget.MarketSortTopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MarketsSelectListFragment extends BaseFragment {
    RecyclerView recyclerView;
    FrameLayout flMarketSortTitle;
    Context context;
    private String quoteAsset;
    MarketsSelectAdapter adapter;
    /**
     * Replaced by a new list on every accepted update, and the adapter always reads the current
     * one.
     */
    List<SymbolInfoListResult> symbols = new ArrayList<>();
    /**
     * Last sort mode read from sortView and passed to ListSorter.
     */
    int sortType = 0;
    MarketSortTopView sortView;

    /**
     * updateSymbols checks these package-private flags to drop updates. This class reads them but
     * never sets them.
     */
    boolean updating;               //数据正在更新
    boolean paused;                 //暂停状态
    /**
     * Together with updateCount this throttles updateSymbols. Once updateCount reaches
     * AppConstants.pageSize, an update is accepted only if more than AppConstants.timeoutMillis
     * have passed since the last accepted one.
     */
    private long lastUpdateTime;    //最后更新的时间戳
    private int updateCount;        //记录刷新的次数

    private void loadMarkets() {
        // The reply comes back through MarketsSelectDataCallback, which is given this fragment.
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsSelectDataCallback(this));
    }

    public static MarketsSelectListFragment newInstance(String quoteAsset) {
        Bundle args = new Bundle();
        args.putString("quoteAsset", quoteAsset);
        MarketsSelectListFragment fragment = new MarketsSelectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ------------------------------生命周期回调 start--------------------------------

    @Override
    protected void onInitData() {
        loadMarkets();
    }

    @Override
    public void onResume() {
        super.onResume();

        this.updateCount = 0;   //恢复显示时，重置刷新计数
    }

    @Override
    protected void bindListeners() {
        // Needs initView to have run first, because sortView is created there. setData receives
        // the list held at this moment.
        recyclerView.addOnScrollListener(new MarketsScrollListener(this));
        sortView.setData(symbols, new SymbolListCallback(this));


    }
    // ------------------------------生命周期回调 end----------------------------------

    @Override
    protected void initView() {
        // The count starts from zero at the first view setup as well as on each resume.
        this.updateCount = 0;

        context = getContext();
        quoteAsset = getArguments().getString("quoteAsset");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MarketsSelectAdapter();
        recyclerView.setAdapter(adapter);
        // The sort header is built in code and added to the title container rather than inflated
        // with the layout.
        sortView = new MarketSortTopView(getContext(), true);

        flMarketSortTitle.addView(sortView);

    }



    public void updateSymbols(List<SymbolInfoListResult> marketList) {
        try {
            //如果项目在进行更新或布局计算时跳过更新，如果当前是dragging，则允许重绘
            if (updating || (recyclerView.isComputingLayout() && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING)) {
                return;
            }
            if (marketList == null) {
                return;
            }
            //如果界面isPause时也不让更新
            if (paused) {
                return;
            }

            // Example: with updateCount at pageSize and the last accepted update 100 ms ago, the
            // update is dropped if timeoutMillis is at least 100. Otherwise it passes and the
            // count stays at pageSize.
            if (updateCount == AppConstants.pageSize && SystemClock.elapsedRealtime() - lastUpdateTime <= AppConstants.timeoutMillis) {
                //如果次数已达到上限，在此时间间隔内都跳过处理
                return;
            } else {
                // Below the cap, each accepted update raises the count by one, and at the cap it
                // stays there.
                if (updateCount != AppConstants.pageSize)
                    ++updateCount;
            }

            // elapsedRealtime is a monotonic clock, so wall-clock changes do not affect the
            // throttle.
            lastUpdateTime = SystemClock.elapsedRealtime();
            //否则更新当前时间戳和计数器+1

            this.symbols = new ArrayList<>();

            // Keeps only the entries whose quote asset equals this fragment's quoteAsset, calling
            // equals on each entry's value.
            for (int i = 0; i < marketList.size(); i++) {
                if (marketList.get(i).getQuoteAsset().equals(quoteAsset)) {
                    this.symbols.add(marketList.get(i));
                }
            }

            if (symbols != null && symbols.size() > 0) {
                if (sortView != null) {
                    // The sort view is told about the new list each time because symbols is
                    // replaced. It then reports its current mode, and ListSorter reorders the list
                    // in place with that mode.
                    sortView.setSymbols(symbols);
                    sortType = sortView.getSortType();
                    ListSorter.sortByMode(symbols, sortType);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (adapter != null) {
                // An empty filter result still notifies the adapter, so the list is cleared on
                // screen.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed: nothing is rethrown and no redraw is
            // requested.
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_info;
    }


    public class MarketsSelectAdapter extends RecyclerView.Adapter<MarketsSelectAdapter.GainersHolder> {
        final MarketsSelectListFragment fragment = MarketsSelectListFragment.this;

        @Override
        public GainersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null root, no layout parameters from the RecyclerView are applied to the
            // row's root.
            View view = LayoutInflater.from(context).inflate(R.layout.item_markets_select, null);
            return new GainersHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(MarketsSelectAdapter.GainersHolder holder, int position) {
            // Returns early for a null list or a null entry at this position.
            if (symbols == null || symbols.get(position) == null) {
                return;
            }
            int i = holder.getLayoutPosition();
            SymbolInfoListResult symbolInfo = symbols.get(i);
            // Base and quote are joined without a separator, forming the key for the price-scale
            // lookup and the click listener.
            String symbol = symbolInfo.getBaseAsset() + symbolInfo.getQuoteAsset();
            // The scale of the stored price size sets the decimals: 0.001 gives 3, so a price of
            // 2.34567 shows as 2.346.
            int priceTickSize = LocalSp.getInstance(context).getMarketPriceSize(symbol).scale();

            //   交易代码
            holder.tvName.setText(symbolInfo.getBaseAsset() + "/" + symbolInfo.getQuoteAsset());
            //   当前价格
            if (symbolInfo.getLast() != null && !symbolInfo.getLast().equals(new BigDecimal("0"))) {
                // BigDecimal.equals also compares scale, so only a zero of scale 0 shows "--",
                // while a zero written as 0.00 is formatted normally.
                holder.tvPrice.setText(symbolInfo.getLast().setScale(priceTickSize, BigDecimal.ROUND_HALF_UP).toPlainString());

            } else {
                holder.tvPrice.setText("--");
            }

            //   涨跌幅
            BigDecimal percent = symbolInfo.getPercent();
            // The same scale-sensitive zero test applies here. A percent of 0.00 enters this
            // branch and reaches the neutral-color case below with the text "0.00%".
            if (percent != null && !percent.equals(new BigDecimal("0"))) {
                BigDecimal multiply = percent.multiply(new BigDecimal(100));
                holder.tvChange.setText(multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");

                if (multiply.doubleValue() > 0) {
                    holder.tvChange.setText("+" + holder.tvChange.getText());
                    // Rises and falls use the begin and end colors stored in LocalSp, and only
                    // rises get a plus sign.
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getBeginColor());
                } else if (multiply.doubleValue() < 0) {
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getEndColor());
                } else {
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getDefaultColor());
                }
            } else {
                holder.tvChange.setText("--");
            }
            // The click listener gets the adapter, the joined symbol and the whole entry.
            holder.quoteInfoItem.setOnClickListener(new MarketItemClickListener2(this, symbol, symbolInfo));
        }

        @Override
        public int getItemCount() {
            // There is no cap here, so every filtered entry is shown.
            return symbols.size();
        }

        class GainersHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvPrice;
            TextView tvChange;
            LinearLayout quoteInfoItem;

            public GainersHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills these fields through the GainersHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
