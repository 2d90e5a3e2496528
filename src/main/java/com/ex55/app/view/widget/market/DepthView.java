/*
 * Shows an order book panel for one market, which is picked by the amount and price currency codes
 * whose concatenation forms the symbol. Construction registers the view with EventBus, inflates
 * and binds the layout, sets up both lists and requests the market list. After that, depth events
 * rebuild the bid and ask adapters, and quote events redraw the last-price line with an arrow and
 * a color. Both handlers set shared flags, and a one-shot listener fires once both kinds of data
 * have arrived. The owner pairs construction with unregisterEventBus, and reset switches the
 * market without re-inflating.
 */
package com.ex55.app.view.widget.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.event.DepthListHolder;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.DepthListResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.currency.CurrencyConverter;
import common.market.core.util.PriceColorHelper;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepthView extends FrameLayout {

    /**
     * view context
     */
    private Context context;

    /**
     * Price currency
     */
    String priceCurrency;

    /**
     * Amount currency
     */
    String amountCurrency;

    /**
     * Depth result
     */
    private DepthListResult depthResult = new DepthListResult();

    /**
     * Real time quote
     */
    private RealTimeQuote quote;

    /**
     * Bids 1
     */
    private BigDecimal bids1 = new BigDecimal(0);

    /**
     * Asks 1
     */
    private BigDecimal asks1 = new BigDecimal(0);

    /**
     * Previous price
     */
    private BigDecimal previousPrice = new BigDecimal(0);

    /**
     * TvDepth price
     */
    TextView tvDepthSnapPrice;

    /**
     * Price change arrow
     */
    TextView tvDepthSnapPriceStatus;

    /**
     * Price
     */
    TextView tvDepthPrice;

    /**
     * Price currency
     */
    TextView tvDepthSnapPriceCurrency;

    /**
     * Quantity
     */
    TextView tvDepthAmount;

    /**
     * Buy
     */
    RecyclerView recyclerViewBuy;

    /**
     * Sell
     */
    RecyclerView recyclerViewSell;

    /**
     * Decimal places for every shown price, both in the snapshot line and in each row. It is 8
     * unless a constructor or reset passes another value.
     */
    private int scale = 8;

    /**
     * Lists from the latest depth object for this symbol; index 0 of each is taken as the best bid
     * and the best ask.
     */
    private List<DepthListResult.DataBean.BidsBean> bids;
    private List<DepthListResult.DataBean.AsksBean> asks;

    /**
     * Used for XML inflation or plain construction; the currencies stay null until reset supplies
     * them.
     */
    public DepthView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DepthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DepthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Sets the market and scale before init, so setupViews can label the columns with these
     * currency codes.
     */
    public DepthView(Context context, String amountCurrency, String priceCurrency, int scale) {
        super(context);
        this.context = context;
        this.amountCurrency = amountCurrency;
        this.priceCurrency = priceCurrency;
        this.scale = scale;
        init();
    }

    /**
     * Returns the best ask. While it is zero (before any depth, or after reset), it falls back to
     * lastPrice and stores that in asks1, so later calls keep returning it until new depth
     * arrives.
     */
    public BigDecimal getAsks1() {
        try {
            if (asks1.compareTo(BigDecimal.ZERO) == 0) {
                asks1 = lastPrice;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asks1;
    }

    /**
     * Same fallback to lastPrice as getAsks1, for the best bid.
     */
    public BigDecimal getBids1() {
        try {
            if (bids1.compareTo(BigDecimal.ZERO) == 0) {
                bids1 = lastPrice;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bids1;
    }

    /**
     * Last price from the newest quote, written only by updateSnapPrice; null until a quote for
     * this symbol has been shown.
     */
    private BigDecimal lastPrice;

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    /**
     * Handles depth pushes on the main thread. The received flag is set for every event, even one
     * for another symbol, and the readiness check runs at the end either way. Only data whose
     * symbol equals amountCurrency + priceCurrency, e.g. "BTC" + "USDT" giving "BTCUSDT", reaches
     * setDepthData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepthListHolder mapHolder) {
        depthReceived = true;
        if (mapHolder != null && mapHolder.getDepthList() != null && mapHolder.getDepthList().getData() != null) {
            if (mapHolder.getDepthList().getData().getSymbol().equals(amountCurrency + priceCurrency)) {
                if (depthResult != null) {
                    // Reference comparison: if the same result object is delivered again it is
                    // skipped, so adapters are rebuilt only for a new object.
                    if (depthResult != mapHolder.getDepthList())
                        setDepthData(mapHolder);
                } else setDepthData(mapHolder);
            }
        }
        fireInitInputPriceIfReady();
    }

    /**
     * Notified once, after both depth and quote data have arrived
     */
    private OnInitInputPriceListener initInputPriceListener;

    /**
     * Callback run by fireInitInputPriceIfReady at most once per registration.
     */
    public interface OnInitInputPriceListener {
        void onInitInputPrice();
    }

    /**
     * Fires only when both flags are set and a listener is waiting, then drops the listener so
     * that it runs once. Setting a new listener re-arms it, and because the flags are never
     * cleared, that listener fires on the next event of either kind.
     */
    private void fireInitInputPriceIfReady() {
        if (depthReceived && quoteReceived && initInputPriceListener != null) {
            initInputPriceListener.onInitInputPrice();
            initInputPriceListener = null;
        }
    }

    /**
     * Each flag is set by the first event of its kind; reset leaves them set.
     */
    private boolean depthReceived;
    private boolean quoteReceived;

    public void setOnInitInputPriceListener(OnInitInputPriceListener listener) {
        this.initInputPriceListener = listener;
    }

    /**
     * Update snap price
     */
    @SuppressLint("SetTextI18n")
    private void updateSnapPrice() {
        // Requires quote to be non-null. Example with scale 8: a last price of 101.5 shows as
        // "101.50000000".
        tvDepthSnapPrice.setText(quote.getLast().setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The converted value from CurrencyConverter is shown after "≈ ", followed by the user's
        // currency type from LocalSp.
        tvDepthSnapPriceCurrency.setText("≈ " + CurrencyConverter.convert(getContext(), priceCurrency, quote.getLast(), scale) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
        lastPrice = quote.getLast();
        // Trailing zeros are stripped, so the value compared and the value stored in previousPrice
        // match.
        BigDecimal currentPrice = lastPrice.stripTrailingZeros();
        int colorToSet = PriceColorHelper.priceColor(getContext(), currentPrice, previousPrice);
        // previousPrice starts at zero, so the first positive quote shows ↑; an equal price clears
        // the arrow.
        if (currentPrice.floatValue() > previousPrice.floatValue()) {
            tvDepthSnapPriceStatus.setText("↑");
        } else if (currentPrice.floatValue() < previousPrice.floatValue()) {
            tvDepthSnapPriceStatus.setText("↓");
        } else {
            tvDepthSnapPriceStatus.setText("");
        }
        tvDepthSnapPrice.setTextColor(colorToSet);
        tvDepthSnapPriceStatus.setTextColor(colorToSet);
        // Remembered for the next quote's arrow and color.
        previousPrice = currentPrice;
    }

    /**
     * Set depth data
     * @param depthList depth list
     */
    private void setDepthData(DepthListHolder depthList) {
        if (depthList != null) {
            depthResult = depthList.getDepthList();
            // Each side has its own try, so an empty bid list (get(0) throws) keeps the old buy
            // adapter without stopping the asks update.
            try {
                bids = depthList.getDepthList().getData().getBids();
                if (bids != null) {
                    // The first entry becomes the best bid returned by getBids1.
                    bids1 = bids.get(0).getPrice();
                    // A fresh adapter is set for each new depth object instead of updating the
                    // existing one.
                    recyclerViewBuy.setAdapter(new DepthBidsAdapter(context, depthResult, bids));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                asks = depthList.getDepthList().getData().getAsks();
                if (asks != null) {
                    // Best ask for getAsks1, taken from the first entry.
                    asks1 = asks.get(0).getPrice();
                    recyclerViewSell.setAdapter(new DepthAsksAdapter(context, depthResult, asks));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Register event bus and inflate the layout
     */
    public void init() {
        // Registers once per construction; the owner must pair this with unregisterEventBus, or
        // the bus keeps holding this view and calling its handlers.
        EventBus.getDefault().register(this);
        View contentView = null;
        // Inflated without attaching, so ButterKnife binds against contentView before it is added
        // to this layout.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_depth, this, false);
        ButterKnife.bind(this, contentView);
        addView(contentView);
        // Must come after bind, because setupViews writes to the bound text views and lists.
        setupViews();
        loadMarkets();
    }

    /**
     * Switches market without re-inflating. The currency labels set in setupViews are refreshed.
     * quote and previousPrice are cleared, so the new symbol's first quote is always shown.
     * lastPrice and the received flags are kept.
     */
    @SuppressLint("SetTextI18n")
    public void reset(Context context, String amountCurrency, String priceCurrency, int scale) {
        this.context = context;
        this.amountCurrency = amountCurrency;
        this.priceCurrency = priceCurrency;
        this.scale = scale;
        // removeAllViews detaches the row views but keeps the old adapters; they are replaced when
        // a new depth object for the new symbol arrives.
        if (recyclerViewBuy != null) {
            recyclerViewBuy.removeAllViews();

        }
        if (recyclerViewSell != null) {
            recyclerViewSell.removeAllViews();
        }
        // Zeroed so that getBids1 and getAsks1 return lastPrice until depth for the new market
        // arrives.
        bids1 = BigDecimal.ZERO;
        asks1 = BigDecimal.ZERO;
        tvDepthPrice.setText("(" + priceCurrency + ")");
        tvDepthAmount.setText("(" + amountCurrency + ")");
        quote = null;
        previousPrice = BigDecimal.ZERO;
    }

    /**
     * Load markets
     */
    public void loadMarkets() {
        // The result is delivered to a MarketsListCallback that holds this view.
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsListCallback(this));
    }

    @SuppressLint("SetTextI18n")
    public void setupViews() {
        tvDepthPrice.setText("(" + priceCurrency + ")");
        tvDepthAmount.setText("(" + amountCurrency + ")");
        // The buy list runs top to bottom in list order.
        LinearLayoutManager lsBuy = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewBuy.setLayoutManager(lsBuy);
        recyclerViewBuy.setHasFixedSize(true);
        recyclerViewBuy.setNestedScrollingEnabled(false);
        // reverseLayout true puts the first ask, the one stored as asks1, at the bottom of the
        // sell list, with later entries stacked above it.
        LinearLayoutManager lsSel = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        recyclerViewSell.setLayoutManager(lsSel);
        recyclerViewSell.setHasFixedSize(true);
        recyclerViewSell.setNestedScrollingEnabled(false);
        tvDepthSnapPrice.setOnClickListener(new DepthSnapClickListener(this));
    }

    /**
     * Handles quote pushes; the quote map is keyed by the same symbol string used for depth. The
     * snapshot is redrawn only for the first quote or for one with a different timestamp, so
     * repeated pushes of the same tick leave the arrow as it is. A missing symbol or missing data
     * throws inside the try and is only logged, though quoteReceived is already true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder mapHolder) {
        quoteReceived = true;
        try {
            if (quote == null) {
                quote = mapHolder.getQuotesByCode().get(amountCurrency + priceCurrency).getData();
                updateSnapPrice();
            } else if (quote.getDateTime().getTime() != mapHolder.getQuotesByCode().get(amountCurrency + priceCurrency).getData().getDateTime().getTime()) {
                quote = mapHolder.getQuotesByCode().get(amountCurrency + priceCurrency).getData();
                updateSnapPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fireInitInputPriceIfReady();
    }

    /**
     * Depth asks adapter
     */
    public class DepthAsksAdapter extends RecyclerView.Adapter<DepthAsksAdapter.DepthHolder> {

        /**
         * The depth view, for the click listeners
         */
        final DepthView depthView = DepthView.this;

        /**
         * View context
         */
        private Context context;

        /**
         * Asks
         */
        private List<DepthListResult.DataBean.AsksBean> asks;

        /**
         * Depth result
         */
        private DepthListResult depthResult;

        public DepthAsksAdapter(Context context, DepthListResult depthResult, List<DepthListResult.DataBean.AsksBean> asks) {
            this.context = context;
            this.asks = asks;
            this.depthResult = depthResult;
        }

        /**
         * Inflates one row; if inflation fails, it logs the error and returns null.
         */
        @Override
        public DepthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                View contentView = LayoutInflater.from(context).inflate(R.layout.item_depth_view, parent, false);
                return new DepthHolder(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onBindViewHolder(DepthHolder holder, @SuppressLint("RecyclerView") int position) {
            // Prices are rounded half-up to scale, and quantities are printed in full without an
            // exponent.
            try {
                //set asks price and color
                holder.tvDepthItemPrice.setText(asks.get(position).getPrice().setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
                // Asks use the end color for the price. The progress drawable below is red when
                // the begin color equals AppConstants.colorError and green otherwise; the bids
                // adapter does the reverse.
                holder.tvDepthItemPrice.setTextColor(LocalSp.getInstance(getContext()).getEndColor());
                //set asks quantity
                holder.tvDepthItemAmount.setText(asks.get(position).getQuantity().toPlainString());
                //set asks progress color
                if (LocalSp.getInstance(getContext()).getBeginColor() == AppConstants.colorError)
                    holder.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.depth_red_progress_style));
                else
                    holder.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.depth_green_progress_style));
                //set asks progress max && progress
                int max = LocalSp.getInstance(getContext()).getMarketQuantityMax(amountCurrency + priceCurrency);
                // The bar's maximum is a per-symbol quantity max read from LocalSp, so a row fills
                // the bar once its total reaches that value.
                holder.progressBar.setMax(max);
                // Total is price times quantity truncated by intValue; e.g. price 2.5 and quantity
                // 3 give 7.5, so the progress is 7.
                int scaledTotal = asks.get(position).getPrice().multiply(asks.get(position).getQuantity()).intValue();
                holder.progressBar.setProgress(scaledTotal);
                // A new listener for each bind carries this adapter and holder to the click
                // handler.
                holder.rlDepthViewItem.setOnClickListener(new DepthAsksClickListener(this, holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Always five rows, whatever the list size. A row past the end of asks throws in
            // onBindViewHolder, is logged, and keeps whatever its views held before.
            return 5;
        }

        class DepthHolder extends RecyclerView.ViewHolder {

            /**
             * Depth item price
             */
            TextView tvDepthItemPrice;

            /**
             * Depth item quantity
             */
            TextView tvDepthItemAmount;

            /**
             * Depth item progress
             */
            ProgressBar progressBar;

            /**
             * Relative layout for item
             */
            RelativeLayout rlDepthViewItem;

            public DepthHolder(View itemView) {
                super(itemView);
                // Binding fills the holder's four view fields from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Depth bids adapter
     */
    public class DepthBidsAdapter extends RecyclerView.Adapter<DepthBidsAdapter.DepthHolder> {

        /**
         * The depth view, for the click listeners
         */
        final DepthView depthView = DepthView.this;

        /**
         * View context
         */
        private Context context;

        /**
         * Bids
         */
        private List<DepthListResult.DataBean.BidsBean> bids;

        /**
         * Depth result
         */
        private DepthListResult depthResult;

        public DepthBidsAdapter(Context context, DepthListResult depthResult, List<DepthListResult.DataBean.BidsBean> bids) {
            this.context = context;
            this.bids = bids;
            this.depthResult = depthResult;
        }

        @Override
        public DepthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                View contentView = LayoutInflater.from(context).inflate(R.layout.item_depth_view, parent, false);
                return new DepthHolder(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onBindViewHolder(DepthHolder holder, @SuppressLint("RecyclerView") int position) {
            // Mirrors the asks row, but with the begin color for the price.
            try {
                //set bids price and color
                holder.tvDepthItemPrice.setText(bids.get(position).getPrice().setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
                holder.tvDepthItemPrice.setTextColor(LocalSp.getInstance(getContext()).getBeginColor());
                //set bids quantity
                holder.tvDepthItemAmount.setText(bids.get(position).getQuantity().toPlainString());
                //set bids progress color
                holder.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.depth_red_progress_style));
                // This branch replaces the drawable set just above: green when the begin color
                // equals AppConstants.colorError, red otherwise.
                if (LocalSp.getInstance(getContext()).getBeginColor() == AppConstants.colorError)
                    holder.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.depth_green_progress_style));
                else
                    holder.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.depth_red_progress_style));
                //set bids progress max && progress
                int max = LocalSp.getInstance(getContext()).getMarketQuantityMax(amountCurrency + priceCurrency);
                holder.progressBar.setMax(max);
                // Same price times quantity truncation as the asks rows, measured against the same
                // per-symbol max.
                int scaledTotal = bids.get(position).getPrice().multiply(bids.get(position).getQuantity()).intValue();
                holder.progressBar.setProgress(scaledTotal);
                holder.rlDepthViewItem.setOnClickListener(new DepthBidsClickListener(this, holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at five rows, like the asks list.
            return 5;
        }

        class DepthHolder extends RecyclerView.ViewHolder {

            /**
             * Depth item price
             */
            TextView tvDepthItemPrice;

            /**
             * Depth item quantity
             */
            TextView tvDepthItemAmount;

            /**
             * Depth item progress
             */
            ProgressBar progressBar;

            /**
             * Relative layout for item
             */
            RelativeLayout rlDepthViewItem;

            public DepthHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Undoes the registration made in init; call it when the view is discarded.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback taking a price; setOnItemClick stores it in a package-visible field.
     */
    public interface OnItemClickListener {
        void onItemClick(BigDecimal price);
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
