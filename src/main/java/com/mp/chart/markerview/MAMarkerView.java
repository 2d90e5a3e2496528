/*
 * Shows moving-average or band values for the selected candle as one right-aligned line of
 * coloured HTML text. On each refresh it reads the chosen indicator type from IndexSettingStore
 * and the symbol's price scale from LocalSp. It then formats three values of the KLineItem at that
 * scale with half-up rounding. With type "MA" it shows three averages labelled with periods from
 * settings; with any other type it shows middle, upper and lower.
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineItem;
import charting.kline.core.format.ColorUtils;
import com.ex55.app.util.IndexSettingStore;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;

/**
 * Custom implementation of the MarkerView.
 */
public class MAMarkerView extends ValueMarkerView {

    private TextView contentView;
    private IndexSettingStore settings;
    private final String ma5Color;
    private final String ma10Color;
    private final String ma30Color;
    private String symbol;

    public MAMarkerView(Context context, int layoutResource, String symbol) {
        super(context, layoutResource);
        this.symbol = symbol;
        contentView = findViewById(R.id.tvContent);
        settings = new IndexSettingStore(context);

        ma5Color = ColorUtils.toHex(getResources().getColor(R.color.ma5));
        ma10Color = ColorUtils.toHex(getResources().getColor(R.color.ma10));
        ma30Color = ColorUtils.toHex(getResources().getColor(R.color.ma30));
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshValue(ChartEntry e, int dataSet, int pos) {
        // Gravity is applied again on every refresh.
        contentView.setGravity(Gravity.RIGHT);
        String maType = settings.getMaType();
        // The entry must be a KLineEntry whose data is a KLineItem, or the casts throw
        // ClassCastException.
        KLineEntry entry = (KLineEntry) e;
        int maxScale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
        KLineItem item = (KLineItem) entry.getData();

        // maType must not be null, since equals is called on it.
        if (maType.equals("MA")) {
            // ma5 and ma10 count zero as no value and show "--". ma30 is a float that uses NaN for
            // this instead, and goes through new BigDecimal(float) before rounding.
            String ma5 = item.ma5.floatValue() != 0f ? item.ma5.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString() : "--";
            String ma10 = item.ma10.floatValue() != 0f ? item.ma10.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString() : "--";
            String ma30 = !Float.isNaN(item.ma30) ? new BigDecimal(item.ma30).setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString() : "--";
            contentView.setText(Html.fromHtml(String.format("<font color='%s'>MA%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>MA%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>MA%s:%s</font>",
                    ma5Color, settings.getMa1Period(), ma5,
                    ma10Color, settings.getMa2Period(), ma10,
                    ma30Color, settings.getMa3Period(), ma30)));
        } else {
            // There is no zero or NaN check here, so upper, middle and lower are always rounded
            // and shown.
            String upper = item.upper.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            String middle = item.middle.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            String lower = item.lower.setScale(maxScale, BigDecimal.ROUND_HALF_UP).toPlainString();
            // Middle comes first in the ma10 colour, then upper in the ma5 colour and lower in the
            // ma30 colour.
            contentView.setText(Html.fromHtml(String.format("<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>%s:%s</font>&nbsp;&nbsp;&nbsp;" +
                            "<font color='%s'>%s:%s</font>",
                    ma10Color, "MID", middle,
                    ma5Color,"UPPER", upper,
                    ma30Color,"LOWER", lower)));
        }
    }
}
