/*
 * Shows one trading pair's live quote, a K-line chart for a selectable period, and a pager with
 * market depth and trade history. The pair arrives as two intent extras set by start. The base and
 * quote symbols are joined without a separator (ABC and XYZ give ABCXYZ), and that key is used for
 * quote lookups, price scale, favorites and both fragments. initParams sets the layout and
 * initViews reads the pair and builds titles and the shared chart arguments; initData and
 * initListeners need that state to wire listeners, start data requests and open the default
 * one-hour chart. Quote events from the event bus feed updateQuote, tab taps go through showChart,
 * which keeps a single chart view in mChartLayout, and onDestroy closes the streams and releases
 * the chart.
 */
package com.ex55.app.view.activity.quote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.ChangeRateUtil;
import com.ex55.app.util.IndexSettingStore;
import com.ex55.app.util.Interval;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.markets.MarketsDepthFragment;
import com.ex55.app.view.fragment.markets.MarketsHistoryFragment;
import com.ex55.app.view.hqview.BaseChartView;
import com.ex55.app.view.hqview.MarketHour6View;
import com.ex55.app.view.widget.CanAddListenerScrollView;
import com.ex55.app.view.widget.market.MarketsTabView;

import analytics.event.tracking.EventTracker;
import charting.kline.core.utils.NumberUtils;
import common.market.core.util.PriceColorHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.BindViews;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Implements OnTouchListener so onTouch can feed a lazily built gesture detector, and
 * SymbolListCallback so the symbol list requested in initListeners comes back through
 * onSymbolList.
 */
public class MarketInfoActivity extends ToolbarBaseActivity implements  View.OnTouchListener, SymbolListCallback {

