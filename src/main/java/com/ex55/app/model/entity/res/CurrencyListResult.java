/*
 * Describes one currency and its listing settings. These cover a display name, precision, a status
 * and a pending next status, the site types it belongs to, balance totals, withdrawal limits, and
 * a list of per-coin entries in CoinInfosBean. Both classes keep values exactly as set, and every
 * setter returns this, so a record can be filled in one chain. Nothing checks that
 * withdrawMinAmount stays below withdrawMaxAmount or that the totals are non-negative.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * 所有币种
 */
public class CurrencyListResult {

    /**
     * currency : USDT
     * total : 0
     */

    private String currency;
    /**
     * Display name, kept separate from the currency code.
     */
    private String currencyName;
    /**
     * A BigDecimal rather than an int, holding whatever number was set; no rounding in this class
     * uses it.
     */
    private BigDecimal currencyPrecision;
    /**
     * Object, like nextStatusAt, so its runtime type depends on what was stored; callers should
     * check it before casting.
     */
    private Object nextStatus;
    private Object nextStatusAt;
    /**
     * Null until set, and getSiteType returns the stored list itself rather than a copy.
     */
    private List<String> siteType;
    private String status;
    /**
     * Separate from totalUSD; neither value is derived from the other here.
     */
    private BigDecimal total;
    private BigDecimal totalUSD;
    /**
     * Withdrawal bounds and the minimum fee are BigDecimals; nothing here compares them with each
     * other or with any amount.
     */
    private BigDecimal withdrawMaxAmount;
    private BigDecimal withdrawMinAmount;
    private BigDecimal withdrawMinFee;
    /**
     * One entry per coin form of this currency; the getter returns the list itself, so edits to it
     * change this record.
     */
    private List<CoinInfosBean> coinInfos;

    public List<CoinInfosBean> getCoinInfos() {
        return coinInfos;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public BigDecimal getCurrencyPrecision() {
        return currencyPrecision;
    }

    public Object getNextStatus() {
        return nextStatus;
    }

    public Object getNextStatusAt() {
        return nextStatusAt;
    }

    public List<String> getSiteType() {
        return siteType;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getTotalUSD() {
        return totalUSD;
    }

    public BigDecimal getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }

    public BigDecimal getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public BigDecimal getWithdrawMinFee() {
        return withdrawMinFee;
    }

    /**
     * Replaces the whole list reference, and passing null clears it.
     */
    public CurrencyListResult setCoinInfos(List<CoinInfosBean> coinInfos) {
        this.coinInfos = coinInfos;
        return this;
    }

    public CurrencyListResult setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public CurrencyListResult setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public CurrencyListResult setCurrencyPrecision(BigDecimal currencyPrecision) {
        this.currencyPrecision = currencyPrecision;
        return this;
    }

    public CurrencyListResult setNextStatus(Object nextStatus) {
        this.nextStatus = nextStatus;
        return this;
    }

    public CurrencyListResult setNextStatusAt(Object nextStatusAt) {
        this.nextStatusAt = nextStatusAt;
        return this;
    }

    public CurrencyListResult setSiteType(List<String> siteType) {
        this.siteType = siteType;
        return this;
    }

    public CurrencyListResult setStatus(String status) {
        this.status = status;
        return this;
    }

    public CurrencyListResult setTotal(BigDecimal total) {
        this.total = total;
        return this;
    }

    public CurrencyListResult setTotalUSD(BigDecimal totalUSD) {
        this.totalUSD = totalUSD;
        return this;
    }

    public CurrencyListResult setWithdrawMaxAmount(BigDecimal withdrawMaxAmount) {
        this.withdrawMaxAmount = withdrawMaxAmount;
        return this;
    }

    public CurrencyListResult setWithdrawMinAmount(BigDecimal withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
        return this;
    }

    public CurrencyListResult setWithdrawMinFee(BigDecimal withdrawMinFee) {
        this.withdrawMinFee = withdrawMinFee;
        return this;
    }

    /**
     * One coin form of the currency, with its coin name, account, coin type, memo settings and
     * explorer prefix; it is static, so it needs no outer instance.
     */
    public static class CoinInfosBean {
        /**
         * coin : ETHBTC
         * coinAccount : 0x0000000000000000000000000000000000000000
         * coinType : erc20
         * currency : ETH
         * memo : false
         * memoAliasName : null
         * txIdExplorer : https://ropsten.etherscan.io/tx/
         */

        private String coin;
        /**
         * Stored as given; no address format is validated.
         */
        private String coinAccount;
        private String coinType;
        private String currency;
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean memo;
        /**
         * Label for the memo; the sample pairs memo false with null here.
         */
        private String memoAliasName;
        /**
         * Stored as given; no method here joins it with a transaction id.
         */
        private String txIdExplorer;

        public String getCoin() {
            return coin;
        }

        public String getCoinAccount() {
            return coinAccount;
        }

        public String getCoinType() {
            return coinType;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMemoAliasName() {
            return memoAliasName;
        }

        public String getTxIdExplorer() {
            return txIdExplorer;
        }

        /**
         * The getter is named isMemo because the field memo is a boolean.
         */
        public boolean isMemo() {
            return memo;
        }

        public CoinInfosBean setCoin(String coin) {
            this.coin = coin;
            return this;
        }

        public CoinInfosBean setCoinAccount(String coinAccount) {
            this.coinAccount = coinAccount;
            return this;
        }

        public CoinInfosBean setCoinType(String coinType) {
            this.coinType = coinType;
            return this;
        }

        public CoinInfosBean setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public CoinInfosBean setMemo(boolean memo) {
            this.memo = memo;
            return this;
        }

        public CoinInfosBean setMemoAliasName(String memoAliasName) {
            this.memoAliasName = memoAliasName;
            return this;
        }

        public CoinInfosBean setTxIdExplorer(String txIdExplorer) {
            this.txIdExplorer = txIdExplorer;
            return this;
        }
    }
}
