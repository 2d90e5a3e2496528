/*
 * Shows a horizontal strip of market symbols, each with its latest price and percentage change. On
 * construction it registers with the default EventBus, inflates and binds its layout, configures
 * the horizontal RecyclerView and requests the symbol list over the network. Each
 * QuoteResultMapHolder event pairs every entry of symbols with its quote by symbol code and
 * installs a new MainHorizontalAdapter. Until symbols is non-empty and such an event arrives, the
 * list has no adapter. The adapter turns each quote into price text, a signed percent and a color
 * read from LocalSp.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页 视图 商品列表
 */

public class MainHorizontalView extends FrameLayout {

    /**
     * Context given to the constructor; init uses it to inflate the layout.
     */
    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * Assigned by MainHorizontalView_ViewBinding when init calls ButterKnife.bind, and null before
     * that.
     */
    RecyclerView recyclerViewMain;

    public MainHorizontalView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MainHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MainHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // onDetachedFromWindow unregisters and onAttachedToWindow registers again, so events reach
        // the view only while it is attached after the first detach.
        EventBus.getDefault().register(this);
        // Inflated with attachToRoot false and added explicitly below, so ButterKnife binds
        // against the inflated root itself.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.main_horizontal_view, this, false);
        ButterKnife.bind(this, contentView);
        this.addView(contentView);
        // setupRecyclerView needs recyclerViewMain, which exists only after the bind above.
        setupRecyclerView();
        loadSymbols();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A re-attach after a detach needs to register again. The isRegistered check avoids a
        // second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops quote events from rebuilding the adapter of a view that is
        // off screen.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 加载商品数据
     */
    public void loadSymbols() {
        // The response is handled by SymbolListCallback, which is given this view.
        OkGo.get("https://api.market.example/api/content/content/portal/front/symbol.list")
                .execute(new SymbolListCallback(this));
    }

    /**
     * Symbols in display order. onEventMainThread reads this list and hands it to each new
     * adapter, and ignores events while it is null or empty.
     */
    List<FrontSymbolListResult> symbols;