    @BindView(R.id.fl_chart_top)
    FrameLayout flChartTop;
    @BindView(R.id.tv_market_price) TextView tvMarketPrice;
    @BindView(R.id.tv_market_percent)
    TextView tvMarketPercent;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_market_24vol)
    TextView tvMarket24Vol;
    @BindView(R.id.tv_market_24low)
    TextView tvMarket24Low;
    @BindView(R.id.tv_market_24high)
    TextView tvMarket24High;
    @BindView(R.id.ll_top_layout) LinearLayout llTopLayout;
    @BindView(R.id.ll_stock_buy) LinearLayout llStockBuy;
    @BindView(R.id.ll_stock_sell) LinearLayout llStockSell;
    @BindView(R.id.iv_markets_favorites) ImageView ivMarketsFavorites;
    @BindView(R.id.ll_markets_favorites) LinearLayout llMarketsFavorites;
    @BindView(R.id.ll_markets_share) LinearLayout llMarketsShare;
    @BindView(R.id.ll_share_image_title) LinearLayout llShareImageTitle;
    @BindView(R.id.ll_markets_return) LinearLayout llMarketsReturn;
    @BindView(R.id.tv_markets_title) TextView tvMarketsTitle;
    @BindView(R.id.nested_scrollView) CanAddListenerScrollView nestedScrollView;
    /**
     * Not bound from the layout: initViews creates it and adds it into tabLayout, so it is null
     * until initViews has run.
     */
    MarketsTabView marketsTabView;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.ll_parent) LinearLayout llParent;
    @BindView(R.id.fl_table_layout) FrameLayout tabLayout;
    @BindView(R.id.ll_tab_more) LinearLayout llTabMore;
    @BindView(R.id.tv_tab_more) TextView tvTabMore;
    @BindView(R.id.iv_tab_more) ImageView ivTabMore;
    @BindView(R.id.view) View moreView;//more layout
    @BindView(R.id.view_index) View indexView;//index layout
    @BindView(R.id.ll_tab_index) LinearLayout llTabIndex;
    @BindView(R.id.tv_tab_index) TextView tvIndex;
    @BindView(R.id.iv_tab_index) ImageView ivTabIndex;
    /**
     * The five fixed period tabs. Position i shows klineTitles.get(i), and its click listener
     * passes i, which is also the index into klineTypes and the showChart case.
     */
    @BindViews({R.id.kline_1, R.id.kline_2, R.id.kline_3, R.id.kline_4, R.id.kline_5}) TextView[] informationTvs;
    /**
     * Underline under each fixed tab; updateTabStyle makes at most one of them visible.
     */
    @BindViews({R.id.kline_line1, R.id.kline_line2, R.id.kline_line3, R.id.kline_line4, R.id.kline_line5}) View[] informationViewLine;
    @BindViews({R.id.kline_layout1, R.id.kline_layout2, R.id.kline_layout3, R.id.kline_layout4, R.id.kline_layout5}) LinearLayout[] llLines;
    @BindView(R.id.marketsTabLayout) FrameLayout mChartLayout;
    @BindView(R.id.iv_MatketPriceLast) ImageView ivMarketPrice;

    /**
     * Intent extra keys shared by start and initViews: the symbol key carries the base asset and
     * the type key carries the quote asset.
     */
    private static String EXTRA_SYMBOL ="SYMBOL";
    private static String EXTRA_TYPE = "TYPE";
    MarketsDepthFragment depthFragment;
    MarketsHistoryFragment historyFragment;
    private List<String> tabTitles;
    /**
     * Chart period name per tab index, copied by showChart into the typeLine argument. Entries 0
     * to 4 belong to the five visible tabs, 5 to 9 are empty slots for the positions taken by the
     * more and index tabs, and the entries after them cover the more-list periods.
     */
    private String[] klineTypes = {
            "Time",
            "15min",
            "1hour",
            "4hour",
            "day",
            "", "", "", "", "",  //more tab, index tab, empty
            "1min",
            "5min",
            "15min",
            "30min",
            "2hour",
            "6hour",
            "8hour",
            "12hour",
            "week",
            "month"
    };
    /**
     * One Bundle is reused for every chart. showChart overwrites its period, tab, symbol and
     * fullScreen keys each time, while name and isScroll are written once in initViews.
     */
    private Bundle chartArgs;
    private String indexName = "$dxy";
    String quoteSymbol;
    String baseSymbol;

    int tabIndex = 0;
    int tabMoreIndex = 0;
    int tabIndexSelected = 0;
    /**
     * Set by updateTabStyle: true when a tab index above 4 is shown, false when one of the five
     * fixed tabs is.
     */
    boolean moreExpanded;
    List<String> moreTitles = new ArrayList<>();
    String[] maIndicators =  {
            "MA", "BOLL"
    };
    String[] subIndicators = {
            "VOL", "MACD", "KDJ", "RSI", "ADX", "ATR"
    };


    private GestureDetector gestureDetector;
    /**
     * Last index recorded by KlineTabClickListener. It starts at 2, the one-hour tab that
     * initListeners opens first.
     */
    int selectedKlineIndex = 2;
    /**
     * Previous quote, used to choose the price arrow. It starts as an empty RealTimeQuote, so the
     * first update has no earlier price to compare with.
     */
    private RealTimeQuote lastQuote = new RealTimeQuote();
    private SymbolListPresenter shareHelper;
    /**
     * Decimal places for price text. It is read from LocalSp for this pair in initViews and read
     * again on every quote update.
     */
    private int priceScale;
    private boolean scrollEnabled;
    /**
     * UTC epoch milliseconds, taken each time a chart is built and passed to the new chart view.
     */
    private long chartTimestamp = 0;
    Context appContext;


    private int upColor = LocalSp.getInstance(appContext).getBeginColor();
    private int downColor = LocalSp.getInstance(appContext).getEndColor();
    private int defaultColor = LocalSp.getInstance(appContext).getDefaultColor();
    private IndexSettingStore tradeHelper;
    boolean chartReady=false;
    /**
     * Holds the depth fragment then the history fragment, the same order as tabTitles, so page i
     * and title i match.
     */
    private List<BaseFragment> fragmentList=new ArrayList<>();
    List<String> klineTitles = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * The one chart currently in mChartLayout. showChart detaches and deactivates it before
     * building the next one, and onDestroy releases it.
     */
    BaseChartView chartView = null;

    /**
     * Both the scroll listener and the touch listener for the nested scroll view are given this
     * activity.
     */
    private void bindScrollListeners(){
        nestedScrollView.setOnScrollListener(new QuoteScrollListener(this));
        nestedScrollView.setOnTouchListener(new ScrollTouchListener(this));
    }



    /**
     * Handles a period tab tap. Indices 0 to 4 record the index and open that period's chart.
     * Index 5 (more) and index 6 (index) only record the index, and 5 also resets the more label;
     * no chart is opened for either. Every tap then logs its own tracking event.
     */
    private class KlineTabClickListener implements View.OnClickListener {
        int index;
        KlineTabClickListener(int index) {
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            if(index>= 5&&index<10){//more
                if(index==5) {
                    selectedKlineIndex = index;
                    tvTabMore.setText(getStringById(R.string.bbjyMore));
                }else if(index==6){//index
                    selectedKlineIndex = index;
                }
            }else {
                selectedKlineIndex = index;
                selectKlineTab(index);
            }

            switch (index) {
                case 0:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-Time");
                    break;

                case 1:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-15Minutes");
                    break;
                case 2:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-1Hour");
                    break;
                case 3:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-4Hours");
                    break;
                case 4:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-1Day");
                    break;
                case 5
                        : EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-More");
                    break;
                case 6:
                    EventTracker.onEvent(getContext(), "btn_KLineDetails_KLine-Index");
                    break;
            }

        }

    }




    /**
     * Pager adapter over a fixed fragment list. Titles and fragments are read at the same
     * position, so both lists must be the same length.
     */
    private class MarketsPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments;
        public List<String> titles;
        public MarketsPagerAdapter(FragmentManager fm, List<String> tabs, List<BaseFragment> fragments) {
            super(fm);

            this.fragments = fragments;
            this.titles = tabs;

        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }


    }

    /**
     * Removes this pair, keyed as base symbol followed by quote symbol, from the favorites. The
     * outcome arrives in FavoritesRemoveCallback.
     */
    final void removeFavorite() {
        List<String> marketPairs=new ArrayList<>();
        marketPairs.add(baseSymbol + quoteSymbol);
        TradeBizApi.getInstance().deleteFavoritesMarkets(getContext(), marketPairs, new FavoritesRemoveCallback(this));
    }



    /**
     * Closes each market stream and the time-range request by its tag, releases the chart and
     * dismisses the popup, all before handing off to the base class.
     */
    @Override
    protected void onDestroy() {
        MarketsStream.getInstance().closeCoinMarketsSSE("STREAM_SSE_TYPE_COIN_MARKETS");
        MarketsStream.getInstance().closeSummarizedSSE("STREAM_SSE_TYPE_SUMMARIZED");
        MarketsStream.getInstance().closeHistoricalSSE("STREAM_SSE_TYPE_HISTORICAL");
        MarketsStream.getInstance().closeMarketHistorySSE("STREAM_SSE_TYPE_TRADE_HISTORY");
        CommonNetData.getInstance().cancelTimeRange("STREAM_SSE_TYPE_TIME_RANGE");
        if (chartView != null) {
            chartView.release();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared after dismissal so no window reference outlives the activity.
        popupWindow = null;

        super.onDestroy();
    }

    /**
     * Runs on the main thread because it writes to views. The event holds quotes for many pairs,
     * and only the entry under this screen's base+quote key is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
        if (quoteResultMapHolder != null) {
            // Either the map or this pair's entry can be missing; in both cases the update is
            // skipped.
            if (null != quoteResultMapHolder.getQuotesByCode() && null != quoteResultMapHolder.getQuotesByCode().get(baseSymbol+quoteSymbol)) {
                RealTimeQuote realTimeQuote = quoteResultMapHolder.getQuotesByCode().get(baseSymbol+quoteSymbol).getData();
                // An entry whose data is null is also ignored.
                if(realTimeQuote != null) {
                    updateQuote(realTimeQuote);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The gesture detector is created on the first touch and reused afterwards; double taps go
        // to QuoteGestureListener.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(this, new QuoteGestureListener(this));
            gestureDetector.setOnDoubleTapListener(new QuoteGestureListener(this));
        }
        // The touch counts as consumed only when the detector reports that it handled the event.
        return gestureDetector.onTouchEvent(event);
    }
    /**
     * Requests the stored markets list; the result is handled by MarketsListCallback.
     */
    public void initStatusBar() {
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsListCallback(this));
    }

    /**
     * Wires the click, tab and page listeners. marketsTabView is created only in initViews, so
     * that method must have run first or the tab listener call meets a null view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindScrollListeners();
        llMarketsReturn.setOnClickListener(new BackClickListener(this ));
        llMarketsFavorites.setOnClickListener(new OptionalClickListener(this));

        marketsTabView.setOnTabSelectListener(new  MarketInfoTabListener(this));
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));


        llStockBuy.setOnClickListener(new BuyClickListener(this));
        llStockSell.setOnClickListener(new SellClickListener(this));

        llMarketsShare.setOnClickListener(new ShareClickListener(this));
        // Each listener carries its own position, which becomes the tab index passed to showChart.
        informationTvs[0].setOnClickListener(new KlineTabClickListener(0));
        informationTvs[1].setOnClickListener(new KlineTabClickListener(1));
        informationTvs[2].setOnClickListener(new KlineTabClickListener(2));
        informationTvs[3].setOnClickListener(new KlineTabClickListener(3));
        informationTvs[4].setOnClickListener(new KlineTabClickListener(4));
        llTabMore.setOnClickListener(new  KlineTabClickListener(5));
        llTabIndex.setOnClickListener(new  KlineTabClickListener(6));

        llTabMore.setOnClickListener(new  TabMoreClickListener(this));
        llTabIndex.setOnClickListener(new  TabIndexClickListener(this));
    }
    /**
     * Reads the pair from the intent, builds the tab titles and the shared chart arguments, and
     * creates the depth/history tab view. initData and initListeners depend on the state set here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        //初始化状态栏
        appContext=this;
        scrollEnabled=true;
        setBarColor(getColorById(R.color.main_new_title_bg), 0);
        StatusBarUtil.setStatusBarMode(this, false);
        EventTracker.onEvent(getContext(), "pl_KLineDetails");
        //设置字体类型
        Typeface kaiTi = Typeface.createFromAsset(getAssets(), "Yantramanav-Medium.ttf");
        tvMarketPrice.setTypeface(kaiTi);
        shareHelper = new SymbolListPresenter(MarketInfoActivity.this);
        Intent intent = getIntent();
        // A missing extra leaves the symbol null, and Java string concatenation then writes it as
        // the text null in the title and the pair key.
        baseSymbol = intent.getStringExtra(EXTRA_SYMBOL);
        quoteSymbol = intent.getStringExtra(EXTRA_TYPE);
        // The title joins the pair with a slash (ABC and XYZ give ABC/XYZ), while every lookup key
        // joins them with no separator.
        tvMarketsTitle.setText(baseSymbol+"/"+quoteSymbol);
        tradeHelper = new IndexSettingStore(appContext);
        // Default indicator settings are stored here, before initListeners builds the first chart.
        tradeHelper.saveDefaultIndexes();
        chartArgs = new Bundle();
        // indexName and scrollEnabled are written once; showChart adds the per-chart keys on top
        // of them.
        chartArgs.putString("name", indexName);
        chartArgs.putBoolean("isScroll", scrollEnabled);
        klineTitles.add(getStringById(R.string.hqxqTime));
        klineTitles.add(getStringById(R.string.hqxqMin15));
        klineTitles.add(getStringById(R.string.hqxqHour));
        klineTitles.add(getStringById(R.string.hqxqHour4));
        klineTitles.add(getStringById(R.string.hqxqDay));
        //more title
        moreTitles.add(getStringById(R.string.hqxqMin));
        moreTitles.add(getStringById(R.string.hqxqMin5));
        moreTitles.add(getStringById(R.string.hqxqMin30));
        moreTitles.add(getStringById(R.string.hqxqHour2));
        moreTitles.add(getStringById(R.string.hqxqHour6));
        moreTitles.add(getStringById(R.string.hqxqHour8));
        moreTitles.add(getStringById(R.string.hqxqHour12));
        moreTitles.add(getStringById(R.string.hqxqWeek));
        moreTitles.add(getStringById(R.string.hqxqMonth));

        // Fills the five fixed tabs from the first five klineTitles. The nine moreTitles follow
        // the order of the periods that showChart handles in cases 10 to 18.
        for (int i = 0; i < informationTvs.length; i++) {
            informationTvs[i].setText(klineTitles.get(i));
            informationTvs[i].setVisibility(View.VISIBLE);
            llLines[i].setVisibility(View.VISIBLE);
        }
        tabTitles = new ArrayList<>();

        tabTitles.add(getStringById(R.string.MarketsDepthTab));
        tabTitles.add(getStringById(R.string.MarketsTradeHistory));
        // The depth/history tab view is built in code from tabTitles and placed in tabLayout. Its
        // first tab (depth) is then marked focused, matching the pager's starting page.
        marketsTabView =new MarketsTabView(getContext(),tabTitles);
        tabLayout.addView(marketsTabView);
        marketsTabView.setTabFocusState(0);

        // Initial decimal places for prices. The same value is handed to the depth fragment in
        // initListeners.
        priceScale = LocalSp.getInstance(getContext()).getMarketPriceSize(baseSymbol+quoteSymbol).scale();
        //market event
        EventTracker.onEvent(getContext(), "pl_Market");
    }

    /**
     * Starts the data requests and builds the chart and the pager, using the symbols, chartArgs,
     * tabTitles and priceScale set in initViews.
     */
    @Override
    protected void initListeners() {

        // The answer comes back through onSymbolList, which may schedule a trading-status popup.
        shareHelper.loadSymbolLists(getContext());
        // The buy and sell backgrounds follow the stored colour scheme. When the begin colour
        // equals AppConstants.colorError, buy gets the red drawable and sell the green one;
        // otherwise the colours are swapped.
        if (LocalSp.getInstance(getContext()).getBeginColor() == AppConstants.colorError) {
            llStockBuy.setBackgroundResource(R.drawable.quote_stock_red);
            llStockSell.setBackgroundResource(R.drawable.quote_stock_green);
        } else {
            llStockBuy.setBackgroundResource(R.drawable.quote_stock_green);
            llStockSell.setBackgroundResource(R.drawable.quote_stock_red);
        }

        // The favorites result is handled by FavoritesStateCallback.
        TradeBizApi.getInstance().getFavoritesMarkets(getContext(), new FavoritesStateCallback(this));

        initStatusBar();

        // Opens the one-hour chart by default, matching the starting value of 2 in
        // selectedKlineIndex.
        selectKlineTab(2);
        // Both fragments receive the joined pair key, and the depth fragment also receives
        // priceScale.
        depthFragment = MarketsDepthFragment.newInstance(baseSymbol+quoteSymbol,priceScale);
        historyFragment = MarketsHistoryFragment.newInstance(baseSymbol+quoteSymbol);
        fragmentList.add(depthFragment);
        fragmentList.add(historyFragment);
        // The adapter receives fragments added depth first and history second, the same order as
        // tabTitles.
        MarketsPagerAdapter adapter = new MarketsPagerAdapter(getSupportFragmentManager(),tabTitles, fragmentList);
        mViewPager.setAdapter(adapter);
    }



    @Override
    protected void initParams() {
        setContentView(R.layout.activity_quote_stock_info);
    }

    /**
     * Opens the chart for a tab index. All chart switching in this class goes through here or
     * through showChart directly.
     */
    final void selectKlineTab(int index) {
        showChart(index);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Left empty: only the plain symbol list result is used on this screen.
     */
    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> resultList) {
    }

    /**
     * Finds this pair in the symbol list and, if it is halted, schedules a status popup. The scan
     * keeps the last match; with no match, itemResult stays a freshly created SymbolListResult.
     */
    @Override
    public void onSymbolList(List<SymbolListResult> resultList) {
        SymbolListResult itemResult=new SymbolListResult();
        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                if(resultList.get(i).getSymbol().equals(baseSymbol + quoteSymbol)) {
                    itemResult = resultList.get(i);
                }
            }
            if(itemResult!=null){
                // Only a HALT status leads anywhere; any other status schedules nothing. A next
                // status of HALT or TRADING is passed on with its switch time plus 10000, so a
                // nextStatusAt of 1000000 becomes 1010000. Any other next status value is ignored.
                if (itemResult.getStatus() != null && itemResult.getStatus().equals("HALT")) {//当前状态停盘
                    if (itemResult.getNextStatus() != null) {//下一状态不为空
                        switch (itemResult.getNextStatus()) {
                            case "HALT":
                                scheduleTradingStatus("HALT", itemResult.getNextStatusAt() + 10000);
                                break;
                            case "TRADING":
                                scheduleTradingStatus("TRADING", itemResult.getNextStatusAt() + 10000);
                                break;
                        }
                    } else {//下一状态为空
                        // With no next status, the popup is scheduled with the plain value 10000
                        // instead of a time taken from the result.
                        scheduleTradingStatus("HALT", 10000);
                    }
                }
            }


        }
    }

    /**
     * Launch entry point: marketName becomes the base symbol and marketDesc becomes the quote
     * symbol that initViews reads back.
     */
    public static void start(Context context,String marketName,String marketDesc) {
        Intent intent = new Intent(context, MarketInfoActivity.class);
        intent.putExtra(EXTRA_SYMBOL, marketName);
        intent.putExtra(EXTRA_TYPE,marketDesc);
        context.startActivity(intent);
    }

    /**
     * Adds this pair as one favorite with sort 0 into the given group; the result goes to
     * MarketInfoFavoriteCallback.
     */
    void addFavorite(final String groupId) {
        List<FavoritesMarketsResult> list = new ArrayList<>();
        FavoritesMarketsResult resultItem=new FavoritesMarketsResult();
        resultItem.setSort(0);
        resultItem.setPair(baseSymbol+quoteSymbol);
        list.add(resultItem);
        TradeBizApi.getInstance().addFavoritesMarkets(getContext(), groupId, list, new MarketInfoFavoriteCallback(this));
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a thread that
     * has one. The task runs 10 ms later whatever time is; type and time go to StockPopupTask
     * itself.
     */
    private void scheduleTradingStatus(String type, long time) {
        Handler handler = new Handler();
        Runnable r = new StockPopupTask(this, type, time);
        handler.postDelayed(r, 10);
    }

    /**
     * Refreshes the price block for a new quote, then sets the price colour and arrow by comparing
     * with lastQuote. Quotes with no last price are skipped entirely.
     */
    @SuppressLint("SetTextI18n")
    private void updateQuote(RealTimeQuote realTimeQuote) {
        if (realTimeQuote != null && realTimeQuote.getLast() != null) {
            BigDecimal last = realTimeQuote.getLast();
            double emptyRate=0;

            // The change rate is measured against the previous close. If that call throws, the
            // open price is used instead, and an exception from that second call propagates out.
            try {
                emptyRate=ChangeRateUtil.changeRate(last, realTimeQuote.getPreviousClose())  ;
            }catch (Exception e){
                e.printStackTrace();
                emptyRate=ChangeRateUtil.changeRate(last, realTimeQuote.getOpen())  ;
            }


            // rate is a fraction: 0.01234 shows as +1.23% after multiplying by 100 and rounding to
            // two places HALF_UP, and -0.005 shows as -0.50%.
            double rate = emptyRate;

            try {
                // Read again on each update, so a changed stored price size takes effect on the
                // next quote.
                priceScale = LocalSp.getInstance(getContext()).getMarketPriceSize(baseSymbol+quoteSymbol).scale();
                // With a scale of 2, a last price of 123.456 shows as 123.46 under HALF_UP
                // rounding; toPlainString keeps exponent notation out of the text.
                tvMarketPrice.setText(last.setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
                //24小时量
                tvMarket24Vol.setText(NumberUtils.format(realTimeQuote.getHour24Volume(), 1));
                // Any exception in this block, such as a missing low or high, skips the remaining
                // fields of this update but not the arrow logic below.
                tvMarket24Low.setText(realTimeQuote.getLow().setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
                tvMarket24High.setText(realTimeQuote.getHigh().setScale(priceScale, BigDecimal.ROUND_HALF_UP).toPlainString());
                //折算value 保留 priceScale小数位
                tvCurrency.setText("≈ " +CurrencyConverter.convert(this,quoteSymbol, last, priceScale)+" "+LocalSp.getInstance(getContext()).getCurrencyType());

                // Positive rates get an explicit plus sign and the begin colour, negative rates
                // carry their own minus sign and the end colour, and zero uses the default colour.
                if (rate > 0) {
                    tvMarketPercent.setText("+" + ((new BigDecimal(rate)).multiply(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                    tvMarketPercent.setTextColor(LocalSp.getInstance(appContext).getBeginColor());
                } else if (rate < 0) {
                    tvMarketPercent.setText(((new BigDecimal(rate)).multiply(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                    tvMarketPercent.setTextColor(LocalSp.getInstance(appContext).getEndColor());
                } else {
                    tvMarketPercent.setText(((new BigDecimal(rate)).multiply(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                    tvMarketPercent.setTextColor(LocalSp.getInstance(appContext).getDefaultColor());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //数据走势
            if (!lastQuote.equals(realTimeQuote)) {
                // This block runs only when the quote differs from the stored one. The price
                // colour always comes from PriceColorHelper, but the arrow needs an earlier last
                // price, so the first quote after opening sets the colour and leaves the arrow
                // unchanged.
                int color = PriceColorHelper.priceColor(getContext(), last, lastQuote.getLast());
                tvMarketPrice.setTextColor(color);
                if(lastQuote.getLast()!=null) {
                    // Prices are compared as floats. When upColor equals colorSuccess, a rise
                    // shows the green up arrow and a fall the red down arrow; otherwise a rise
                    // shows red up and a fall green down. Equal prices remove the arrow.
                    if(last.floatValue()>lastQuote.getLast().floatValue()){
                        if(upColor== AppConstants.colorSuccess){
                            ivMarketPrice.setBackground(getDrawableById(R.mipmap.markets_green_up));
                        }else{
                            ivMarketPrice.setBackground(getDrawableById(R.mipmap.markets_red_up));
                        }
                    }else if(last.floatValue()<lastQuote.getLast().floatValue()){
                        if(upColor== AppConstants.colorSuccess){
                            ivMarketPrice.setBackground(getDrawableById(R.mipmap.markets_red_down));
                        }else{
                            ivMarketPrice.setBackground(getDrawableById(R.mipmap.markets_green_down));
                        }
                    }else{
                        ivMarketPrice.setBackground(null);
                    }
                }
                // Stored only when the quote has changed, so an equal consecutive quote keeps the
                // earlier reference for the next comparison.
                lastQuote = realTimeQuote;
            }

        }
    }



    /**
     * Switches the chart to one tab index. It restyles the tabs, tears down the current chart,
     * writes this tab's keys into the shared chartArgs, builds a new MarketHour6View for the
     * matching period, then adds it and starts loading.
     */
    private void showChart(int tabIndex) {
        updateTabStyle(tabIndex);
        // The old view is hidden, marked loaded, detached and deactivated before the new one
        // replaces it, so only one chart stays in the layout and active.
        if (chartView != null) {
            chartView.onHide();
            chartView.onDataLoaded();
            mChartLayout.removeView(chartView);
            chartView.setActive(false);
        }
        // typeLine is taken from klineTypes, while each case below passes its own period name and
        // Interval to the view constructor.
        chartArgs.putString("typeLine", klineTypes[tabIndex]);
        chartArgs.putInt("tabIndex", tabIndex);
        chartArgs.putString("beginType",baseSymbol);
        chartArgs.putString("endType",quoteSymbol);
        // Cases 0 to 4 are the visible tabs and cases 10 to 18 are the more-list periods. Each
        // case records the current UTC time as the chart's timestamp.
        switch (tabIndex) {
            case 0:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "Time", Interval.MINUTE_1);
                chartView.setActive(true);
                break;
            case 1:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "15min", Interval.MINUTE_15);
                chartView.setActive(true);
                break;
            case 2:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "1hour", Interval.HOUR_1);
                chartView.setActive(true);
                break;
            case 3:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "4hour", Interval.HOUR_4);
                chartView.setActive(true);
                break;
            case 4:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "day", Interval.DAY);
                chartView.setActive(true);
                break;
            case 10:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "1min", Interval.MINUTE_1);
                chartView.setActive(true);
                break;
            case 11:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "5min", Interval.MINUTE_5);
                chartView.setActive(true);
                break;
            case 12:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "30min", Interval.MINUTE_30);
                chartView.setActive(true);
                break;
            case 13:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "2hour", Interval.HOUR_2);
                chartView.setActive(true);
                break;
            case 14:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "6hour", Interval.HOUR_6);
                chartView.setActive(true);
                break;
            case 15:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "8hour", Interval.HOUR_8);
                chartView.setActive(true);
                break;
            case 16:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "12hour", Interval.HOUR_12);
                chartView.setActive(true);
                break;
            case 17:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "week", Interval.WEEK);
                chartView.setActive(true);
                break;
            case 18:
                chartArgs.putBoolean("fullScreen", false);
                chartTimestamp = DateTime.now(DateTimeZone.UTC).getMillis();
                chartView = new MarketHour6View(appContext, getLoadingDialog(), flChartTop, chartArgs, chartTimestamp, "month", Interval.MONTH);
                chartView.setActive(true);
                break;
        }
        // The new view is added, put into its loading state and asked to refresh, in that order.
        mChartLayout.addView(chartView);
        chartView.showLoading();
        chartView.refreshData();
    }
    /**
     * Styles the tab row. Any index above 4 means a more-list period: the more tab is highlighted,
     * the more panel shown, and every fixed tab dimmed with no underline. Otherwise the more tab,
     * its label and its panel are reset, and only the chosen fixed tab is highlighted and
     * underlined.
     */
    private void updateTabStyle(int tabIndex){

        try {
            if (tabIndex > 4) {//expand more
                moreExpanded=true;
                tvTabMore.setTextColor(getResources().getColor(R.color.main_new_BAC2C8));
                ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow);
                moreView.setVisibility(View.VISIBLE);
                for (int i = 0; i < informationTvs.length; i++) {
                    informationTvs[i].setTextColor(getResources().getColor(R.color.main_new_B78));
                    informationViewLine[i].setVisibility(View.GONE);
                }

            }  else {//default state

                tvTabMore.setTextColor(getResources().getColor(R.color.main_new_B78));
                ivTabMore.setBackgroundResource(R.mipmap.markets_right_arrow_bg);
                moreExpanded=false;
                moreView.setVisibility(View.GONE);
                tvTabMore.setText(getStringById(R.string.bbjyMore));

                // For example, index 2 highlights the third tab's text and shows its underline,
                // while the other four tabs are dimmed.
                for (int i = 0; i < informationTvs.length; i++) {
                    if(i==tabIndex) {
                        informationTvs[i].setTextColor(getResources().getColor(R.color.main_new_BAC2C8));
                        informationViewLine[i].setVisibility(View.VISIBLE);
                    }else {
                        informationTvs[i].setTextColor(getResources().getColor(R.color.main_new_B78));
                        informationViewLine[i].setVisibility(View.GONE);
                    }

                }

            }
        }catch (Exception e){
            // Errors from resources or views here are only printed, which can leave the tab
            // styling partly applied.
            e.printStackTrace();
        }

    }
}
