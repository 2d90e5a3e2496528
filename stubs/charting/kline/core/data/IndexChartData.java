package charting.kline.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the combined
 * data of one K-line chart: candles, lines, bars and the rarer bubble, scatter, Bollinger and SAR
 * parts. Its data sets are those of the parts in the order candle, line, bar, bubble, scatter,
 * Bollinger, SAR, so a highlight on data set 0 of the main chart points at a candle.
 */
public class IndexChartData extends ChartData<DataSet<? extends ChartEntry>> {

    private CandleData candleData;
    private IndexLineGroup lineData;
    private IndexBarData barData;
    private BubbleData bubbleData;
    private ScatterData scatterData;
    private BollingerData bollData;
    private SarData sarData;

    public IndexChartData(List<String> xVals) {
        super(xVals);
    }

    @Override
    public List<DataSet<? extends ChartEntry>> getDataSets() {
        List<DataSet<? extends ChartEntry>> sets = new ArrayList<DataSet<? extends ChartEntry>>();
        if (candleData != null) {
            sets.addAll(candleData.getDataSets());
        }
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        if (barData != null) {
            sets.addAll(barData.getDataSets());
        }
        if (bubbleData != null) {
            sets.addAll(bubbleData.getDataSets());
        }
        if (scatterData != null) {
            sets.addAll(scatterData.getDataSets());
        }
        if (bollData != null) {
            sets.addAll(bollData.getDataSets());
        }
        if (sarData != null) {
            sets.addAll(sarData.getDataSets());
        }
        return sets;
    }

    public void setCandleData(CandleData candleData) {
        this.candleData = candleData;
        calcMinMax();
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public void setLineData(IndexLineGroup lineData) {
        this.lineData = lineData;
        calcMinMax();
    }

    public IndexLineGroup getLineData() {
        return lineData;
    }

    public void setBarData(IndexBarData barData) {
        this.barData = barData;
        calcMinMax();
    }

    public IndexBarData getBarData() {
        return barData;
    }

    public void setBubbleData(BubbleData bubbleData) {
        this.bubbleData = bubbleData;
        calcMinMax();
    }

    public BubbleData getBubbleData() {
        return bubbleData;
    }

    public void setScatterData(ScatterData scatterData) {
        this.scatterData = scatterData;
        calcMinMax();
    }

    public ScatterData getScatterData() {
        return scatterData;
    }

    public void setBollData(BollingerData bollData) {
        this.bollData = bollData;
        calcMinMax();
    }

    public BollingerData getBollData() {
        return bollData;
    }

    public void setSarData(SarData sarData) {
        this.sarData = sarData;
        calcMinMax();
    }

    public SarData getSarData() {
        return sarData;
    }
}
