/*
 * Shows a candle's low price in a text label, rounded half-up to the symbol's stored price scale
 * and centred vertically on the point by its Y offset.
 */
package com.mp.chart.markerview;

import android.content.Context;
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
public class LowValueMarkerView extends MarkerView {

    private TextView contentView;
    private String symbol;

    public LowValueMarkerView(Context context, int layoutResource, String symbol) {
        super(context, layoutResource);
        this.symbol = symbol;
        contentView = findViewById(R.id.tvContent);
        // The partly transparent ARGB background is set in code, not in the layout.
        contentView.setBackgroundColor(0xCC272C3F);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(ChartEntry e, int pos) {
        // The scale is read again on each redraw, so a changed price-size setting takes effect at
        // once.
        int maxScale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
        KLineItem item = (KLineItem) e.getData();
        // Rounds half-up at that scale, e.g. a low of 0.04567 with scale 3 gives "0.046".
        contentView.setText(item.low.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public int getYOffset() {
        // Moves up by half the height, e.g. -15 for a 30 px label.
        return -getHeight() / 2;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
