/*
 * One bean for several kinds of frame: each frame fills only its own subset of fields and the rest
 * stay null, so readers must choose fields by the stream the frame came from. Prices and volumes
 * are BigDecimal, so the decimal digits are kept exactly as sent, with no rounding.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One frame of the quote streams (realTime, summarized, historical and tradeHistory), parsed by
 * Jackson through JsonUtil.fromJsonNode. The k-line frames carry open/high/low/close with their
 * period dates and the interval name; the snapshot frames carry last, hour24Volume, amount and
 * dateTime; the trade frames carry price, amount, direction and tradeTime. Dates come as epoch
 * milliseconds.
 */
public class RealTimeQuote {

    private String symbol;
    /**
     * The Interval name of a k-line frame (e.g. MINUTE_1, DAY); null for snapshot and trade frames.
     */
    private String interval;
    /**
     * open, high, low and close are filled by k-line frames only and are null in snapshot and
     * trade frames.
     */
    private BigDecimal open;
    private BigDecimal high;
    private BigDecimal low;
    private BigDecimal close;
    /**
     * Latest price of a snapshot frame; a trade frame carries its price in price instead.
     */
    private BigDecimal last;
    /**
     * change and changePercent are stored as sent; no arithmetic here links them to last or
     * previousClose.
     */
    private BigDecimal change;
    private BigDecimal changePercent;
    private BigDecimal previousClose;
    /**
     * Kept apart from hour24Volume, which the snapshot frames carry.
     */
    private BigDecimal volume;
    private BigDecimal hour24Volume;
    /**
     * Both snapshot and trade frames carry amount, so its meaning depends on the kind of frame.
     */
    private BigDecimal amount;
    /**
     * Trade price; null in k-line and snapshot frames.
     */
    private BigDecimal price;
    /**
     * Side of a trade frame: BUY or SELL.
     */
    private String direction;
    /**
     * Each Date is built from epoch milliseconds. The date and DateTime fields of a period are
     * separate and filled independently by the frame.
     */
    private Date openDate;
    private Date openDateTime;
    private Date closeDate;
    private Date closeDateTime;
    private Date previousCloseDate;
    /**
     * Time of a snapshot frame; trade frames use tradeTime instead.
     */
    private Date dateTime;
    private Date tradeTime;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public BigDecimal getOpen() {
        return open;
    }

    public void setOpen(BigDecimal open) {
        this.open = open;
    }

    public BigDecimal getHigh() {
        return high;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public BigDecimal getLow() {
        return low;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public BigDecimal getClose() {
        return close;
    }

    public void setClose(BigDecimal close) {
        this.close = close;
    }

    public BigDecimal getLast() {
        return last;
    }

    public void setLast(BigDecimal last) {
        this.last = last;
    }

    public BigDecimal getChange() {
        return change;
    }

    public void setChange(BigDecimal change) {
        this.change = change;
    }

    public BigDecimal getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(BigDecimal changePercent) {
        this.changePercent = changePercent;
    }

    public BigDecimal getPreviousClose() {
        return previousClose;
    }

    public void setPreviousClose(BigDecimal previousClose) {
        this.previousClose = previousClose;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getHour24Volume() {
        return hour24Volume;
    }

    public void setHour24Volume(BigDecimal hour24Volume) {
        this.hour24Volume = hour24Volume;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Date getOpenDate() {
        // Getters and setters hand over the Date instance itself, so changing it changes this
        // frame.
        return openDate;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public Date getOpenDateTime() {
        return openDateTime;
    }

    public void setOpenDateTime(Date openDateTime) {
        this.openDateTime = openDateTime;
    }

    public Date getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public Date getCloseDateTime() {
        return closeDateTime;
    }

    public void setCloseDateTime(Date closeDateTime) {
        this.closeDateTime = closeDateTime;
    }

    public Date getPreviousCloseDate() {
        return previousCloseDate;
    }

    public void setPreviousCloseDate(Date previousCloseDate) {
        this.previousCloseDate = previousCloseDate;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }
}
