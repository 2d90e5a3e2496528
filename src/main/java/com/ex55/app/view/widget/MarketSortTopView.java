/*
 * Shows a sort header with three columns (name, price, percent), each with a default, top and
 * bottom text view and an arrow image taken from the inflated layout. Click listener classes in
 * this package reset the other columns with setSortDefault, set sortType, call sortSymbols on the
 * shared symbols list, and pass that same list to resultCallback. The sort happens in place, so
 * the list given to setData or setSymbols is reordered and must be modifiable. setData has to run
 * before a click for the callback to fire; with a null list sortSymbols does nothing, and the
 * callback then receives null.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述 ：市场单个主头部view
 */
public class MarketSortTopView extends LinearLayout{
    /**
     * Every constructor sets this before calling initView, because initView inflates the layout
     * with it.
     */
    private Context context;

    TextView tvNameDefault;
    TextView tvNameTop;
    TextView tvNameBottom;
    TextView tvPriceDefault;
    TextView tvPriceTop;
    TextView tvPriceBottom;
    TextView tvPercentDefault;
    TextView tvPercentTop;
    TextView tvPercentBottom;

    ImageView ivMarketsName;
    ImageView ivMarketsPrice;
    ImageView ivMarketsPercent;

    /**
     * These keys must match the case labels in setSortDefault; any other string leaves every
     * column unchanged.
     */
    String nameSortKey = "NAME";
    String priceSortKey = "PRICE";
    String percentSortKey = "PERCENT";
     /**
      * Holds the current sort code, which listeners write and then pass to sortSymbols: -2 is
      * default, 0 is name then reversed, 1, 3 and 5 use one comparator's order, and 2, 4 and 6 use
      * the same comparator reversed.
      */
     int sortType = 0;
    /**
     * Static, so every instance shares it. With no assignment it holds 0, which sortSymbols treats
     * as amount order, then reversed, so the largest amount comes first.
     */
    public static int nameSortType;  // 默认名字排序方式

    /**
     * This is static like nameSortType, so a change affects every instance; initView and
     * PriceArrowDownClickListener choose between the two using defaultSorted.
     */
    public static int defaultSortType = -2;  // 默认排序方式
    /**
     * These values mirror the case labels in sortSymbols; changing one without the other makes the
     * switch skip that sort.
     */
    int priceSortType = 1;
    int priceReverseSortType = 2;
    int thirdSortType = 3;
    int thirdReverseSortType = 4;
    int percentSortType = 5;
    int percentReverseSortType = 6;

    /**
     * setData and setSymbols replace this reference rather than copy the list, and sortSymbols
     * reorders whichever list was given last.
     */
    List<SymbolInfoListResult> symbols = new ArrayList<>();

    ResultCallback<List<SymbolInfoListResult>> resultCallback;

    /**
     * Only the boolean constructor changes this, so the AttributeSet constructors keep true and
     * start from nameSortType.
     */
    boolean defaultSorted = true;  // true按名字排序，false按默认排序

    public MarketSortTopView(Context context, boolean defaultSorted){
        super(context);
        this.context = context;
        this.defaultSorted = defaultSorted;
        initView();
    }

    public int getSortType(){
        return sortType;
    }

    /**
     * Returns one column to its neutral look: the default text is shown, both arrow texts are
     * hidden and the neutral image is set. A null key throws NullPointerException from the string
     * switch.
     */
    public void setSortDefault(String sortType){
        int defaultResId = R.mipmap.markets_sort_default;
        switch (sortType){
            case "NAME" :
                tvNameDefault.setVisibility(View.VISIBLE);
                tvNameTop.setVisibility(View.GONE);
                tvNameBottom.setVisibility(View.GONE);
                ivMarketsName.setBackgroundResource(defaultResId);
                break;
            case "PRICE" :
                tvPriceDefault.setVisibility(View.VISIBLE);
                tvPriceTop.setVisibility(View.GONE);
                tvPriceBottom.setVisibility(View.GONE);
                ivMarketsPrice.setBackgroundResource(defaultResId);
                break;
            case "PERCENT" :
                tvPercentDefault.setVisibility(View.VISIBLE);
                tvPercentTop.setVisibility(View.GONE);
                tvPercentBottom.setVisibility(View.GONE);
                ivMarketsPercent.setBackgroundResource(defaultResId);
                break;
        }
    }

