/*
 * Lists the user's favorite symbols in a RecyclerView under a sort header and checks the login
 * state every three seconds. showFavorites takes the list, switches between the list and the
 * no-data view, sorts the list by the header's current mode, and refreshes the adapter. The
 * adapter's rows read the favorites field on every bind. initView must run before bindListeners,
 * because it creates the header and the adapter. onInitData starts the timer and onDestroy cancels
 * it; each tick calls checkLogin, whose result goes to FavoritesTokenCallback.
 */
package com.ex55.app.view.fragment.site;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.view.widget.MarketSortTopView;
import com.facebook.drawee.view.SimpleDraweeView;

import charting.kline.core.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FavoritesMarketsFragment extends BaseFragment {
    Context context;
    LinearLayout llNoDataViewFavorites;
    RecyclerView recyclerView;
    SwipeRefreshLayout srlHaveDataFavorites;

    TextView tvAddFavorites;
    FrameLayout flFavoritesTitle;
    MarketSortTopView sortView;


    private String quoteAsset;
    /**
     * Holds a placeholder until showFavorites copies in the header's mode.
     */
    int sortType = -2;
    /**
     * Starts empty so getItemCount works before data arrives. showFavorites ignores null and
     * otherwise stores the caller's list itself.
     */
    List<SymbolInfoListResult> favorites = new ArrayList<>();



    MarketsAdapter adapter;
    // 刷新定时器
    private CountDownTimer refreshTimer = new CountDownTimer(259200000L, 3000L) {
        // The timer runs for 259200000 ms (72 hours) and ticks every 3000 ms, so the login is
        // checked about every three seconds.
        @Override
        public void onTick(long millisUntilFinished) {
            checkLogin();
        }

        // On expiry one last check runs, and the timer is not restarted.
        @Override
        public void onFinish() {
            this.onTick(0);
        }
    };

    public static FavoritesMarketsFragment newInstance(String param1) {
        FavoritesMarketsFragment fragment = new FavoritesMarketsFragment();
        Bundle args = new Bundle();
        args.putString("quoteAsset", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
    }

    @Override
    protected void bindListeners() {
        // The header gets the list reference held now. showFavorites later replaces the field and
        // passes the new list through setSymbols.
        sortView.setData(this.favorites, new FavoritesListCallback(this));
        srlHaveDataFavorites.setOnRefreshListener(new FavoritesRefreshListener(this));
        tvAddFavorites.setOnClickListener(new SsoLoginClickListener(this));

    }

    @Override
    protected void initView() {
        this.context = FavoritesMarketsFragment.this.getContext();
        // Reads the value that newInstance stored under "quoteAsset".
        this.quoteAsset = getArguments().getString("quoteAsset");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new MarketsAdapter();
        recyclerView.setAdapter(this.adapter);
        // The header is built in code, not bound from the layout, and placed inside
        // flFavoritesTitle.
        sortView = new MarketSortTopView(context, false);
        flFavoritesTitle.addView(sortView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_favorites;
    }

    /**
     * 展示自选数据
     */
    public void showFavorites(List<SymbolInfoListResult> symbolsAll){
        // Null input changes nothing. A non-empty list is shown and sorted; an empty list hides
        // the header and the list and shows the no-data view. Exceptions are printed and
        // swallowed, which can leave the visibility half switched.
        try {
            if (symbolsAll != null){
                this.favorites = new ArrayList<>();
                this.favorites = symbolsAll;
                if (this.favorites.size() > 0){
                    flFavoritesTitle.setVisibility(View.VISIBLE);
                    llNoDataViewFavorites.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    sortView.setSymbols(favorites);
                    sortType = sortView.getSortType();
                    com.ex55.app.util.ListSorter.sortByMode(this.favorites, sortType);

                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }

                }else{
                    flFavoritesTitle.setVisibility(View.GONE);

                    llNoDataViewFavorites.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
            }

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onInitData() {
        refreshTimer.start();
    }

    /*
      判断登录
     */
    final void checkLogin() {
        // Runs on every timer tick, with the context saved in initView.
        TradeBizApi.getInstance().checkSSOToken(this.context, new FavoritesTokenCallback(this));
    }

    class MarketsAdapter extends RecyclerView.Adapter<MarketsAdapter.MarketHolder> {
        final FavoritesMarketsFragment fragment = FavoritesMarketsFragment.this;
        private int scale;
        public MarketsAdapter() {
            super();
        }
        /**
         * Context.getDrawable(int) needs API 21, which is why the annotation is there. The price
         * text and background are reset first so a recycled row does not keep the previous
         * symbol's values. Name, pair label and logo are written only when present, so they may
         * still show an earlier row's content. Any exception stops this row's binding and is
         * printed.
         */
        @SuppressLint("SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onBindViewHolder(@NonNull MarketHolder holder, int position) {
            try {
                holder.tvCurrencyPrice.setText("--");
                //精度

                scale = LocalSp.getInstance(context).getMarketPriceSize(favorites.get(position).getSymbol()).scale();
                holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                if(favorites.get(position).getBaseAsset() != null) {
                    holder.tvName.setText(favorites.get(position).getBaseAsset());
                }
                if(favorites.get(position).getQuoteAsset() != null) {
                    holder.tvNameBase.setText("/" + favorites.get(position).getQuoteAsset());
                }
                if(favorites.get(position).getVolume() != null) {
                    holder.tvVol.setText(NumberUtils.format(favorites.get(position).getVolume(), 1));
                }else{
                    holder.tvVol.setText("--");
                }
                if(favorites.get(position).getLast() != null) {
                    // For example, 1.2500 shows as "1.25", and toPlainString shows 100 as "100"
                    // rather than "1E+2".
                    holder.tvPrice.setText(favorites.get(position).getLast().stripTrailingZeros().toPlainString());

                    holder.tvCurrencyPrice.setText("≈ " + CurrencyConverter.convert(context,favorites.get(position).getQuoteAsset(),favorites.get(position).getLast(),scale) + " " + LocalSp.getInstance(context).getCurrencyType());
                }else{
                    holder.tvPrice.setText("--");
                    holder.tvPriceCNY.setText("--");
                    holder.tvCurrencyPrice.setText("--");
                }

                BigDecimal ratio = favorites.get(position).getPercent();
                if(ratio != null) {
                    // The stored ratio is a fraction. For example, 0.100000 becomes 10.00 and
                    // shows "+10.00%", while -0.012345 becomes -1.2345 and rounds HALF_UP to
                    // "-1.23%".
                    BigDecimal percent = ratio.multiply(new BigDecimal(100));

                    holder.tvChange.setText(percent.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");

                    // When the start-color setting equals AppConstants.colorError, rises get the
                    // red background and falls get green; otherwise the colors swap. Only rises
                    // get a "+" prefix, and zero stays neutral.
                    if (LocalSp.getInstance(context).getBeginColor() == AppConstants.colorError){
                        if (percent.doubleValue() > 0) {
                            holder.tvChange.setText("+" + holder.tvChange.getText());
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                        } else if (percent.doubleValue() < 0) {
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                        } else {
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                        }
                    }else {
                        if (percent.doubleValue() > 0) {
                            holder.tvChange.setText("+" + holder.tvChange.getText());
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                        } else if (percent.doubleValue() < 0) {
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                        } else {
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                        }
                    }

                }else{
                    // With no ratio, the neutral background set at the start stays.
                    holder.tvChange.setText("--");
                }


                if (!TextUtils.isEmpty(favorites.get(position).getBaseAsset())) {
                    holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(context, favorites.get(position).getBaseAsset()));
                }
                // The listener captures the position at bind time.
                holder.quoteInfoItem.setOnClickListener(new MarketItemClickListener(this, position));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reads the field directly, so the count follows the list passed to the last
            // showFavorites call.
            return favorites.size();
        }

        @NonNull
        @Override
        public MarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_markets, parent, false);
            MarketHolder holder = new MarketHolder(view);
            return holder;
        }

        /**
         * ButterKnife.bind fills these fields in the constructor.
         */
        public class MarketHolder extends RecyclerView.ViewHolder {
            LinearLayout quoteInfoItem;
            TextView tvName;
            TextView tvNameBase;
            TextView tvVol;
            TextView tvPrice;
            TextView tvPriceCNY;
            TextView tvCurrencyPrice;
            TextView tvChange;
            LinearLayout llChangeTxt;
            SimpleDraweeView sdvLogo;

            public MarketHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
