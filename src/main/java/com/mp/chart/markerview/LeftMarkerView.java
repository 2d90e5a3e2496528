/*
 * Shows the close price of the selected candle in a small 10 dip label on a marker background.
 * Depending on alignLeft, the marker either starts at the point or is shifted right by its own
 * width.
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineItem;

import com.ex55.app.R;
import charting.kline.core.components.MarkerView;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */
public class LeftMarkerView extends MarkerView {

    private TextView contentView;
    private final boolean alignLeft;
    private DecimalFormat decimalFormat;
    private String formatPattern;
    private String marketCode;

    public LeftMarkerView(String marketCode, Context context, int layoutResource,
                          boolean alignLeft, String formatPattern) {
        super(context, layoutResource);
        this.marketCode = marketCode;
        this.alignLeft = alignLeft;
        this.formatPattern = formatPattern;
        // Both tvContent and llBody must exist in the layout, or the calls below throw
        // NullPointerException.
        contentView = findViewById(R.id.tvContent);
        View llBody = findViewById(R.id.llBody);
        if (decimalFormat != null) {
            decimalFormat = new DecimalFormat(formatPattern);
        }
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        llBody.setBackgroundResource(R.drawable.market_select_marker);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(ChartEntry e, int pos) {
        // The data must be a KLineItem. Close is printed with toPlainString, so it keeps the
        // BigDecimal's own scale, with no rounding and no exponent form.
        KLineItem item = (KLineItem) e.getData();
        contentView.setText(item.close.toPlainString());
    }

    @Override
    public int getXOffset() {
        // With alignLeft the marker's left edge stays at the point. Otherwise it moves right by
        // its width, e.g. 80 px.
        if (alignLeft) {
            return 0;
        } else {
            return getWidth();
        }
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
