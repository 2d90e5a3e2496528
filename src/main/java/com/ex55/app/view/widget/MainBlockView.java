/*
 * Home-screen block that inflates its own layout, binds its child views and fills a RecyclerView
 * with symbol rows delivered through SymbolListCallback. onSymbolInfoList copies each non-empty
 * batch into one list owned by the view. GainersAdapter shares that list, so later batches reach
 * the adapter by changing the list in place and notifying it.
 */
package com.ex55.app.view.widget;

import io.reactivex.subjects.PublishSubject;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.net.LifeCycleEvent;
import com.ex55.app.view.adapter.GainersAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainBlockView extends LinearLayout implements SymbolListCallback {
    TextView         tvMarketType;
    RecyclerView     recyclerView;
    RecyclerView     horizontalRecycler;
    TextView         tvGoMarket;
    LinearLayout     llGoMarketsList;
    LinearLayout     llGoMarkets;
    TextView         noData;
    private Context                   context;
    private GainersAdapter            gainersAdapter;
    /**
     * Handed to GainersAdapter by reference, so the adapter sees new rows only because this same
     * list is cleared and refilled.
     */
    private final List<SymbolInfoListResult> symbols = new ArrayList<>();
    boolean hasData;

    public MainBlockView(Context context) {
        this(context, null);
    }

    public MainBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayout getLinearLayoutMarkets(){
        return llGoMarketsList;
    }

    private  void initView() {
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Passing this as root attaches the layout's children directly to this view. The returned
        // view is this same layout, which ButterKnife then binds.
        View views = LayoutInflater.from(this.context).inflate(R.layout.layout_main_block, this);
        ButterKnife.bind(this, views);
    }

    public MainBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initView because the inflater is built from this field.
        this.context = context;
        this.initView();
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return null;
    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> data) {
        // A null or empty batch is ignored, leaving the previous rows on screen.
        if (data != null && data.size() > 0) {
            this.symbols.clear();
            this.symbols.addAll(data);

            // The first batch creates and installs the adapter; later batches reuse it and only
            // refresh it.
            if (this.gainersAdapter == null) {
                this.gainersAdapter = new GainersAdapter(this.getContext(), this.symbols);
                this.recyclerView.setAdapter(this.gainersAdapter);
            } else {
                this.gainersAdapter.setListener(new MainBlockListener(this));
                this.gainersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSymbolList(List<SymbolListResult> data) {
    }

}
