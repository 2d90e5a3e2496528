/*
 * Shows market rows for one quote asset and one site type. newInstance stores both in the
 * arguments; initView reads them and sets up the list, adapter and sort header. onInitData starts
 * a timer that onDestroy cancels. updateList filters full market lists into symbols, lets the sort
 * header's mode reorder them in place and asks the adapter to redraw. The adapter reads the
 * fragment's symbols field directly, and updateList throttles itself through updateCount and
 * lastUpdateTime, which onResume resets.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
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
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ListSorter;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.view.widget.MarketSortTopView;
import com.facebook.drawee.view.SimpleDraweeView;

import charting.kline.core.utils.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MarketsListInfoFragment extends BaseFragment {
    Context context;
    String quoteAsset;
    /**
     * updateList drops incoming lists while refreshing, paused or detached is true.
     */
    boolean refreshing;
    boolean paused;
    boolean detached;
    RecyclerView recyclerView;
    /**
     * Current filtered and sorted rows. updateList replaces this list with a new one instead of
     * editing it, and the adapter reads the field on every call.
     */
    List<SymbolInfoListResult> symbols = new ArrayList<>();
    /**
     * Built with a reference to this fragment; started in onInitData and cancelled in onDestroy.
     */
    private CountDownTimer refreshTimer = new RefreshTimer(this, 259200000L, 3000L);
    private String siteType;
    FrameLayout flMarketSortTitle;
    MarketsAdapter adapter;
    MarketSortTopView sortView;
    int sortType = 0;
    /**
     * Counts accepted updates since the last resume, up to AppConstants.pageSize. Once it reaches
     * that value, an update is accepted only if more than AppConstants.timeoutMillis has passed
     * since lastUpdateTime.
     */
    private int updateCount;

    /**
     * Taken from SystemClock.elapsedRealtime, so the throttle does not shift when the wall clock
     * changes.
     */
    private long lastUpdateTime;
    /**
     * Both values go into the fragment arguments, which initView reads. A fragment created without
     * them makes initView fail when it reads getArguments.
     */
    public static MarketsListInfoFragment newInstance(String quoteAsset, String siteType) {
        Bundle args = new Bundle();
        args.putString("quoteAsset",quoteAsset);
        args.putString("siteType",siteType);
        MarketsListInfoFragment fragment = new MarketsListInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen lets the next pageSize updates through without waiting on the
        // time throttle.
        updateCount=0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep firing after the fragment is destroyed.
        refreshTimer.cancel();
    }

    @Override
    protected void initView() {
        updateCount = 0;
        // recyclerView and flMarketSortTitle must already be bound from the layout here, or the
        // calls below throw NullPointerException.
        context = getContext();
        this.quoteAsset = getArguments().getString("quoteAsset");
        siteType = getArguments().getString("siteType");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MarketsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MarketsScrollListener2(this));
        // The sort header receives the initial symbols list; later lists reach it through
        // setSymbols in updateList.
        sortView = new MarketSortTopView(getContext(), true);
        flMarketSortTitle.addView(sortView);
        sortView.setData(symbols, new MarketsListCallback(this));
    }


    final void requestMarkets(){
        // Fetches markets through LocalSp and reports to a callback that holds this fragment.
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsListRefreshCallback(this));
    }
    @Override
    protected void onInitData() {
        refreshTimer.start();

    }

    @Override
    protected void onVisibleChanged() {

    }

    class MarketsAdapter extends RecyclerView.Adapter<MarketsAdapter.MarketHolder>{
        /**
         * Shared by all rows and overwritten on every bind, so it only holds the scale of the row
         * being bound.
         */
        private int priceScale;

        final MarketsListInfoFragment listFragment = MarketsListInfoFragment.this;

        public MarketsAdapter() {}

        /**
         * Fills one row from symbols; RequiresApi covers context.getDrawable. Because holders are
         * reused, the converted price is reset to "--" and the change background to neutral before
         * the branches set them. Any exception is printed, and the row keeps whatever was set up
         * to that point.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(MarketHolder holder, int position) {
            try {
                // The holder's current layout position replaces the passed position, so the
                // symbols entry read matches where this holder sits.
                position = holder.getLayoutPosition();
                SymbolInfoListResult sil = symbols.get(position);
                String baseAsset = sil.getBaseAsset();
                if (baseAsset!=null)
                    holder.tvName.setText(baseAsset);
                if (sil.getQuoteAsset()!=null)
                    holder.tvNameBase.setText("/"+sil.getQuoteAsset());
                // Listeners are replaced on each bind so they carry this row's base asset.
                holder.quoteInfoItem.setOnClickListener(new MarketItemClickListener(this, baseAsset));
                holder.quoteInfoItem.setOnTouchListener(new MarketItemTouchListener(this, baseAsset));
                holder.tvCurrencyPrice.setText("--");
                // Without a tick size, prices are shown with 8 decimals
                priceScale = sil.getPriceTickSize()==null? new BigDecimal("0.00000001").scale() : sil.getPriceTickSize().scale();
                holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                if (sil.getVolume()!=null) {
                    holder.tvVol.setText(NumberUtils.format(sil.getVolume(), 1));
                }else
                    holder.tvVol.setText("--");
                if (sil.getLast()!=null) {
                    // Example: a tick size of 0.01 gives scale 2, so a last price of 123.456 shows
                    // as 123.46 under HALF_UP rounding.
                    holder.tvPrice.setText(sil.getLast().setScale(priceScale, RoundingMode.HALF_UP).toPlainString());
                    holder.tvCurrencyPrice.setText("≈ "+ CurrencyConverter.convert(context, sil.getQuoteAsset(), sil.getLast(), priceScale)+" "+LocalSp.getInstance(context).getCurrencyType());
                } else {
                    holder.tvPrice.setText("--");
                    holder.tvPriceCNY.setText("--");
                    holder.tvCurrencyPrice.setText("--");
                }
                // The percent is a fraction: 0.0123 times 100 is 1.23, shown as "+1.23%". A
                // negative value keeps its own minus sign and gets no prefix.
                BigDecimal percent = sil.getPercent();
                if (percent!=null){
                    percent  = percent.multiply(new BigDecimal(100));
                    holder.tvChange.setText(percent.setScale(2, RoundingMode.HALF_UP).toPlainString()+"%");
                    // When the stored begin color equals AppConstants.colorError, rises are red
                    // and falls green; otherwise rises are green and falls red. Zero shows the
                    // neutral background either way.
                    if (LocalSp.getInstance(context).getBeginColor()==AppConstants.colorError){
                        if (percent.doubleValue()>0){
                            holder.tvChange.setText("+"+holder.tvChange.getText());
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                        }else
                        if (percent.doubleValue()<0){
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                        }else{
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                        }
                    }else {
                        if (percent.doubleValue()>0){
                            holder.tvChange.setText("+"+holder.tvChange.getText());
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                        }else
                        if (percent.doubleValue()<0){
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                        }else{
                            holder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                        }
                    }
                }else
                    holder.tvChange.setText("--");
                if (!TextUtils.isEmpty(sil.getBaseAsset())) {
                    // The logo URI comes from TradeBizApi for the base asset and is only set when
                    // the row has one.
                    holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(context, sil.getBaseAsset()));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Follows the current symbols field, so the count changes as soon as updateList swaps
            // the list.
            return symbols.size();
        }

        @Override
        public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_markets, parent, false);
            MarketHolder holder = new MarketHolder(view);
            return holder;
        }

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
                // Fills the fields above from itemView through the holder's view binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Takes a full market list, keeps the entries for this fragment's quote asset and site type,
     * sorts them and refreshes the list. Example, if pageSize were 10: the first ten accepted
     * calls after a resume pass straight through. From then on, a call is taken only if more than
     * timeoutMillis has passed since the last accepted one.
     */
    public void updateList(List<SymbolInfoListResult> list) {
        try {
            // Skip while paused, refreshing or detached; once the update count reaches its limit, throttle by elapsed time
            if (!paused
                    && ( !recyclerView.isComputingLayout() || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING )
                    && list != null && !refreshing && !detached
                    && (updateCount != AppConstants.pageSize
                    || (SystemClock.elapsedRealtime() - lastUpdateTime) > AppConstants.timeoutMillis)) {
                // Counting stops at pageSize, and reaching it is what switches on the time
                // throttle.
                if (updateCount != AppConstants.pageSize)
                    updateCount++;
                // Recorded on every accepted update, including those before the count reaches
                // pageSize.
                lastUpdateTime = SystemClock.elapsedRealtime();
                // Rebuilt from scratch on each accepted update, leaving the previous list object
                // untouched.
                symbols = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // A symbol is kept when its quote asset matches and its site types include
                    // siteType. It is added once per matching site type entry. A null quote asset
                    // or site type list throws, which ends this update in the catch below.
                    if (list.get(i).getQuoteAsset().equals(quoteAsset)) {
                        List<String> siteTypeList = list.get(i).getSiteType();
                        for (int j = 0; j < siteTypeList.size(); j++)
                            if (siteTypeList.get(j).equals(siteType))
                                symbols.add(list.get(i));
                    }
                }
                // When nothing matches, the sort view is not updated.
                if (symbols != null && symbols.size() > 0) {
                    // Hands the header the new list, then reads its current sort mode and sorts
                    // symbols in place by it.
                    if (sortView != null) {
                        sortView.setSymbols(symbols);
                        sortType = sortView.getSortType();
                        ListSorter.sortByMode(symbols, sortType);
                    }
                }

                // Redraws every row from the new symbols.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            // Errors are printed and dropped, so an update that throws leaves the adapter
            // un-notified.
            e.printStackTrace();
        }
    }


}
