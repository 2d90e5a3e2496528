/*
 * Holds a set of string, BigDecimal, long and list values for one symbol as a bean whose setters
 * each return this. A caller can therefore fill it in one chained expression, such as new
 * SymbolInfoListResult().setSymbol(s).setLast(p). No field is validated or derived from another,
 * so each value stays exactly as it was set.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * A new instance has null in every String, BigDecimal and list field, so readers must handle null
 * for anything its producer did not set.
 */
public class SymbolInfoListResult {
    private BigDecimal amount;
    private BigDecimal amountCurrency;
    private String baseAsset;
    private BigDecimal baseAssetPrecision;
    /**
     * createTime and nextStatusAt are primitive long, so they can never be null. A value that was
     * never set reads as 0, which looks the same as an explicit 0.
     */
    private long createTime;
    private BigDecimal depthPeak;
    private BigDecimal last;
    /**
     * nothing keeps nextStatus, nextStatusAt and status consistent with each other, so setting one
     * leaves the others unchanged.
     */
    private String nextStatus;
    private long nextStatusAt;
    private BigDecimal percent;
    /**
     * priceTickSize and quantityStepSize are kept as BigDecimal, which stores a value such as
     * 0.0001 exactly. Converting them to double before rounding would lose that exactness.
     */
    private BigDecimal priceTickSize;
    private BigDecimal quantityStepSize;
    private String quoteAsset;
    private BigDecimal quoteAssetPrecision;
    /**
     * The list is stored and returned by reference, so edits made through getSiteType change this
     * object's contents.
     */
    private List<String> siteType;
    private BigDecimal sort;
    private String status;
    private String symbol;
    private String symbolType;
    private BigDecimal volume;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountCurrency() {
        return amountCurrency;
    }

    public String getBaseAsset() {
        return baseAsset;
    }

    public BigDecimal getBaseAssetPrecision() {
        return baseAssetPrecision;
    }

    public long getCreateTime() {
        return createTime;
    }

    public BigDecimal getDepthPeak() {
        return depthPeak;
    }

    public BigDecimal getLast() {
        return last;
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

    public BigDecimal getQuoteAssetPrecision() {
        return quoteAssetPrecision;
    }

    public List<String> getSiteType() {
        return siteType;
    }

    public BigDecimal getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolType() {
        return symbolType;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    /**
     * Each setter assigns its argument and then returns this, which is what lets several calls be
     * chained on one instance.
     */
    public SymbolInfoListResult setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public SymbolInfoListResult setAmountCurrency(BigDecimal amountCurrency) {
        this.amountCurrency = amountCurrency;
        return this;
    }

    public SymbolInfoListResult setBaseAsset(String baseAsset) {
        this.baseAsset = baseAsset;
        return this;
    }

    public SymbolInfoListResult setBaseAssetPrecision(BigDecimal baseAssetPrecision) {
        this.baseAssetPrecision = baseAssetPrecision;
        return this;
    }

    public SymbolInfoListResult setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public SymbolInfoListResult setDepthPeak(BigDecimal depthPeak) {
        this.depthPeak = depthPeak;
        return this;
    }

    public SymbolInfoListResult setLast(BigDecimal last) {
        this.last = last;
        return this;
    }

    public SymbolInfoListResult setNextStatus(String nextStatus) {
        this.nextStatus = nextStatus;
        return this;
    }

    public SymbolInfoListResult setNextStatusAt(long nextStatusAt) {
        this.nextStatusAt = nextStatusAt;
        return this;
    }

    public SymbolInfoListResult setPercent(BigDecimal percent) {
        this.percent = percent;
        return this;
    }

    public SymbolInfoListResult setPriceTickSize(BigDecimal priceTickSize) {
        this.priceTickSize = priceTickSize;
        return this;
    }

    public SymbolInfoListResult setQuantityStepSize(BigDecimal quantityStepSize) {
        this.quantityStepSize = quantityStepSize;
        return this;
    }

    public SymbolInfoListResult setQuoteAsset(String quoteAsset) {
        this.quoteAsset = quoteAsset;
        return this;
    }

    public SymbolInfoListResult setQuoteAssetPrecision(BigDecimal quoteAssetPrecision) {
        this.quoteAssetPrecision = quoteAssetPrecision;
        return this;
    }

    public SymbolInfoListResult setSiteType(List<String> siteType) {
        this.siteType = siteType;
        return this;
    }

    public SymbolInfoListResult setSort(BigDecimal sort) {
        this.sort = sort;
        return this;
    }

    public SymbolInfoListResult setStatus(String status) {
        this.status = status;
        return this;
    }

    public SymbolInfoListResult setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public SymbolInfoListResult setSymbolType(String symbolType) {
        this.symbolType = symbolType;
        return this;
    }

    public SymbolInfoListResult setVolume(BigDecimal volume) {
        this.volume = volume;
        return this;
    }
}