    /**
     * RecyclerView双层recyclerView设置
     */
    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(),
                LinearLayoutManager.HORIZONTAL, false);

        recyclerViewMain.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself. Nested
        // scrolling is off, so the strip does not pass its scroll on to a parent.
        recyclerViewMain.setHasFixedSize(true);
        recyclerViewMain.setNestedScrollingEnabled(false);

    }

    @Subscribe
    public void onEventMainThread(QuoteResultMapHolder holder) {

        // Quotes are gathered in symbol order. A symbol whose quote has null data adds a null
        // entry, so quotes stays the same length as symbols.
        if (symbols != null && symbols.size() > 0 && holder != null) {
            List<RealTimeQuote> quotes = new ArrayList<>();
            for (int i = 0; i < symbols.size(); i++) {
                if (((QuoteResult) holder.getQuotesByCode().get(symbols.get(i).getSymbol())).getData() != null)
                    quotes.add(holder.getQuotesByCode().get(symbols.get(i).getSymbol()).getData());
                else
                    quotes.add(null);
            }
            // A new adapter is built and set on every event, so each event redraws the whole strip
            // from the latest quotes.
            MainHorizontalAdapter adapter = new MainHorizontalAdapter(getContext(), symbols, quotes);
            recyclerViewMain.setAdapter(adapter);
        }
    }


    /**
     * 首页 市场 商品列表
     */
    public class MainHorizontalAdapter extends RecyclerView.Adapter<MainHorizontalAdapter.MainHorizontalHolder> {

        /**
         * The horizontal view, for the item click listener
         */
        final MainHorizontalView horizontalView = MainHorizontalView.this;

        private Context context;
        /**
         * Same list as the outer symbols field. quotes is parallel to it by index.
         */
        List<FrontSymbolListResult> symbols;
        private List<RealTimeQuote> quotes;

        /**
         * Reassigned on every bind, so it holds only the percent of the row bound most recently.
         */
        private BigDecimal cachedPercent;

        public MainHorizontalAdapter(Context context, List<FrontSymbolListResult> symbols, List<RealTimeQuote> quotes) {
            this.context = context;
            this.symbols = symbols;
            this.quotes = quotes;
        }

        /**
         * Binds one row. Positions at or beyond symbols.size() are skipped, so those rows keep
         * their inflated or previous contents.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(MainHorizontalHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (position < symbols.size()) {
                if (symbols.get(position) != null) {
                    holder.tvSymbolName.setText(symbols.get(position).getExCurrency() + "/" + symbols.get(position).getBaseCurrency());
                }
                // quotes has the same length as symbols, so this index is in range for every
                // position that passes the check above.
                RealTimeQuote quote = quotes.get(position);
                // A missing quote shows -- for both price and percent, but the row still gets its
                // click listener before the early return.
                if (quote == null) {
                    holder.tvSymbolPrice.setText("--");
                    holder.tvSymbolPercent.setText("--");
                    holder.llMarketInfo.setOnClickListener(new MainHorizontalItemClickListener(this, position));
                    return;
                }
                if (quote.getLast() != null) {
                    // stripTrailingZeros followed by toPlainString shows 1.2300 as 1.23, and 1000
                    // as 1000 rather than 1E+3.
                    holder.tvSymbolPrice.setText(quote.getLast().stripTrailingZeros().toPlainString());
                } else {
                    holder.tvSymbolPrice.setText("--");
                }
                BigDecimal yesterday = quote.getPreviousClose();
                if (quote.getLast() == null) {
                    // 没有最新价时无法计算涨跌幅
                    cachedPercent = null;
                } else if (yesterday == null || yesterday.doubleValue() == 0) {
                    // Without a usable previous close, the change is measured from the open price.
                    // Example: last 110 and open 100 give (110-100)/100 = 0.10000000.
                    cachedPercent = quote.getLast().subtract(quote.getOpen()).divide(quote.getOpen(), 8, BigDecimal.ROUND_HALF_UP);
                } else {
                    // Change from the previous close, kept to 8 decimals with half-up rounding.
                    // Example: last 95 and previous close 100 give -0.05000000.
                    cachedPercent = quote.getLast().subtract(yesterday).divide(yesterday, 8, BigDecimal.ROUND_HALF_UP);
                }
                if (cachedPercent != null) {
                    // Turned into percent and shown with 2 decimals, so -0.05000000 becomes
                    // -5.00%.
                    cachedPercent = cachedPercent.multiply(new BigDecimal(100));
                    holder.tvSymbolPercent.setText(cachedPercent.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                    // The color follows the sign: begin color for a rise, end color for a fall,
                    // and default color for exactly zero, all read from LocalSp.
                    if (cachedPercent.doubleValue() > 0) {
                        holder.tvSymbolPercent.setTextColor(LocalSp.getInstance(getContext()).getBeginColor());
                    } else if (cachedPercent.doubleValue() < 0) {
                        holder.tvSymbolPercent.setTextColor(LocalSp.getInstance(getContext()).getEndColor());
                    } else {
                        holder.tvSymbolPercent.setTextColor(LocalSp.getInstance(getContext()).getDefaultColor());
                    }
                } else {
                    holder.tvSymbolPercent.setText("--");
                }

                // Each row's listener gets this adapter and the bound position.
                holder.llMarketInfo.setOnClickListener(new MainHorizontalItemClickListener(this, position));
            }
        }

        @Override
        public MainHorizontalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                View contentView = LayoutInflater.from(context).inflate(R.layout.item_main_grid_view, parent, false);
                return new MainHorizontalHolder(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public int getItemCount() {
            // Always reports eight rows, whatever symbols.size() is. onBindViewHolder fills only
            // the rows below symbols.size().
            return 8;
        }

        class MainHorizontalHolder extends RecyclerView.ViewHolder {

            /**
             * These four fields are filled by the holder's ViewBinding class during
             * ButterKnife.bind in the constructor.
             */
            LinearLayout llMarketInfo;


            TextView tvSymbolName;


            TextView tvSymbolPrice;


            TextView tvSymbolPercent;

            public MainHorizontalHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
    }
}
