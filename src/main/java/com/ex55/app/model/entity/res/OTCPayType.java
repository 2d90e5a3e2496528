/*
 * Bean of one payment method with getters and setters only. Which of bankInfo and qrCode is filled
 * depends on type, and advertSelect is the one field changed on the device.
 */
package com.ex55.app.model.entity.res;

/**
 * A payment method of the OTC account (Alipay, WeChat, bank card, PayPal), as listed by
 * TradeBizApi.getPayList. The bank and QR-code parts reuse the beans of
 * OTCOrderInfoResult.PayTypeListBean; advertSelect is set by the advert screens, not by the server.
 */
public class OTCPayType {

    private String id;
    /**
     * One of AddPayActivity.PayType: ALIPAY, WECHAT, BANK, PAYPAL.
     */
    private String type;
    /**
     * OPENED when the method is active.
     */
    private String status;
    /**
     * The holder's name and account number are held as text, as received.
     */
    private String fullName;
    private String accountNumber;
    /**
     * Set for BANK only.
     */
    private OTCOrderInfoResult.PayTypeListBean.BankInfoBean bankInfo;
    /**
     * Set for the QR-code types.
     */
    private OTCOrderInfoResult.PayTypeListBean.QrCodeBean qrCode;
    /**
     * Whether the method is ticked for the advert being edited.
     */
    private boolean advertSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Null unless type is BANK, so check type before reading it.
     */
    public OTCOrderInfoResult.PayTypeListBean.BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(OTCOrderInfoResult.PayTypeListBean.BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    /**
     * Null for BANK methods; read it only for the QR-code types.
     */
    public OTCOrderInfoResult.PayTypeListBean.QrCodeBean getQrCode() {
        return qrCode;
    }

    public void setQrCode(OTCOrderInfoResult.PayTypeListBean.QrCodeBean qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Defaults to false, so a freshly loaded list has nothing ticked.
     */
    public boolean isAdvertSelect() {
        return advertSelect;
    }

    public void setAdvertSelect(boolean advertSelect) {
        this.advertSelect = advertSelect;
    }
}
