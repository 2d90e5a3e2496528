/*
 * One sell-side row of the order book depth, inflated from the same row layout as the buy side.
 * init reads the symbol's price scale, both market colors and the maximum quantity from LocalSp,
 * then shows the constructor's price and amount through update. Unlike the buy row, here the price
 * is the rounded value and takes the end color, while the amount is shown unrounded.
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
 * 盘口右边 卖单
 */

public class MarketsDepthSellView extends FrameLayout {


    RelativeLayout rlDepthViewItem;

    TextView tvDepthItemPrice;

    TextView tvDepthItemAmount;

    ProgressBar progressBar;

    private BigDecimal price;
    private BigDecimal amount;
    private Context context;
    private String symbol;
    /**
     * Cached in init. endColor colors the price, and beginColor chooses the bar drawable.
     */
    private int beginColor, endColor, maxQuantity;

    public MarketsDepthSellView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * The arguments come in the order price, then amount, which is the reverse of the buy row's
     * constructor.
     */
    public MarketsDepthSellView(@NonNull Context context, String symbol, BigDecimal price, BigDecimal amount) {
        super(context);
        this.context = context;
        this.symbol = symbol;
        this.price = price;
        this.amount = amount;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_markets_depth_view, this, false);
        ButterKnife.bind(this, contentView);
        this.addView(contentView);

        // Number of decimals for the price, taken from the scale of the stored price size; 0.01
        // gives 2.
        int size = LocalSp.getInstance(context).getMarketPriceSize(symbol).scale();
        beginColor = LocalSp.getInstance(context).getBeginColor();
        endColor = LocalSp.getInstance(context).getEndColor();
        maxQuantity = LocalSp.getInstance(context).getMarketQuantityMax(symbol);
        update(price, amount, size);
    }

    public void update(BigDecimal price, BigDecimal amount, int size) {
        // Views built without a price and an amount stop here.
        if (price == null || amount == null) {
            return;
        }
        // 更新价格
        tvDepthItemPrice.setText(price.setScale(size, BigDecimal.ROUND_HALF_UP).toPlainString());
        // The price text above is rounded half-up, so 9.876 with size 2 shows 9.88.
        tvDepthItemPrice.setTextColor(endColor);
        tvDepthItemAmount.setText(amount.toPlainString());
        // The bar drawable depends on whether the rise color equals AppConstants.colorError:
        // red-style if it does, green-style if not.
        if (beginColor == AppConstants.colorError) {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.depth_left_red_progress_style));
        }else{
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.depth_left_green_progress_style));
        }

        progressBar.setMax(maxQuantity);
        // Order value, price times amount, truncated by intValue. For example, 0.5 at price 30
        // gives 15, measured against maxQuantity.
        progressBar.setProgress((price.multiply(amount).intValue()));
    }


    public MarketsDepthSellView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MarketsDepthSellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
}