    // 设置点击事件
    private void setClickListeners() {
        // This must run after ButterKnife.bind, because the text view fields are null until the
        // binding fills them. Each listener receives this view and drives the sort through its
        // package-private fields.
        tvNameDefault.setOnClickListener(new SortByNameClickListener(this));
        tvNameTop.setOnClickListener(new NameSortArrowUpClickListener(this));
        tvNameBottom.setOnClickListener(new NameSortArrowDownClickListener(this));

        tvPriceDefault.setOnClickListener(new PriceSortClickListener(this));
        tvPriceTop.setOnClickListener(new SortUpClickListener(this));
        tvPriceBottom.setOnClickListener(new PriceArrowDownClickListener(this));

        tvPercentDefault.setOnClickListener(new PercentNoArrowClickListener(this));
        tvPercentTop.setOnClickListener(new PercentArrowUpClickListener(this));
        tvPercentBottom.setOnClickListener(new SortPercentClickListener(this));
    }

    /**
     * Stores the list and the callback that sort clicks report to; no sort is done here.
     */
    public void setData(List<SymbolInfoListResult> symbols, ResultCallback<List<SymbolInfoListResult>> resultCallback){
        this.resultCallback = resultCallback;
        this.symbols = symbols;
    }


    /**
     * Swaps only the list and keeps the current callback and sortType; no sort is applied.
     */
    public void setSymbols(List<SymbolInfoListResult> symbols) {
        this.symbols = symbols;
    }

    private void initView(){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_market_sort_top, this, false);
        // Fills the twelve view fields through MarketSortTopView_ViewBinding; an id missing from
        // the layout throws here.
        ButterKnife.bind(this, view);
        addView(view);

        setClickListeners();
        // Sets only the starting sortType; no sort runs during construction.
        if (defaultSorted) {
            sortType = nameSortType;
        } else {
            sortType = defaultSortType;
        }


    }

    /**
     * 根据当前的排序方式type排序
     * @param sortTyoe 用来区分哪种排序
     */
    void sortSymbols(int sortTyoe) {
        // A null list is skipped, so a listener that reports afterwards passes null to its
        // callback.
        if (symbols == null) return;
        // Even codes sort and then reverse, so code 2 turns a price order A, B, C into C, B, A.
        // Code 0 is the only name case and is always reversed. A code outside -2 to 6 leaves the
        // list as it is.
        switch (sortTyoe) {
            case -2:
                Collections.sort(symbols, defaultComparator);
                break;
            case 0:
                Collections.sort(symbols, nameComparator);
                Collections.reverse(symbols);
                break;
            case 1:
                Collections.sort(symbols, priceComparator);
                break;
            case 2:
                Collections.sort(symbols, priceComparator);
                Collections.reverse(symbols);
                break;
            case 3:
                Collections.sort(symbols, thirdComparator);
                break;
            case 4:
                Collections.sort(symbols, thirdComparator);
                Collections.reverse(symbols);
                break;
            case 5:
                Collections.sort(symbols, percentComparator);
                break;
            case 6:
                Collections.sort(symbols, percentComparator);
                Collections.reverse(symbols);
                break;
        }
    }

    public MarketSortTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MarketSortTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * This comparator is static, so every instance uses the same one.
     */
    public static Comparator<SymbolInfoListResult> nameComparator = new AmountComparator();

    /**
     * Instance field initializers run after super() and before the rest of each constructor, so
     * these comparators exist before initView and before any click.
     */
    Comparator<SymbolInfoListResult> defaultComparator = new SortOrderComparator(this);

    private Comparator<SymbolInfoListResult> priceComparator = new SymbolComparator(this);

    private Comparator<SymbolInfoListResult> thirdComparator = new LastPriceComparator(this);

    private Comparator<SymbolInfoListResult> percentComparator = new PercentComparator(this);
}
