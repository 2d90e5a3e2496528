/*
 * Shows the values of one technical indicator at the selected chart point as coloured HTML text.
 * refreshValue is reached through ValueMarkerView.refreshContent and picks a formatter by the
 * runtime type of the entry's data object. Each formatter builds a font-tagged string from colour
 * hex codes resolved once in the constructor, and the RSI labels also use periods read from
 * IndexSettingStore. NaN values are shown as "--".
 */
package com.mp.chart.markerview;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.KLineStyle;
import charting.kline.core.format.ColorUtils;
import com.ex55.app.util.IndexSettingStore;
import charting.kline.core.utils.NumberUtils;

import com.ex55.app.R;
import com.mp.chart.model.Bounds;
import com.mp.chart.model.LabelValue;
import com.mp.chart.model.PriceBand;
import com.mp.chart.model.PriceLevels;
import com.mp.chart.model.TextValue;
import com.mp.chart.model.Triple;

import java.math.BigDecimal;

public class IndexMarkerView extends ValueMarkerView {

    private TextView contentView;
    private IndexSettingStore settings;
    /**
     * Colour resources are turned into hex strings once, so each refresh only has to format text.
     */
    private final String textColor;

    /*macd*/
    private final String macdColor;
    private final String difColor;
    private final String deaColor;
    /*boll*/
    private final String bollColor;
    private final String ubColor;
    private final String lbColor;
    /*rsi*/
    private final String rsi1Color;
    private final String rsi2Color;
    private final String rsi3Color;
    /*kdj*/
    private final String kColor;
    private final String dColor;
    private final String jColor;
    /*adx*/
    private final String adxColor;
    /*atr*/
    private final String atrColor;

    public IndexMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tvContent);
        // The settings store supplies the RSI periods printed in the labels.
        settings = new IndexSettingStore(context);

        textColor = ColorUtils.toHex(getResources().getColor(R.color.text_bbb));
        macdColor = ColorUtils.toHex(getResources().getColor(R.color.macd));
        difColor = ColorUtils.toHex(getResources().getColor(R.color.dif));
        deaColor = ColorUtils.toHex(getResources().getColor(R.color.dea));
        bollColor = ColorUtils.toHex(getResources().getColor(R.color.boll));
        ubColor = ColorUtils.toHex(getResources().getColor(R.color.ub));
        lbColor = ColorUtils.toHex(getResources().getColor(R.color.lb));
        rsi1Color = ColorUtils.toHex(getResources().getColor(R.color.rsi1));
        rsi2Color = ColorUtils.toHex(getResources().getColor(R.color.rsi2));
        rsi3Color = ColorUtils.toHex(getResources().getColor(R.color.rsi3));
        kColor = ColorUtils.toHex(getResources().getColor(R.color.k));
        dColor = ColorUtils.toHex(getResources().getColor(R.color.d));
        jColor = ColorUtils.toHex(getResources().getColor(R.color.j));
        adxColor = ColorUtils.toHex(getResources().getColor(R.color.adx));
        atrColor = ColorUtils.toHex(getResources().getColor(R.color.atr));
    }

    @Override
    public void refreshValue(ChartEntry e, int dataSet, int pos) {
        // The instanceof checks run in order and the first match wins. Data of any other type, or
        // null, leaves the previous text in place.
        Object object = e.getData();
        if (object instanceof KLineStyle) {
            showTimeLine((KLineStyle) object);
        } else if (object instanceof Bounds) {
            showVolume((Bounds) object);
        } else if (object instanceof PriceBand) {
            showMacd((PriceBand) object);
        } else if (object instanceof PriceLevels) {
            showKdj((PriceLevels) object);
        } else if (object instanceof Triple) {
            showRsi((Triple) object);
        } else if (object instanceof LabelValue) {
            showAdx((LabelValue) object);
        } else if (object instanceof TextValue) {
            showAtr((TextValue) object);
        }
    }

    //Time Line VOL
    private void showTimeLine(KLineStyle kLineStyle) {
        // Uses the volume of the KLineStyle object, passed to NumberUtils.format with the argument
        // 1.
        String vol = String.format("<font color='%s'>VOL:%s</font>", textColor
                , NumberUtils.format(kLineStyle.volume, 1));
        contentView.setText(Html.fromHtml(vol));
    }

    //VOL
    private void showVolume(Bounds bounds) {
        // The volume comes from bounds.left, wrapped in a BigDecimal for NumberUtils.
        String vol = String.format("<font color='%s'>VOL:%s</font>", textColor
                , NumberUtils.format(new BigDecimal(bounds.left), 1), rsi1Color, formatValue(bounds.top)
                , rsi2Color, formatValue(bounds.right)
                , rsi3Color, formatValue(bounds.bottom));
        contentView.setText(Html.fromHtml(vol));
    }

    //RSI
    private void showRsi(Triple triple) {
        // The three RSI values map to triple.x, y and z, each labelled with its period from
        // settings, e.g. period 6 and value 55.3 give "RSI6:55.30".
        String rsi = String.format("<font color='%s'>RSI%s:%s</font>&nbsp;&nbsp;<font color='%s'>RSI%s:%s</font>&nbsp;&nbsp;<font color='%s'>RSI%s:%s</font>",
                rsi1Color, settings.getRsi1Period(), formatValue(triple.x)
                , rsi2Color, settings.getRsi2Period(), formatValue(triple.y)
                , rsi3Color, settings.getRsi3Period(), formatValue(triple.z));
        contentView.setText(Html.fromHtml(rsi));
    }

    //KDJ
    private void showKdj(PriceLevels priceLevels) {
        // K, D and J are carried in the high, low and close fields of PriceLevels.
        String kdj = String.format("<font color='%s'>K:%s</font>&nbsp;&nbsp;<font color='%s'>D:%s</font>&nbsp;&nbsp;<font color='%s'>J:%s</font>",
                kColor, formatValue(priceLevels.high)
                , dColor, formatValue(priceLevels.low)
                , jColor, formatValue(priceLevels.close));
        contentView.setText(Html.fromHtml(kdj));
    }

    //ADX
    private void showAdx(LabelValue labelValue) {
        // The ADX value is carried in LabelValue.value.
        String adx = String.format("<font color='%s'>ADX:%s</font>", adxColor, formatValue(labelValue.value));
        contentView.setText(Html.fromHtml(adx));
    }

    //ATR
    private void showAtr(TextValue textValue) {
        // The ATR value is carried in TextValue.weight.
        String atr = String.format("<font color='%s'>ATR:%s</font>", atrColor, formatValue(textValue.weight));
        contentView.setText(Html.fromHtml(atr));
    }

    //MACD
    private void showMacd(PriceBand priceBand) {
        // DIFF, DEA and MACD are carried in the upper, middle and lower fields of PriceBand, in
        // that order.
        String macd = String.format("<font color='%s'>DIFF:%s</font>&nbsp;&nbsp;<font color='%s'>DEA:%s</font>&nbsp;&nbsp;<font color='%s'>MACD:%s</font>",
                difColor, formatValue(priceBand.upper)
                , deaColor, formatValue(priceBand.middle)
                , macdColor, formatValue(priceBand.lower));
        contentView.setText(Html.fromHtml(macd));
    }

    private String formatValue(float value) {
        // The pattern "#0.00" keeps at least one integer digit and two decimals, so 0.5 becomes
        // "0.50" and 12.3 becomes "12.30".
        return !Float.isNaN(value) ? ColorUtils.formatWithPattern(value, "#0.00") : "--";
    }
}
