/*
 * Holds one order's full details as a tree of plain mutable beans. The top object groups four
 * branches: an order record, two party records with identical fields, and a list of payment-method
 * records, each of which can carry nested bank and QR-code records. There is no constructor logic,
 * validation or derived value anywhere. Every field starts as null and changes only through its
 * setter, and every getter hands back the stored reference as is. A reader walks the tree top-down
 * through getters and must null-check at each level, since any branch may never have been set.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The four branches are independent, so setting one never fills, clears or checks another.
 */
public class OTCOrderInfoResult {

    private MakerInfoBean makerInfo;
    private OrderInfoBean orderInfo;
    /**
     * The list passed to setPayTypeList is kept by reference, not copied. Later changes made
     * through either the caller's handle or getPayTypeList show up in both.
     */
    private List<PayTypeListBean> payTypeList;
    private TakerInfoBean takerInfo;

    /**
     * The return type spelled with the outer class name is the same type as plain MakerInfoBean
     * inside this file.
     */
    public OTCOrderInfoResult.MakerInfoBean getMakerInfo() {
        return makerInfo;
    }

    public OTCOrderInfoResult.OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * May return null as well as an empty list. Code that iterates must handle both, since nothing
     * here substitutes an empty list for null.
     */
    public List<PayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    public OTCOrderInfoResult.TakerInfoBean getTakerInfo() {
        return takerInfo;
    }

    public void setMakerInfo(OTCOrderInfoResult.MakerInfoBean makerInfo) {
        this.makerInfo = makerInfo;
    }

