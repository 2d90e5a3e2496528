/*
 * Shows the user's favourite trading pairs in a sortable list, with price and change on each row.
 * newInstance puts the quote asset into the arguments, and initView reads it back and builds the
 * list and the sort header. onInitData starts a repeating timer, which lives until onDestroy
 * cancels it. New data arrives through updateSymbols, which switches between the list and the
 * empty view, sorts by the header's current mode and asks the adapter to redraw. The adapter
 * always reads the fragment's symbols field, so replacing that reference is what changes the rows.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ListSorter;
import com.ex55.app.view.widget.MarketSortTopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自选交易对列表
 */

public class MarketsFavoritesSelectListFragment extends BaseFragment {

    // 计时3天，每3秒触发一次
    private CountDownTimer refreshTimer = new RefreshCountDownTimer(this, 259200000L, 3000L);

    Context context;
    MarketsSelectAdapter adapter;
    private String quoteAsset;
    private List<SymbolInfoListResult> cachedSymbols = new ArrayList<>();
    int sortType = -2;
    MarketSortTopView sortTopView;

    public static MarketsFavoritesSelectListFragment newInstance(String quoteAsset) {

        Bundle args = new Bundle();
        args.putString("quoteAsset", quoteAsset);
        MarketsFavoritesSelectListFragment fragment = new MarketsFavoritesSelectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_favorites;
    }

    @Override
    protected void bindListeners() {
        srlHaveDataFavorites.setOnRefreshListener(new FavoritesRefreshListener(this));
        tvAddFavorites.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void initView() {
        context = getContext();
        quoteAsset = getArguments().getString("quoteAsset");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MarketsSelectAdapter();
        recyclerView.setAdapter(adapter);
        //创建顶部TopView
        sortTopView = new MarketSortTopView(getContext(), false);
        flFavoritesTitle.addView(sortTopView);
        // The header gets the initial empty list here, and updateSymbols hands it each later list
        // through setSymbols.
        sortTopView.setData(symbols, new FavoritesSelectCallback(this));
    }


    @Override
    protected void onInitData() {
        refreshTimer.start();
    }

    List<SymbolInfoListResult> symbols = new ArrayList<>();

    /**
     * Touches the bound views and the header, so if it is called before initView has run, the
     * resulting exception is caught and printed rather than thrown. A null list is ignored. An
     * empty list hides the header and the rows and shows the no-data view, and the previously
     * stored list is kept.
     */
    public void updateSymbols(List<SymbolInfoListResult> symbols) {
        if (symbols == null) return;
        try {
            if (symbols != null && symbols.size() > 0) {
                flFavoritesTitle.setVisibility(View.VISIBLE);
                llNoDataViewFavorites.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The header receives the list first, and the sort mode is read back from it
                // afterwards, so the order follows whatever mode the header holds at this moment.
                sortTopView.setSymbols(symbols);
                sortType = sortTopView.getSortType();
                // ListSorter gets the same list object that is stored next, so any reordering it
                // does is what the adapter shows.
                ListSorter.sortByMode(symbols, sortType);
                this.symbols = symbols;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                flFavoritesTitle.setVisibility(View.GONE);
                llNoDataViewFavorites.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds one row per entry of the fragment's symbols field. getItemCount reads the same field,
     * so the row count always matches the current list.
     */
    public class MarketsSelectAdapter extends RecyclerView.Adapter<MarketsSelectAdapter.GainersHolder> {
        final MarketsFavoritesSelectListFragment fragment = MarketsFavoritesSelectListFragment.this;


        @RequiresApi(21)
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(GainersHolder holder, int position) {
            if (symbols == null || symbols.get(holder.getLayoutPosition()) == null) {
                return;
            }
            int i = holder.getLayoutPosition();
            SymbolInfoListResult symbolInfoListResult = symbols.get(i);

            String symbol = symbolInfoListResult.getBaseAsset() + symbolInfoListResult.getQuoteAsset();
            // Price digits come from the scale of the stored price size for the pair key, which is
            // base plus quote with no separator. A size of 0.01 has scale 2, so a last price of
            // 123.456 shows as 123.46.
            int pricePrecision = LocalSp.getInstance(context).getMarketPriceSize(symbol).scale();
            holder.tvName.setText(symbolInfoListResult.getBaseAsset() + "/" + symbolInfoListResult.getQuoteAsset());

            // BigDecimal.equals also compares scale, so only a zero written with scale 0 shows
            // "--". A value such as 0.00 is formatted and reaches the default-colour branch below.
            if (symbolInfoListResult.getLast() != null && !symbolInfoListResult.getLast().equals(new BigDecimal("0"))) {
                holder.tvPrice.setText(symbolInfoListResult.getLast().setScale(pricePrecision, BigDecimal.ROUND_HALF_UP).toPlainString());
            } else {
                holder.tvPrice.setText("--");
            }
            BigDecimal percent = symbolInfoListResult.getPercent();
            if (percent != null && !percent.equals(new BigDecimal("0"))) {
                // The percent is stored as a fraction. For example, 0.0123 becomes 1.2300 and is
                // rounded to "1.23%". Being positive, it then gets a leading "+" and the begin
                // colour. A negative value keeps its own minus sign and gets the end colour.
                percent = percent.multiply(new BigDecimal(100));
                holder.tvChange.setText(percent.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                if (percent.doubleValue() > 0) {
                    holder.tvChange.setText("+" + holder.tvChange.getText());
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getBeginColor());
                } else if (percent.doubleValue() < 0) {
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getEndColor());
                } else {
                    holder.tvChange.setTextColor(LocalSp.getInstance(context).getDefaultColor());
                }

            } else {
                holder.tvChange.setText("--");
            }


            // A new listener is set on every bind, so a recycled row reports the pair it currently
            // shows.
            holder.quoteInfoItem.setOnClickListener(new MarketItemClickListener3(this, symbol, symbolInfoListResult));
        }

        @Override
        public int getItemCount() {
            return symbols.size();
        }

        @Override
        public GainersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_markets_select, null);
            GainersHolder gainersHolder = new GainersHolder(view);
            return gainersHolder;
        }

        class GainersHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvPrice;
            TextView tvChange;
            LinearLayout quoteInfoItem;

            public GainersHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    final void checkSsoToken() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new TokenCheckCallback(this));
    }


    /**
     * These five views are assigned by MarketsFavoritesSelectListFragment_ViewBinding and stay
     * null until it runs.
     */
    LinearLayout llNoDataViewFavorites;
    FrameLayout flFavoritesTitle;
    RecyclerView recyclerView;
    TextView tvAddFavorites;
    SwipeRefreshLayout srlHaveDataFavorites;
}
