/*
 * One buy-side row of the order book depth, showing amount, price and a progress bar sized by the
 * order's value. init inflates and binds the row layout. It then reads the symbol's price scale,
 * its rise color and its maximum quantity from LocalSp, and calls update with the values given to
 * the constructor. update can be called again later with new values and a scale.
 */
package com.ex55.app.view.widget.market;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;

/**
 * 盘口左边 买单
 */

public class MarketsDepthBuyView extends FrameLayout {

    RelativeLayout rlDepthViewItem;

    TextView tvDepthItemPrice;

    TextView tvDepthItemAmount;

    ProgressBar progressBar;

    private BigDecimal price;
    private BigDecimal amount;
    private Context context;
    private String symbol;
    /**
     * Read once in init; every later update call reuses them.
     */
    private int beginColor, maxQuantity;

    public MarketsDepthBuyView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MarketsDepthBuyView(@NonNull Context context, String symbol, BigDecimal amount, BigDecimal price) {
        super(context);
        this.context = context;
        this.symbol = symbol;
        this.amount = amount;
        this.price = price;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_markets_depth_view, this, false);
        ButterKnife.bind(this, contentView);
        this.addView(contentView);

        // The scale of the stored price size sets how many decimals the amount gets. For example,
        // a size of 0.001 has scale 3.
        int size = LocalSp.getInstance(context).getMarketPriceSize(symbol).scale();
        beginColor = LocalSp.getInstance(context).getBeginColor();
        maxQuantity = LocalSp.getInstance(context).getMarketQuantityMax(symbol);
        update(amount, price, size);
    }

    public void update(BigDecimal amount, BigDecimal price, int size) {
        // Constructors without amount and price arrive here with nulls, so only the empty layout
        // is shown.
        if (amount == null || price == null) {
            return;
        }
        // 更新价格
        tvDepthItemAmount.setText(amount.setScale(size, BigDecimal.ROUND_HALF_UP).toPlainString());
        tvDepthItemAmount.setTextColor(beginColor);
        // The amount above is rounded half-up to size decimals (1.23456 with size 3 shows 1.235),
        // but the price is shown unrounded.
        tvDepthItemPrice.setText(price.toPlainString());
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.depth_new_red_progress_style));

        // The drawable depends on whether the rise color equals AppConstants.colorError:
        // green-style if it does, red-style if not.
        if (beginColor == AppConstants.colorError) {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.depth_new_green_progress_style));
        }else{
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.depth_new_red_progress_style));
        }

        progressBar.setMax(maxQuantity);
        // Progress is the order value, amount times price, truncated to an int and measured
        // against maxQuantity. For example, amount 2.5 at price 40 gives 100.
        progressBar.setProgress(amount.multiply(price).intValue());
    }


    public MarketsDepthBuyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MarketsDepthBuyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
}