    public void setOrderInfo(OTCOrderInfoResult.OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayTypeList(List<PayTypeListBean> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setTakerInfo(OTCOrderInfoResult.TakerInfoBean takerInfo) {
        this.takerInfo = takerInfo;
    }

    /**
     * One payment-method record. bankInfo and qrCode are separate nested objects, and either, both
     * or neither can be present, because nothing ties their presence to the type or status
     * strings.
     */
    public static class PayTypeListBean {
        private String accountId;
        private String accountNumber;
        private BankInfoBean bankInfo;
        private String fullName;
        /**
         * Null when unset, so reach the URL only after checking this reference.
         */
        private QrCodeBean qrCode;
        private String status;
        private String type;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public OTCOrderInfoResult.PayTypeListBean.BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public String getFullName() {
            return fullName;
        }

        public OTCOrderInfoResult.PayTypeListBean.QrCodeBean getQrCode() {
            return qrCode;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankInfo(OTCOrderInfoResult.PayTypeListBean.BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setQrCode(OTCOrderInfoResult.PayTypeListBean.QrCodeBean qrCode) {
            this.qrCode = qrCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Wraps a single string. An absent QR code shows up as a null qrCode on the parent, while
         * a present bean can still have a null qrCodeUrl, so callers need two checks.
         */
        public static class QrCodeBean {
            private String qrCodeUrl;

            public String getQrCodeUrl() {
                return qrCodeUrl;
            }

            public void setQrCodeUrl(String qrCodeUrl) {
                this.qrCodeUrl = qrCodeUrl;
            }

        }

        /**
         * Two independent strings; either may be null while the other is set.
         */
        public static class BankInfoBean {
            private String bankBranchName;
            private String bankName;

            public String getBankBranchName() {
                return bankBranchName;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankBranchName(String bankBranchName) {
                this.bankBranchName = bankBranchName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

        }

    }

    /**
     * Has the same six fields and types as MakerInfoBean but is a distinct class with no shared
     * supertype. Code written against one party type cannot take the other without copying fields
     * across one by one.
     */
    public static class TakerInfoBean {
        private String accountId;
        /**
         * Counts and factors are BigDecimal, so compare them with compareTo rather than equals.
         * equals also checks scale and treats 5 and 5.0 as different, while compareTo returns 0
         * for them.
         */
        private BigDecimal filledFactor;
        private BigDecimal filledOrderCount;
        private String nickName;
        /**
         * Unlike the top-level payTypeList, this holds bare strings rather than PayTypeListBean
         * records. The list reference is stored and returned uncopied.
         */
        private List<String> payTypeList;
        private BigDecimal totalValidOrderCount;

        public String getAccountId() {
            return accountId;
        }

        public BigDecimal getFilledFactor() {
            return filledFactor;
        }

        public BigDecimal getFilledOrderCount() {
            return filledOrderCount;
        }

        public String getNickName() {
            return nickName;
        }

        public List<String> getPayTypeList() {
            return payTypeList;
        }

        public BigDecimal getTotalValidOrderCount() {
            return totalValidOrderCount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setFilledFactor(BigDecimal filledFactor) {
            this.filledFactor = filledFactor;
        }

        public void setFilledOrderCount(BigDecimal filledOrderCount) {
            this.filledOrderCount = filledOrderCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPayTypeList(List<String> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public void setTotalValidOrderCount(BigDecimal totalValidOrderCount) {
            this.totalValidOrderCount = totalValidOrderCount;
        }

    }

    /**
     * A field-for-field twin of TakerInfoBean. A field added to one stays absent from the other
     * unless it is added there too.
     */
    public static class MakerInfoBean {
        private String accountId;
        private BigDecimal filledFactor;
        private BigDecimal filledOrderCount;
        private String nickName;
        private List<String> payTypeList;
        private BigDecimal totalValidOrderCount;

        public String getAccountId() {
            return accountId;
        }

        public BigDecimal getFilledFactor() {
            return filledFactor;
        }

        public BigDecimal getFilledOrderCount() {
            return filledOrderCount;
        }

        public String getNickName() {
            return nickName;
        }

        public List<String> getPayTypeList() {
            return payTypeList;
        }

        public BigDecimal getTotalValidOrderCount() {
            return totalValidOrderCount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setFilledFactor(BigDecimal filledFactor) {
            this.filledFactor = filledFactor;
        }

        public void setFilledOrderCount(BigDecimal filledOrderCount) {
            this.filledOrderCount = filledOrderCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPayTypeList(List<String> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public void setTotalValidOrderCount(BigDecimal totalValidOrderCount) {
            this.totalValidOrderCount = totalValidOrderCount;
        }

    }

    /**
     * A flat order record mixing three value kinds: Date for instants, BigDecimal for amounts, and
     * String for identifiers and status words.
     */
    public static class OrderInfoBean {
        private String accountId;
        /**
         * Each Date field stays null until set, so null is the only way this bean shows that no
         * time was supplied for that event.
         */
        private Date cancelledAt;
        private BigDecimal commission;
        private Date createdAt;
        private String currency;
        private String makerAccountId;
        /**
         * money is a String while totalMoney is a BigDecimal, so arithmetic across them needs an
         * explicit conversion such as new BigDecimal(money). That conversion throws
         * NumberFormatException for text that is not a number.
         */
        private String money;
        private String orderId;
        private String payType;
        private Date payedAt;
        private Date paymentExpiredAt;
        /**
         * price, quantity and totalMoney are set independently and no relation between them is
         * computed here. Setting price to 2 and quantity to 3 leaves totalMoney at whatever was
         * stored before, null by default.
         */
        private BigDecimal price;
        private BigDecimal quantity;
        private Date releasedAt;
        private Date releasingExpiredAt;
        private String side;
        private String stallId;
        private String status;
        private BigDecimal totalMoney;
        private Date updatedAt;

        public String getAccountId() {
            return accountId;
        }

        public Date getCancelledAt() {
            return cancelledAt;
        }

        public BigDecimal getCommission() {
            return commission;
        }

        public Date getCreatedAt() {
            return createdAt;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMakerAccountId() {
            return makerAccountId;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * java.util.Date is mutable and the stored instance is returned directly. A caller that
         * calls setTime on the result changes this bean's value too.
         */
        public Date getPayedAt() {
            return payedAt;
        }

        public Date getPaymentExpiredAt() {
            return paymentExpiredAt;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public Date getReleasedAt() {
            return releasedAt;
        }

        public Date getReleasingExpiredAt() {
            return releasingExpiredAt;
        }

        public String getSide() {
            return side;
        }

        public String getStallId() {
            return stallId;
        }

        public String getStatus() {
            return status;
        }

        public BigDecimal getTotalMoney() {
            return totalMoney;
        }

        public Date getUpdatedAt() {
            return updatedAt;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCancelledAt(Date cancelledAt) {
            this.cancelledAt = cancelledAt;
        }

        public void setCommission(BigDecimal commission) {
            this.commission = commission;
        }

        public void setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMakerAccountId(String makerAccountId) {
            this.makerAccountId = makerAccountId;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayedAt(Date payedAt) {
            this.payedAt = payedAt;
        }

        public void setPaymentExpiredAt(Date paymentExpiredAt) {
            this.paymentExpiredAt = paymentExpiredAt;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
        }

        public void setReleasedAt(Date releasedAt) {
            this.releasedAt = releasedAt;
        }

        public void setReleasingExpiredAt(Date releasingExpiredAt) {
            this.releasingExpiredAt = releasingExpiredAt;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public void setStallId(String stallId) {
            this.stallId = stallId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

}
