/*
 * Shows a short markets summary of up to five trading pairs, each with its price and either its
 * percentage change or its traded amount. newInstance stores a display mode in the arguments, and
 * initView reads it back. onInitData starts the refresh timer and attaches the inner adapter to
 * the list. loadMarkets asks LocalSp for the market list and hands the reply to
 * MarketsMainDataCallback, while the adapter renders whatever the markets field holds at bind
 * time. The timer is cancelled in onPause and started again in onResume.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;

import charting.kline.core.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MarketsMainFragment extends BaseFragment {


    RecyclerView rvMarketsMainView;
    TextView tvPercentDefault;
    Context context;
    MarketsMainAdapter adapter;
    /**
     * Display mode read from the arguments. Modes 0, 1 and 2 show the base and quote symbols, and
     * modes 5 and 6 show the currency name. Mode 2 also swaps the percentage for the traded
     * amount. Other values match no case in onBindViewHolder.
     */
    int selectType = 0;
    /**
     * Read by the adapter on every bind. It starts empty, so getItemCount returns 0 before any
     * data arrives.
     */
    List<SymbolInfoListResult> markets = new ArrayList<>();

    // 每3秒刷新一次，最长持续一天
    private CountDownTimer refreshTimer = new MarketsMainRefreshTimer(this, 24 * 60 * 60 * 1000L, 3 * 1000L);

    @Override
    public void onPause() {
        super.onPause();
        if (refreshTimer != null) {
            // Cancelling here stops the ticks while the fragment is not in the foreground.
            refreshTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshTimer != null) {
            // CountDownTimer.start measures its one-day total from this call, so each resume opens
            // a fresh window.
            refreshTimer.start();
        }
    }


    /**
     * The mode travels in the arguments, so initView can read it with getArguments, including
     * after the fragment is recreated.
     */
    public static MarketsMainFragment newInstance(int marketsDialogTypeFlag) {
        Bundle args = new Bundle();
        args.putInt("selectType", marketsDialogTypeFlag);
        MarketsMainFragment fragment = new MarketsMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        context = getContext();
        // Requires the fragment to come from newInstance, which is what sets the arguments.
        selectType = getArguments().getInt("selectType");
    }

    @Override
    protected void onInitData() {
        // The refresh cycle is started here as well as in onResume.
        refreshTimer.start();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvMarketsMainView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list takes no part in nested scroll dispatch, and any
        // enclosing scrolling container handles scrolling.
        rvMarketsMainView.setNestedScrollingEnabled(false);
        adapter = new MarketsMainAdapter();
        rvMarketsMainView.setAdapter(adapter);
    }


    /**
     * Package access lets collaborators in this package trigger the request. The reply goes to
     * MarketsMainDataCallback, which is given this fragment.
     */
    final void loadMarkets() {
        LocalSp.getInstance(context).getMarketsList(new MarketsMainDataCallback(this));
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_main;
    }


    public class MarketsMainAdapter extends RecyclerView.Adapter<MarketsMainAdapter.MarketsMainHolder> {
        /**
         * Outer fragment reference, reachable from anything that is handed this adapter.
         */
        final MarketsMainFragment fragment = MarketsMainFragment.this;


        @Override
        @NonNull
        public MarketsMainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false applies the row's layout parameters and
            // leaves attaching the row to RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_markets_main, parent, false);
            return new MarketsMainHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull MarketsMainHolder holder, int position) {
            // Null or empty data leaves the row as it is.
            if (markets == null) {
                return;
            }
            if (markets.size() == 0) {
                return;
            }
            // The row index comes from the holder's layout position rather than the position
            // argument, and it indexes markets directly.
            int i = holder.getLayoutPosition();
            SymbolInfoListResult marketInfo = markets.get(i);
            String symbol = marketInfo.getSymbol();

            // The scale of the tick size sets how many decimals the price gets. A missing tick
            // size falls back to 1E-8, whose scale is 8, while a tick of 0.01 gives 2.
            BigDecimal tickSize = marketInfo.getPriceTickSize() == null ? new BigDecimal("1E-8") : marketInfo.getPriceTickSize();
            int priceTickSize = tickSize.scale();

            switch (selectType) {
                case 0:
                case 1:
                case 2:
                    // Modes 0 to 2 split the pair into the base on the left and "/quote" on the
                    // right, and they hide the bottom line.
                    holder.tvMarketsMainTopLeft.setText(TradingPairFormatter.getBaseSymbol(symbol));
                    holder.tvMarketsMainTopRight.setText("/" + TradingPairFormatter.getQuoteCurrency(symbol));
                    holder.tvMarketsMainTopRight.setVisibility(View.VISIBLE);
                    holder.tvMarketsMainBottom.setVisibility(View.GONE);
                    break;
                case 5:
                case 6:
                    // 获取当前币种的名字
                    String name = LocalSp.getInstance(context).getTradeCurrencyName(TradingPairFormatter.getBaseSymbol(symbol));
                    // If LocalSp has no name, the top-left text is not reset and keeps whatever it
                    // showed before.
                    if (!TextUtils.isEmpty(name)) {
                        holder.tvMarketsMainTopLeft.setText(name);
                    }

                    // In modes 5 and 6 the pair moves to the bottom line as base/quote, and the
                    // top-right label is hidden.
                    holder.tvMarketsMainBottom.setText(TradingPairFormatter.getBaseSymbol(symbol) + "/" + TradingPairFormatter.getQuoteCurrency(symbol));
                    holder.tvMarketsMainTopRight.setVisibility(View.GONE);
                    holder.tvMarketsMainBottom.setVisibility(View.VISIBLE);

                    break;
            }


            //   当前价格
            BigDecimal lastPrice = marketInfo.getLast();
            // A null last price clears the price text.
            if (lastPrice != null) {
                // The price is rounded half up to the tick scale: a last price of 123.456 at scale
                // 2 gives "123.46". toPlainString avoids exponent notation for small values.
                String currentPrice = lastPrice.setScale(priceTickSize, BigDecimal.ROUND_HALF_UP).toPlainString();

                holder.tvMarketsMainPrice.setText(currentPrice);
            } else {
                holder.tvMarketsMainPrice.setText("");
            }

            switch (selectType) {
                case 2: //交易额
                    // Mode 2 shows the traded amount, formatted by NumberUtils.format, in a blue
                    // pill instead of a percentage.
                    holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_16364fda));
                    holder.tvMarketsMainChange.setTextColor(context.getResources().getColor(R.color.main_364FDA));
                    holder.tvMarketsMainChange.setText(NumberUtils.format(marketInfo.getAmountCurrency() , 1));
                    break;
                case 0:
                case 1:
                case 5:
                case 6:
                    // The background and text color are reset to neutral first, so a null percent
                    // leaves a neutral pill with its earlier text.
                    holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_zero));
                    holder.tvMarketsMainChange.setTextColor(context.getResources().getColor(R.color.main_white));
                    BigDecimal percent = marketInfo.getPercent();
                    if (percent != null) {
                        // The percent is a fraction: 0.01234 times 100 is 1.234, which rounds half
                        // up at 2 decimals to "1.23%".
                        BigDecimal multiply = percent.multiply(new BigDecimal(100));
                        String percentString = multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
                        holder.tvMarketsMainChange.setText(percentString);

                        // The stored rise color picks the scheme. When the begin color equals
                        // AppConstants.colorError, rises are red and falls are green; otherwise it
                        // is the reverse. Zero stays neutral in both schemes.
                        if (LocalSp.getInstance(context).getBeginColor() == AppConstants.colorError) {//红涨
                            if (multiply.doubleValue() > 0) {
                                // Only positive values get an explicit plus sign, because negative
                                // values already carry a minus from toPlainString.
                                holder.tvMarketsMainChange.setText("+" + holder.tvMarketsMainChange.getText());
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_red));
                            } else if (multiply.doubleValue() < 0) {
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_green));
                            } else {
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_zero));
                            }

                        } else { //绿涨

                            if (multiply.doubleValue() > 0) {
                                holder.tvMarketsMainChange.setText("+" + holder.tvMarketsMainChange.getText());
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_green));
                            } else if (multiply.doubleValue() < 0) {
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_red));
                            } else {
                                holder.llMarketsMainChangeTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.quote_stock_zero));
                            }

                        }
                    }
                    break;
            }

            // A new listener is attached on each bind, so a recycled row reports its current
            // symbol.
            holder.quoteInfoItem.setOnClickListener(new MarketsMainItemClickListener(this, symbol));
        }

        @Override
        public int getItemCount() {
            // At most five rows are shown: a list of 8 yields 5, and a list of 3 yields 3.
            return markets.size() <= 5 ? markets.size() : 5;
        }

        public class MarketsMainHolder extends RecyclerView.ViewHolder {
            TextView tvMarketsMainTopLeft;
            TextView tvMarketsMainTopRight;
            TextView tvMarketsMainBottom;
            TextView tvMarketsMainPrice;
            TextView tvMarketsMainChange;
            LinearLayout llMarketsMainChangeTxt;
            LinearLayout quoteInfoItem;

            public MarketsMainHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills these fields through the matching MarketsMainHolder
                // _ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
