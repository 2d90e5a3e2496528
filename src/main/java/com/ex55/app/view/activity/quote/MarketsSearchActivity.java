/*
 * Market search screen: an empty input box shows the user's search history, and typed text
 * switches to a sorted, highlighted list of markets whose symbol contains it. initListeners and
 * each onResume reload the market list and the history from LocalSp through callbacks holding this
 * activity, and onResume re-runs the filter when text is present. SearchTextWatcher flips the two
 * panels and calls filterMarkets, which rebuilds searchResults and hands it to
 * searchResultAdapter. Both adapters index the activity's lists by row position and pass the
 * adapter, holder, position or symbol to separate listener and callback classes for row clicks and
 * for adding or deleting favorites.
 */
package com.ex55.app.view.activity.quote;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.MarketsSearchResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.BaseListAdapter;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketsSearchActivity extends ToolbarBaseActivity {
    Button searchBack;
    EditText etSearchInput;
    TextView tvSearchHistory;
    ImageView ivSearchDelete;
    RecyclerView rvSearchResult;
    RecyclerView searchHistoryView;
    LinearLayout llSearchHistory;
    LinearLayout llSearchResult;

    /**
     * Full market list that filterMarkets searches; initStatusBar replaces it with an empty list
     * before each reload request.
     */
    List<MarketsSearchResult> allMarkets = new ArrayList<>();
    /**
     * Current matches: handed to searchResultAdapter by filterMarkets and indexed by position in
     * its fillViewHolder, confirmDelete and addFavorite.
     */
    List<MarketsSearchResult> searchResults = new ArrayList<>();
    /**
     * History rows, read the same way by the history adapter; keepScreenOn empties it before each
     * reload.
     */
    List<MarketsSearchResult> historyResults = new ArrayList<>();
    List<String> symbolNames = new ArrayList<>();

    MarketsSearchAdapter searchResultAdapter;
    MarketsSearchHistoryAdapter historyAdapter;

    /**
     * Taken from the "isMarket" launch extra in initViews, defaulting to true.
     */
    boolean isMarket = true;


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs initStatusBar on every resume and re-filters only when the box has text; the adapter
     * null checks skip the re-filter and the history reload while initViews has not yet created
     * the adapters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initStatusBar();
        if (searchResults != null && searchResultAdapter != null && !TextUtils.isEmpty(getSearchText())) {
            filterMarkets(getSearchText());
        }
        if (historyResults != null && historyAdapter != null) {
            keepScreenOn();
        }
    }

    /**
     * Empties allMarkets, searchResults and symbolNames, then asks LocalSp for the market list
     * with a SymbolInfoCallback holding this activity.
     */
    public void initStatusBar() {
        allMarkets = new ArrayList<>();
        searchResults = new ArrayList<>();
        symbolNames = new ArrayList<>();

        LocalSp.getInstance(getContext()).getMarketsList(new SymbolInfoCallback(this));
    }

    /**
     * Empties historyResults and asks LocalSp for the history stored under the saved pin; with no
     * pin no request is made and the history stays empty.
     */
    public void keepScreenOn() {
        historyResults = new ArrayList<>();
        String pin = LocalSp.getInstance(getContext()).getEx55Pin();
        if (!TextUtils.isEmpty(pin)) {
            LocalSp.getInstance(getContext()).getSearchHistoryList(pin, new SymbolSearchCallback(this));
        }
    }

    /**
     * Wires the clear icon, back button and text watcher; the watcher drives all later filtering.
     */
    @Override
    protected void initData() {
        ivSearchDelete.setOnClickListener(new ClearSearchClickListener(this));
        searchBack.setOnClickListener(new FinishClickListener(this));
        etSearchInput.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    protected void initViews() {
        isMarket = getIntent().getBooleanExtra("isMarket", true);
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(this, true);
        // The history panel shows first; SearchTextWatcher swaps the panels as text appears or is
        // cleared.
        llSearchHistory.setVisibility(View.VISIBLE);
        llSearchResult.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSearchResult.setLayoutManager(linearLayoutManager);

        searchResultAdapter = new MarketsSearchAdapter();
        rvSearchResult.setAdapter(searchResultAdapter);

        LinearLayoutManager linearLayoutManagerHistory = new LinearLayoutManager(getContext());
        linearLayoutManagerHistory.setOrientation(RecyclerView.VERTICAL);
        searchHistoryView.setLayoutManager(linearLayoutManagerHistory);
        historyAdapter = new MarketsSearchHistoryAdapter();
        searchHistoryView.setAdapter(historyAdapter);
    }

    /**
     * The first loads of both lists happen here, history before markets.
     */
    @Override
    protected void initListeners() {
        keepScreenOn();
        initStatusBar();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_search_stock);
    }

    /**
     * Launches the screen; the flag travels in the "isMarket" extra that initViews reads back.
     */
    public static void start(Context context, boolean isMarket) {
        Intent intent = new Intent(context, MarketsSearchActivity.class);
        intent.putExtra("isMarket", isMarket);
        context.startActivity(intent);
    }

    /**
     * Rebuilds searchResults from allMarkets by matching the upper-cased query against each
     * symbol, or failing that against the symbol with slashes removed: "btcu" misses "BTC/USDT"
     * but hits "BTCUSDT". Each match copies the symbol and favorite flag into a new result.
     */
    private void filterMarkets(String markets_search) {
        searchResults.clear();
        String thisMarket;
        // Returns after clearing but before setItems, so the adapter is not handed the emptied
        // list on this path.
        if (allMarkets == null) {
            return;
        }
        for (int i = 0; i < allMarkets.size(); i++) {
            // 正常顺序搜索
            String markets = markets_search.toUpperCase();
            if (allMarkets.get(i).getSymbol().toUpperCase().indexOf(markets.toUpperCase()) != -1) {
                MarketsSearchResult result = new MarketsSearchResult();
                thisMarket = allMarkets.get(i).getSymbol();
                result.setSymbol(thisMarket);
                result.setFavorites(allMarkets.get(i).isFavorites());
                String baseSymbol = TradingPairFormatter.getBaseSymbol(thisMarket);
                // leftCoin is 0 when the base symbol from TradingPairFormatter contains the
                // upper-cased query, else 1.
                if (baseSymbol.contains(markets)) {
                    result.setLeftCoin(0);
                } else {
                    result.setLeftCoin(1);
                }
                searchResults.add(result);
            } else if (allMarkets.get(i).getSymbol().replaceAll("/", "").toUpperCase()
                    .indexOf(markets.toUpperCase()) != -1) {
                // 去掉“/”后再匹配
                MarketsSearchResult result = new MarketsSearchResult();
                thisMarket = allMarkets.get(i).getSymbol();
                result.setSymbol(thisMarket);
                result.setFavorites(allMarkets.get(i).isFavorites());
                String baseSymbol = TradingPairFormatter.getBaseSymbol(thisMarket);
                if (baseSymbol.contains(markets)) {
                    result.setLeftCoin(0);
                } else {
                    result.setLeftCoin(1);
                }
                searchResults.add(result);
            }
        }

        // Duplicates are dropped in place as CollectionUtil judges them, then the rest are ordered
        // by SearchResultComparator, which is given this activity.
        CollectionUtil.distinctInPlace(searchResults);
        SearchResultComparator matchComparator = new SearchResultComparator(this);

        Collections.sort(searchResults, matchComparator);

        // The adapter receives searchResults itself, the same list its fillViewHolder indexes.
        searchResultAdapter.setItems(searchResults);
    }

    /*
     * 搜索结果高亮
     * */
    private void highlightSymbol(MarketsSearchAdapter.MarketHolder holder, String symbolStr, String searchSymbol) {
        // Colors the query in the row label with main_new_blue. A case-insensitive whole match
        // colors the matched range: "usd" in "BTC/USDT" starts at index 4 and colors indices 4 to
        // 6. Without a whole match, each query character colors the first equal character of the
        // symbol, so "bu" colors the B at 0 and the U at 4.
        try {
            if (TextUtils.isEmpty(symbolStr)) {
                holder.tvSearchListName.setText("--");
            }

            SpannableString builder = new SpannableString(symbolStr);

            boolean match = false;
            if (!TextUtils.isEmpty(searchSymbol)) {
                //查找在字符串中的索引值是否有搜索的关键字
                if (symbolStr.toUpperCase().contains(searchSymbol.toUpperCase())) {
                    int index = symbolStr.toUpperCase().indexOf(searchSymbol.toUpperCase());

                    if (index != -1) {
                        //关键字高亮设置
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                        builder.setSpan(foregroundColorSpan, index, index + searchSymbol.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        match = true;
                    } else {
                        // 去掉“/”后重新匹配
                        symbolStr = symbolStr.replaceAll("/", "");
                        //查找在字符串中的索引值是否有搜索的关键字
                        if (symbolStr.toUpperCase().indexOf(searchSymbol.toUpperCase()) != -1) {
                            //关键字高亮设置
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                            builder.setSpan(foregroundColorSpan, index, index + searchSymbol.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            match = true;
                        }
                    }
                }
            }
            // 没有整体匹配时逐个字符高亮
            for (int i = 0; i < searchSymbol.length(); i++) {
                String s = String.valueOf(searchSymbol.charAt(i));
                if (!match) {
                    for (int j = 0; j < symbolStr.length(); j++) {
                        if (s.toUpperCase().equals(String.valueOf(symbolStr
                                .charAt(j)).toUpperCase())) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                            builder.setSpan(foregroundColorSpan, j, j + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Stops at the first equal character, so a repeated query character,
                            // such as the second T of "tt", lands on the same index again.
                            break;
                        }
                    }
                }
            }

            //设置文字
            holder.tvSearchListName.setText(builder);
        } catch (Resources.NotFoundException e) {
            // Only a missing color resource is caught; the label then keeps the plain symbol set
            // in fillViewHolder.
            e.printStackTrace();
        }
    }

    /**
     * Returns the input untrimmed, so filtering sees surrounding spaces while fillViewHolder trims
     * before highlighting.
     */
    private String getSearchText() {
        return etSearchInput.getText().toString();
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Fires on every edit: empty text shows and reloads the history, and anything else shows
         * the result panel and re-filters from the box's full text.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (TextUtils.isEmpty(charSequence)) {
                llSearchHistory.setVisibility(View.VISIBLE);
                llSearchResult.setVisibility(View.GONE);
                keepScreenOn();
            } else {
                llSearchHistory.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.VISIBLE);
                filterMarkets(getSearchText());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /*
     * 搜索结果列表
     * */
    class MarketsSearchAdapter extends BaseListAdapter<MarketsSearchResult, MarketsSearchAdapter.MarketHolder> {

        /**
         * Lets the listener and callback objects given this adapter reach the activity.
         */
        final MarketsSearchActivity activity = MarketsSearchActivity.this;

        public MarketsSearchAdapter() {
        }

        @Override
        public MarketHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_search, parent, false);
            MarketHolder holder = new MarketHolder(view);
            return holder;
        }

        @Override
        public void fillViewHolder(final MarketHolder holder, int position) {
            // Indexes searchResults by the holder's layout position instead of the position
            // argument; the listeners below capture that value, and each bind replaces the old
            // listeners with new ones.
            final int pos = holder.getLayoutPosition();
            if (searchResults == null || searchResults.size() == 0) {
                return;
            }
            String marketName = searchResults.get(pos).getSymbol();
            // Plain text first; highlightSymbol then replaces it with the spanned version unless
            // the color lookup fails.
            holder.tvSearchListName.setText(marketName);
            holder.cbFavoritesEdit.setChecked(searchResults.get(pos).isFavorites());
            String search = etSearchInput.getText().toString().trim();
            highlightSymbol(holder, searchResults.get(pos).getSymbol(), search);
            // The favorite area gets the adapter, holder and index; the row body gets only the
            // symbol.
            holder.llFavoritesEdit.setOnClickListener(new FavoriteClickListener(this, holder, pos));
            holder.marketsInfoItem.setOnClickListener(new MarketItemClickListener2(this, marketName));
        }

        @Override
        public void setItems(List<MarketsSearchResult> items) {
            super.setItems(items);
        }

        public class MarketHolder extends RecyclerView.ViewHolder {
            LinearLayout marketsInfoItem;
            LinearLayout llFavoritesEdit;
            TextView tvSearchListName;
            CheckBox cbFavoritesEdit;

            public MarketHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Opens a confirmation dialog for deleting one favorite; the pair sent is the symbol
         * without slashes, e.g. "BTC/USDT" becomes "BTCUSDT", and DeleteFavoriteCallback gets that
         * list with the position and holder.
         */
        void confirmDelete(final int position, MarketHolder holder) {
            if (searchResults == null || searchResults.size() == 0) {
                return;
            }

            final List<String> pairs = new ArrayList<>();
            String coin = searchResults.get(position).getSymbol().replaceAll("/", "");

            pairs.add(coin);

            ConfirmDialog.getInstance().show(MarketsSearchActivity.this.getContext(), "",
                    MarketsSearchActivity.this.getStringById(R.string.MarketsEditDeleteConfirm),
                    new DeleteFavoriteCallback(this, pairs, position, holder));
        }

        /**
         * Sends one FavoritesMarketsResult with sort 0 and the slash-free pair to TradeBizApi
         * under the given pin; AddFavoriteCallback receives the position and holder. An empty list
         * returns without a request.
         */
        final void addFavorite(String pin, final int position, final MarketHolder viewHolder) {
            if (searchResults == null || searchResults.size() == 0) {
                return;
            }
            //添加自选报价-自选币种
            final List<FavoritesMarketsResult> proList = new ArrayList<>();
            FavoritesMarketsResult baseResult = new FavoritesMarketsResult();
            baseResult.setSort(0);
            String coin = searchResults.get(position).getSymbol().replaceAll("/", "");
            baseResult.setPair(coin);
            proList.add(baseResult);
            TradeBizApi.getInstance().addFavoritesMarkets(MarketsSearchActivity.this.getContext(), pin, proList,
                    new AddFavoriteCallback(this, position, viewHolder));
        }
    }

    /*
     * 搜索历史列表
     * */
    class MarketsSearchHistoryAdapter extends BaseListAdapter<MarketsSearchResult, MarketsSearchHistoryAdapter.MarketHolder> {

        /**
         * Same role as the search adapter's activity field.
         */
        final MarketsSearchActivity activity = MarketsSearchActivity.this;

        public MarketsSearchHistoryAdapter() {
        }

        @Override
        public MarketHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_search, parent, false);
            MarketHolder holder = new MarketHolder(view);
            return holder;
        }

        @Override
        public void fillViewHolder(final MarketHolder holder, int position) {
            // Binds like the search adapter but from historyResults and without highlighting, so
            // the label shows the plain symbol.
            final int pos = holder.getLayoutPosition();
            if (historyResults == null || historyResults.size() == 0) {
                return;
            }
            String marketName = historyResults.get(pos).getSymbol();
            holder.tvSearchListName.setText(marketName);
            holder.cbFavoritesEdit.setChecked(historyResults.get(pos).isFavorites());
            // History rows use their own listener classes, which also get this adapter.
            holder.llFavoritesEdit.setOnClickListener(new HistoryFavoriteClickListener(this, holder, pos));
            holder.marketsInfoItem.setOnClickListener(new SearchHistoryClickListener(this, marketName));
        }

        @Override
        public void setItems(List<MarketsSearchResult> items) {
            super.setItems(items);
        }

        public class MarketHolder extends RecyclerView.ViewHolder {
            LinearLayout marketsInfoItem;
            LinearLayout llFavoritesEdit;
            TextView tvSearchListName;
            CheckBox cbFavoritesEdit;

            public MarketHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Same confirmation as the search adapter, with DeleteFavoriteCallback2 and the index into
         * historyResults.
         */
        void confirmDelete(final int position, final MarketHolder holder) {
            if (historyResults == null || historyResults.size() == 0) {
                return;
            }

            final List<String> pairs = new ArrayList<>();
            String coin = historyResults.get(position).getSymbol().replaceAll("/", "");

            pairs.add(coin);

            ConfirmDialog.getInstance().show(MarketsSearchActivity.this.getContext(), "",
                    MarketsSearchActivity.this.getStringById(R.string.MarketsEditDeleteConfirm),
                    new DeleteFavoriteCallback2(this, pairs, position, holder));
        }

        /**
         * Adds one history entry as a favorite in the same way as the search adapter, reporting to
         * AddFavoriteCallback2.
         */
        final void addFavorite(String pin, final int position, final MarketHolder viewHolder) {
            if (historyResults == null || historyResults.size() == 0) {
                return;
            }
            //添加自选报价-自选币种
            final List<FavoritesMarketsResult> proList = new ArrayList<>();
            FavoritesMarketsResult baseResult = new FavoritesMarketsResult();
            baseResult.setSort(0);
            String coin = historyResults.get(position).getSymbol().replaceAll("/", "");
            baseResult.setPair(coin);
            proList.add(baseResult);
            TradeBizApi.getInstance().addFavoritesMarkets(MarketsSearchActivity.this.getContext(), pin, proList,
                    new AddFavoriteCallback2(this, position, viewHolder));
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
