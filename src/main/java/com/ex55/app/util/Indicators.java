/*
 * Technical indicators are computed over chart candles by passing open, high, low, close or volume
 * values to the TA-Lib Core functions, or by a plain loop for volume. Each TA-Lib method follows
 * the same path: copy the needed prices into double arrays, make one call, then shift the compact
 * result (outReal[0..outRange-1]) back to candle positions using outBegIdx. Slots before outBegIdx
 * stay 0. applyMovingAverage and computeBollinger write the results back onto the given KLineItem
 * objects and return that same list. The other methods build new per-candle lists of chart model
 * objects, each labelled with the candle's label, and return an empty list when TA-Lib reports
 * failure.
 */
package com.ex55.app.util;

import charting.kline.core.data.KLineItem;
import charting.kline.core.data.KLineStyle;
import com.mp.chart.model.Bounds;
import com.mp.chart.model.LabelValue;
import com.mp.chart.model.PriceBand;
import com.mp.chart.model.PriceLevels;
import com.mp.chart.model.TextValue;
import com.mp.chart.model.Triple;
import com.tictactec.ta.lib.Core;
import com.tictactec.ta.lib.MAType;
import com.tictactec.ta.lib.MInteger;
import com.tictactec.ta.lib.RetCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Indicators {


    /**
     * Fills one of ma5, ma10 or ma30 on the given items and returns that same list.
     * priceType picks the input: 0 open, 1 high, 3 close, 4 low; any other value leaves every
     * price at 0. avType picks the average: 0 SMA, 1 EMA, 2 WMA, 3 TRIMA; any other value computes
     * nothing.
     */
    public static final ArrayList<KLineItem> applyMovingAverage(ArrayList<KLineItem> kLineItems,
                                                                int priceType,int avType,int range){
        // This list is never filled or returned; the caller gets its own kLineItems back, changed
        // in place.
        ArrayList<KLineItem> out = new ArrayList<>();

        int len = kLineItems.size();
        // Prices pass through floatValue, so the averages work at float precision even though the
        // arrays hold doubles.
        double[] prices = new double[len];
        String[] caption = new String[len];
        for(int i=0;i<len;i++){
            KLineItem item = kLineItems.get(i);
            caption[i] = item.label;
            // Unmatched priceType values skip every case, so those slots keep Java's default 0.0
            // and the average is taken over zeros.
            switch (priceType){
                case 0:
                    prices[i] = item.open.floatValue();
                break;
                case 1:
                    prices[i] = item.high.floatValue();
                    break;
                case 2:
                    // this price type leaves the input at 0
                    break;
                case 3:
                    prices[i] = item.close.floatValue();
                    break;
                case 4:
                    prices[i] = item.low.floatValue();
                    break;
            }
        }

        // Each call makes a new Core, so no TA-Lib state is shared between calls or threads
        // through this class.
        Core lib = new Core();
        double[] outReal;
        double[] outAll;
        // TA-Lib writes the number of computed values into outRange and the index of the first one
        // into outBegIdx. When no branch below runs, both keep the MInteger default of 0 and no
        // item is changed.
        MInteger outRange =new MInteger();
        MInteger outBegIdx =new MInteger();
        RetCode retCode=null;
        RetCode retCode2=null;
        RetCode retCode3=null;

        // TA-Lib fills outReal from index 0, not from the candle index it belongs to, so it needs
        // the shift done further down.
        outReal = new double[prices.length];
        // the range picks which of the three average fields gets filled
        switch (avType){
            // At most one call runs per invocation. If two of the ChartSizes constants were equal,
            // the earlier branch would win and only its field would be filled.
            case 0:{
                if(range==ChartSizes.smallPadding){
                    retCode = lib.movingAverage(0,prices.length-1,prices, ChartSizes.smallPadding, MAType.Sma,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.largePadding){
                    retCode2 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.largePadding, MAType.Sma,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.topMargin){
                    retCode3 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.topMargin, MAType.Sma,outBegIdx  ,outRange ,  outReal ) ;
                }
                break;
            }

            case 1:{
                if(range==ChartSizes.smallPadding){
                    retCode = lib.movingAverage(0,prices.length-1,prices, ChartSizes.smallPadding, MAType.Ema,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.largePadding){
                    retCode2 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.largePadding, MAType.Ema,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.topMargin){
                    retCode3 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.topMargin, MAType.Ema,outBegIdx  ,outRange ,  outReal ) ;
                }
                break;
            }

            case 2:{
                if(range==ChartSizes.smallPadding){
                    retCode = lib.movingAverage(0,prices.length-1,prices, ChartSizes.smallPadding, MAType.Wma,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.largePadding){
                    retCode2 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.largePadding, MAType.Wma,outBegIdx  ,outRange,  outReal ) ;
                }else  if(range==ChartSizes.topMargin){
                    retCode3 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.topMargin, MAType.Wma,outBegIdx  ,outRange ,  outReal ) ;
                }
                break;
            }

            case 3:{
                if(range==ChartSizes.smallPadding){
                    retCode = lib.movingAverage(0,prices.length-1,prices, ChartSizes.smallPadding, MAType.Trima,outBegIdx  ,outRange ,  outReal ) ;
                }else  if(range==ChartSizes.largePadding){
                    retCode2 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.largePadding, MAType.Trima,outBegIdx  ,outRange,  outReal ) ;
                }else  if(range==ChartSizes.topMargin){
                    retCode3 = lib.movingAverage(0,prices.length-1,prices, ChartSizes.topMargin, MAType.Trima,outBegIdx  ,outRange ,  outReal ) ;
                }
                break;
            }
        }

        // The compact output is shifted back to candle positions. With 10 candles, outBegIdx 4 and
        // outRange 6, outReal[0..5] lands in outAll[4..9] and outAll[0..3] stays 0.
        outAll = new double[prices.length];
        for (int i = 0; i < outRange.value; i++) {
            outAll[outBegIdx.value+i]     = outReal[i];
        }



        // Only the branch that ran has a non-null RetCode, so exactly one of these three blocks
        // can fire. Zero slots are skipped, so leading candles keep whatever ma5 they had before,
        // and so does a true average of exactly 0.
        if(RetCode.Success == retCode){
            for ( int indexU = 0; indexU < outAll.length; indexU++ )
            {
                if(outAll[indexU]!=0){
                    // new BigDecimal(double) keeps the full binary expansion of the double, so the
                    // stored value can have many decimal digits.
                    BigDecimal bigDecimal=new BigDecimal(outAll[indexU]);
                    kLineItems.get(indexU).ma5 = bigDecimal;
                }
            }

        }

        if(RetCode.Success == retCode2){
            for ( int indexU = 0; indexU < outAll.length; indexU++ )
            {
                if(outAll[indexU]!=0){
                    BigDecimal bigDecimal=new BigDecimal(outAll[indexU]);
                    kLineItems.get(indexU).ma10 = bigDecimal;
                }
            }

        }

        if(RetCode.Success == retCode3){
            for ( int indexU = 0; indexU < outAll.length; indexU++ )
            {
                if(outAll[indexU]!=0){
                    // ma30 is stored as float, while the short and medium averages are stored as
                    // BigDecimal.
                    kLineItems.get(indexU).ma30 = (float) outAll[indexU];
                }
            }

        }

        // Items outside the computed window keep their earlier average values, because the loops
        // above never clear a field.
        return kLineItems;
    }

    /**
     * Sets upper, middle and lower on every item from close prices and returns the
     * same list. nbDev is used for both the upper and lower deviation, and the middle band is an
     * SMA. If TA-Lib fails, the items are left untouched.
     */
    public static final List<KLineItem> computeBollinger(List<KLineItem> klineItems,
                                                         int timePeriod, int nbDev) {

        // Only close prices feed the bands; caption is filled but not read later in this method.
        int len = klineItems.size();
        double[] prices = new double[len];
        String[] caption = new String[len];
        for(int i=0;i<len;i++){
            KLineItem item = klineItems.get(i);
            caption[i] = item.label;
            prices[i] = item.close.floatValue();
        }

        Core lib = new Core();
        double[] outUpperBand;
        double[] outMiddleBand;
        double[] outLowerBand;

        double[] outUpper_All;
        double[] outMiddle_All;
        double[] outLower_All;

        MInteger outRange =new MInteger();
        MInteger outBegIdx =new MInteger();
        RetCode retCode=null;

        outUpperBand = new double[prices.length];
        outMiddleBand = new double[prices.length];
        outLowerBand = new double[prices.length];

        // The same nbDev goes to both the up and down deviation arguments. Since it is an int,
        // only whole multiples of the standard deviation can be asked for.
        retCode = lib.bbands(0, prices.length-1, prices, timePeriod,
                nbDev, nbDev,MAType.Sma, outBegIdx , outRange ,
                outUpperBand, outMiddleBand, outLowerBand);

        outUpper_All = new double[prices.length];
        outMiddle_All = new double[prices.length];
        outLower_All = new double[prices.length];

        // Unlike applyMovingAverage, the shift happens only after success, and every item is then
        // overwritten.
        if(RetCode.Success == retCode){
            for ( int indexU = 0; indexU < outRange.value; indexU++ )
            {
                outUpper_All[outBegIdx.value+indexU] = outUpperBand[indexU];
                outMiddle_All[outBegIdx.value+indexU] = outMiddleBand[indexU];
                outLower_All[outBegIdx.value+indexU] = outLowerBand[indexU];

            }

            // Leading slots before outBegIdx hold 0, and toFloat also turns NaN into 0, so the
            // first candles get upper, middle and lower set to BigDecimal zero rather than left
            // unset.
            for(int i = 0;i<outUpper_All.length;i++){
                klineItems.get(i).upper = new BigDecimal(toFloat(outUpper_All[i]));
                klineItems.get(i).middle = new BigDecimal(toFloat(outMiddle_All[i]));
                klineItems.get(i).lower = new BigDecimal(toFloat(outLower_All[i]));
            }
        }


        return klineItems;
    }

    /**
     * Runs TA-Lib MACD on close prices. It returns one PriceBand per candle: upper holds the MACD
     * line, middle the signal line and lower twice the histogram. The list is empty if the call
     * fails.
     */
    public static final List<PriceBand> computeMacd(List<KLineItem> kLineItems,
                                                    final int fastPeriod,
                                                    final int slowPeriod,
                                                    final int signalPeriod){
        List<PriceBand> out=new ArrayList<>();
        int len = kLineItems.size();
        double[] prices = new double[len];
        String[] caption = new String[len];
        for(int i=0;i<len;i++){
            KLineItem item = kLineItems.get(i);
            caption[i] = item.label;
            prices[i] = item.close.floatValue();
        }

        Core lib = new Core();
        double[] outMacd;
        double[] outMacdSignal;
        double[] outMacdHist;

        double[] outMacd_All;
        double[] outMacdSignal_All;
        double[] outMacdHist_All;

        MInteger outRange =new MInteger();
        MInteger outBegIdx =new MInteger();
        RetCode retCode=null;

        outMacd = new double[prices.length];
        outMacdSignal = new double[prices.length];
        outMacdHist = new double[prices.length];

        // MACD output starts only after the slow average and the signal average both have a full
        // window, so outBegIdx is larger here than for a single moving average.
        retCode= lib.macd(0,prices.length-1,prices,
                fastPeriod,
                slowPeriod,
                signalPeriod,
                outBegIdx,
                outRange,
                outMacd,
                outMacdSignal,
                outMacdHist);

        outMacd_All = new double[prices.length];
        outMacdSignal_All = new double[prices.length];
        outMacdHist_All = new double[prices.length];
        // On failure no PriceBand is made and the caller gets an empty list, not a list of zeros.
        if(RetCode.Success == retCode){
            for ( int indexU = 0; indexU < outRange.value; indexU++ )
            {
                outMacd_All[outBegIdx.value+indexU] = outMacd[indexU];
                outMacdSignal_All[outBegIdx.value+indexU] = outMacdSignal[indexU];
                outMacdHist_All[outBegIdx.value+indexU] = outMacdHist[indexU];

            }


            for(int i = 0;i<outMacd_All.length;i++){

                PriceBand priceBand = new PriceBand();
                priceBand.label = caption[i];
                // The value is scaled by a million, rounded to 4 decimals and scaled back, which
                // keeps about 10 decimal places limited by float precision. For example,
                // 0.00123456789 becomes about 1234.5679 and then about 0.0012345679. Slots that
                // hold 0 go through round, which returns NaN, so leading candles get NaN here.
                priceBand.middle = round((float) (outMacdSignal_All[i]*1000000),4)/(float)(1000*1000);
                priceBand.upper = round((float) (outMacd_All[i]*1000000),4)/(float)(1000*1000);
                // The histogram is doubled before rounding, so a raw histogram of 0.0005 is stored
                // as 0.001.
                priceBand.lower = round((float) (outMacdHist_All[i]*2*1000000),4)/(float)(1000*1000);

                out.add(priceBand);
            }
        }

        return out;
    }

    /**
     * Both NaN and an exact 0 map to 0, so callers cannot tell a missing value from a real zero.
     */
    public static float toFloat(double d) {
        if (Double.isNaN(d) || d == 0) {
            return 0;
        } else {
            return (float) d;
        }
    }

    /**
     * Runs TA-Lib ATR on high, low and close. It returns one TextValue per candle, with the label
     * in text and the ATR in weight; slots before the first computed value get weight 0.
     */
    public static final List<TextValue> computeAtr(List<KLineItem> kLineItems,
                                                   final int period) {
        List<TextValue> out = new ArrayList<>();
        int len = kLineItems.size();
        double[] high = new double[len];
        double[] low = new double[len];
        double[] close = new double[len];
        String[] caption = new String[len];
        for (int i = 0; i < len; i++) {
            KLineItem item = kLineItems.get(i);
            close[i] = item.close.floatValue();
            high[i] = item.high.floatValue();
            low[i] = item.low.floatValue();
            caption[i] = item.label;
        }

        Core lib = new Core();
        double[] outReal;
        double[] outAll;

        MInteger outRange = new MInteger();
        MInteger outBegIdx = new MInteger();
        RetCode retCode = null;

        outReal = new double[close.length];
        retCode = lib.atr(0, close.length - 1, high, low, close, period, outBegIdx, outRange, outReal);

        outAll = new double[close.length];
        // The shift runs before the return code is checked. The list is still built only on
        // success, below.
        for (int indexU = 0; indexU < outRange.value; indexU++) {
            outAll[outBegIdx.value + indexU] = outReal[indexU];
        }

        if (RetCode.Success == retCode) {
            for (int i = 0; i < outAll.length; i++) {
                TextValue tv = new TextValue();
                tv.text = caption[i];
                tv.weight = toFloat(outAll[i]);
                out.add(tv);
            }
        }

        return out;
    }

    /**
     * Runs TA-Lib RSI three times on close prices with separate periods. Each call has its own
     * outBegIdx and outRange, so the three series can start at different candles inside the same
     * Triple list.
     */
    public static final List<Triple> computeRsi(List<KLineItem> klineItems, final int fastPeriod,
                                                final int midPeriod,
                                                final int slowPeriod) {
        List<Triple> out=new ArrayList<>();
        int len = klineItems.size();
        double[] prices = new double[len];
        String[] caption = new String[len];
        for(int i=0;i<len;i++){
            KLineItem item = klineItems.get(i);
            caption[i] = item.label;
            prices[i] = item.close.floatValue();
        }

        Core lib = new Core();
        double[] outReal;
        double[] outReal1;
        double[] outReal2;
        double[] outAll;
        double[] outAll1;
        double[] outAll2;
        MInteger outRange =new MInteger();
        MInteger outRange1 =new MInteger();
        MInteger outRange2 =new MInteger();
        MInteger outBegIdx =new MInteger();
        MInteger outBegIdx1 =new MInteger();
        MInteger outBegIdx2 =new MInteger();
        RetCode retCode=null;
        RetCode retCode1=null;
        RetCode retCode2=null;

        outReal = new double[prices.length];
        outReal1 = new double[prices.length];
        outReal2 = new double[prices.length];

        // The three calls are independent and share only the input array. With periods 6, 12 and
        // 24, the x series begins earlier than z, and z stays 0 for more of the leading candles.
        retCode = lib.rsi(0,prices.length-1,prices, fastPeriod,outBegIdx  ,outRange ,  outReal ) ;
        retCode1 = lib.rsi(0,prices.length-1,prices, midPeriod,outBegIdx1  ,outRange1 ,  outReal1 ) ;
        retCode2 = lib.rsi(0,prices.length-1,prices, slowPeriod,outBegIdx2  ,outRange2 ,  outReal2 ) ;


        outAll = new double[prices.length];
        for (int i = 0; i < outRange.value; i++) {
            outAll[outBegIdx.value+i]     = outReal[i];
        }

        outAll1 = new double[prices.length];
        for (int i = 0; i < outRange1.value; i++) {
            outAll1[outBegIdx1.value+i]     = outReal1[i];
        }

        outAll2 = new double[prices.length];
        for (int i = 0; i < outRange2.value; i++) {
            outAll2[outBegIdx2.value+i]     = outReal2[i];
        }


        // A Triple is produced only when all three calls succeed; one failure gives an empty list
        // for every series.
        if(RetCode.Success == retCode && RetCode.Success ==retCode1 && RetCode.Success ==retCode2){
            for ( int indexU = 0; indexU < outAll.length; indexU++ )
            {

                Triple tv = new Triple();
                tv.caption = caption[indexU];
                tv.x = toFloat(outAll[indexU]);
                tv.y = toFloat(outAll1[indexU]);
                tv.z = toFloat(outAll2[indexU]);
                out.add(tv);
            }
        }


        return  out;
    }


    /**
     * Plain moving averages of KLineStyle.volume over three windows. A field stays NaN until its
     * window is full. With fast = 5, top is first set at i = 4 and averages items 0..4.
     */
    public static final List<Bounds> computeMovingAverages(List<KLineStyle>sItems,
                                                           int fast,
                                                           int mid,
                                                           int slow){
        // Builds a new list of Bounds holding the fast, mid and slow volume averages in top, right
        // and bottom.
        List<Bounds> list = new ArrayList<>();

        for(int i = 0;i<sItems.size();i++){
            Bounds item = new Bounds();
            item.top = Float.NaN;
            item.right = Float.NaN;
            item.bottom = Float.NaN;

            // Each window is summed again from scratch for every i, so the cost is about n times
            // (fast + mid + slow) volume reads.
            if(i>=fast-1){
                float value = 0.0f;
                for(int j=i;j>=i-(fast-1);j--){
                    KLineStyle sItem = sItems.get(j);
                    // left is overwritten on each step and ends as the volume of the oldest candle
                    // in the last window summed. When all three windows apply, that is candle
                    // i-(slow-1).
                    item.left = sItem.volume.floatValue();
                    value += sItem.volume.floatValue();

                }

                item.top = value/((float)fast);
            }

            if(i>=mid-1){
                float value = 0.0f;
                for(int j=i;j>=i-(mid-1);j--){
                    KLineStyle sItem = sItems.get(j);
                    item.left = sItem.volume.floatValue();
                    value += sItem.volume.floatValue();

                }

                // With mid = 10, right is NaN for i = 0..8 and first holds the mean of volumes
                // 0..9 at i = 9.
                item.right = value/((float)mid);
            }

            if(i>=slow-1){
                float value = 0.0f;
                for(int j=i;j>=i-(slow-1);j--){
                    KLineStyle sItem = sItems.get(j);
                    item.left = sItem.volume.floatValue();
                    value += sItem.volume.floatValue();

                }

                item.bottom = value/((float)slow);
            }
            // i always equals the current size here, so this insert appends.
            list.add(i,item);

        }

        return list;
    }



    /**
     * Runs TA-Lib ADX on high, low and close. It returns one LabelValue per candle; leading
     * candles with no ADX get value 0.
     */
    public static final List<LabelValue> computeAdx( List<KLineItem> klineItems,final int period){
        List<LabelValue> out = new ArrayList<>();
        int len = klineItems.size();
        double[] high = new double[len];
        double[] low = new double[len];
        double[] close = new double[len];
        String[] caption = new String[len];
        for (int i = 0; i < len; i++) {
            KLineItem item = klineItems.get(i);
            close[i] = item.close.floatValue();
            high[i] = item.high.floatValue();
            low[i] = item.low.floatValue();
            caption[i] = item.label;
        }

        Core lib = new Core();
        double[] outReal;
        double[] outAll;

        MInteger outRange = new MInteger();
        MInteger outBegIdx = new MInteger();
        RetCode retCode = null;

        outReal = new double[close.length];
        // ADX needs a smoothed directional index before its own smoothing, so its first output
        // comes later than ATR's for the same period.
        retCode = lib.adx(0, close.length - 1, high, low, close, period, outBegIdx, outRange, outReal);

        outAll = new double[close.length];
        for (int indexU = 0; indexU < outRange.value; indexU++) {
            outAll[outBegIdx.value + indexU] = outReal[indexU];
        }

        if (RetCode.Success == retCode) {
            for (int i = 0; i < outAll.length; i++) {
                LabelValue lv = new LabelValue();
                lv.label = caption[i];
                lv.value = toFloat(outAll[i]);

                out.add(lv);
            }
        }

        return  out;
    }

    /**
     * Rounds half-up to the given scale; NaN and zero yield NaN.
     */
    public static float round(double v, int s) {
        // Zero is treated like NaN. This is what turns the zero-filled leading slots in
        // computeMacd into NaN.
        if (Double.isNaN(v) || v == 0) {
            return Float.NaN;
        }
        // BigDecimal holds the exact binary value, so the half-up tie only applies to binary-exact
        // inputs. round(1.25, 1) gives 1.3 and round(2.5, 0) gives 3.0.
        return new BigDecimal(v).setScale(s, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Runs TA-Lib stochastic on high, low and close. It returns one PriceLevels per candle: high
     * holds the slow K line, low the slow D line, and close 3K - 2D.
     */
    public static final List<PriceLevels>computeStochastic(List<KLineItem> kLineItems,
                                                           int fastKPeriod,
                                                           int slowKPeriod,
                                                           int slowDPeriod){
        List<PriceLevels> out= new ArrayList<>();
        int len = kLineItems.size();
        double[] close = new double[len];

        double[] high = new double[len];
        double[] low = new double[len];
        String[] caption = new String[len];
        for (int i = 0; i < len; i++) {
            KLineItem item = kLineItems.get(i);
            close[i] = item.close.floatValue();
            high[i] = item.high.floatValue();
            low[i] = item.low.floatValue();
            caption[i] = item.label;
        }

        Core lib = new Core();
        double[] outReal;
        double[] outAll;

        MInteger outRange = new MInteger();

        MInteger outBegIdx = new MInteger();

        RetCode retCode = null;

        outReal = new double[close.length];

        double outRealDown[] = new double[close.length];


        // Both the slow K and slow D smoothing use EMA, so the lines differ from those of the
        // common SMA-smoothed stochastic.
        retCode = lib.stoch(0, close.length - 1, high, low, close,
                fastKPeriod ,slowKPeriod,MAType.Ema,slowDPeriod,MAType.Ema, outBegIdx, outRange, outReal,outRealDown);

        outAll = new double[close.length];
        for (int indexU = 0; indexU < outRange.value; indexU++) {
            outAll[outBegIdx.value + indexU] =  outReal[indexU];
        }

        double[] outAllDown = new double[close.length];
        // K and D come from one call and share outBegIdx and outRange, so both shifts line up on
        // the same candles.
        for (int indexU = 0; indexU < outRange.value; indexU++) {
            outAllDown[outBegIdx.value + indexU] =  outRealDown[indexU];
        }

        if (RetCode.Success == retCode) {
            for (int i = 0; i < outAll.length; i++) {
                PriceLevels pRiceLevels = new PriceLevels();
                pRiceLevels.high = toFloat(outAll[i]);
                pRiceLevels.low = toFloat(outAllDown[i]);
                // The combination is worked out from the raw doubles before toFloat. For example,
                // K 80 and D 70 give 100, while K 20 and D 30 give 0, which is stored as 0. Values
                // above 100 or below 0 can occur.
                pRiceLevels.close = toFloat(3*outAll[i]-2*outAllDown[i]);
                pRiceLevels.label = caption[i];
                out.add(pRiceLevels);
            }
        }

        return out;
    }
}
