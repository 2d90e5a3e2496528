/*
 * Shows the close price of the selected candle in a small label on a marker background, rounded to
 * the symbol's stored price scale. rightSide decides whether the label extends right from the
 * point or sits wholly to its left.
 */
package com.mp.chart.markerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineItem;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import charting.kline.core.components.MarkerView;

import java.math.BigDecimal;

/**
 * Custom implementation of the MarkerView.
 */
public class RightMarkerView extends MarkerView {

    private TextView contentView;
    private String symbol;
    private final boolean rightSide;
    private String period;
    /**
     * Refreshed from LocalSp on every redraw rather than kept from the constructor.
     */
    private int scale;

    public RightMarkerView(String symbol, String period, Context context, int layoutResource,
                           boolean rightSide, String formatPattern) {
        super(context, layoutResource);
        this.symbol = symbol;
        this.period = period;
        this.rightSide = rightSide;
        contentView = findViewById(R.id.tvContent);
        // The layout must provide both llBody and tvContent, or the calls below throw
        // NullPointerException.
        View llBody = findViewById(R.id.llBody);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        llBody.setBackgroundResource(R.drawable.market_select_marker);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(ChartEntry e, int pos) {
        scale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
        KLineItem item = (KLineItem) e.getData();
        // A candle with no data clears the label instead of leaving an old price showing.
        if (item != null) {
            contentView.setText(item.close.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
        } else {
            contentView.setText("");
        }
    }

    @Override
    public int getXOffset() {
        // With rightSide false the marker moves left by its full width, e.g. -70 for a 70 px wide
        // label, so its right edge meets the point.
        if (rightSide) {
            return 0;
        } else {
            return -getWidth();
        }
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
