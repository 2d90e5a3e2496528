/*
 * Holds a symbol's price and quantity limits, precisions, last value, percent, volume and status
 * strings as a plain bean with void setters, so fields are filled one statement at a time. Nothing
 * checks that minPrice stays below maxPrice, that minQuantity stays below maxQuantity, or that
 * values fit the tick and step sizes.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;

/**
 * Compared with SymbolInfoListResult, this type adds the min and max limits and minNotional. It
 * calls its quote precision quotePrecision rather than quoteAssetPrecision, so copying data
 * between the two needs that field mapped by hand.
 */
public class SymbolListResult {

    private String baseAsset;
    private BigDecimal baseAssetPrecision;
    private BigDecimal last;
    /**
     * The limits are BigDecimal and start as null. A check such as price.compareTo(getMaxPrice())
     * therefore throws NullPointerException until setMaxPrice has been called.
     */
    private BigDecimal maxPrice;
    private BigDecimal maxQuantity;
    private BigDecimal minNotional;
    private BigDecimal minPrice;
    private BigDecimal minQuantity;

    private String nextStatus;
    /**
     * nextStatusAt is a primitive long, so it reads 0 when never set and cannot signal absence
     * with null.
     */
    private long nextStatusAt;
    private BigDecimal percent;
    private BigDecimal priceTickSize;
    private BigDecimal quantityStepSize;
    private String quoteAsset;

    private BigDecimal quotePrecision;
    private String status;
    private String symbol;
    private BigDecimal volume;

    public String getBaseAsset() {
        return baseAsset;
    }

    public BigDecimal getBaseAssetPrecision() {
        return baseAssetPrecision;
    }

    public BigDecimal getLast() {
        return last;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMaxQuantity() {
        return maxQuantity;
    }

    public BigDecimal getMinNotional() {
        return minNotional;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMinQuantity() {
        return minQuantity;
    }

    public String getNextStatus() {
        return nextStatus;
    }

    public long getNextStatusAt() {
        return nextStatusAt;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public BigDecimal getPriceTickSize() {
        return priceTickSize;
    }

    public BigDecimal getQuantityStepSize() {
        return quantityStepSize;
    }

    public String getQuoteAsset() {
        return quoteAsset;
    }

    public BigDecimal getQuotePrecision() {
        return quotePrecision;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setBaseAsset(String baseAsset) {
        this.baseAsset = baseAsset;
    }

    public void setBaseAssetPrecision(BigDecimal baseAssetPrecision) {
        this.baseAssetPrecision = baseAssetPrecision;
    }

    public void setLast(BigDecimal last) {
        this.last = last;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxQuantity(BigDecimal maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinNotional(BigDecimal minNotional) {
        this.minNotional = minNotional;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinQuantity(BigDecimal minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setNextStatus(String nextStatus) {
        this.nextStatus = nextStatus;
    }

    public void setNextStatusAt(long nextStatusAt) {
        this.nextStatusAt = nextStatusAt;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public void setPriceTickSize(BigDecimal priceTickSize) {
        this.priceTickSize = priceTickSize;
    }

    public void setQuantityStepSize(BigDecimal quantityStepSize) {
        this.quantityStepSize = quantityStepSize;
    }

    public void setQuoteAsset(String quoteAsset) {
        this.quoteAsset = quoteAsset;
    }

    public void setQuotePrecision(BigDecimal quotePrecision) {
        this.quotePrecision = quotePrecision;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }
}
