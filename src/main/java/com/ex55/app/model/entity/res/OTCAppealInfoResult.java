/*
 * Holds one appeal record tied to an order: identifiers, side and status strings, free text,
 * timestamps kept as strings, and lists of attachment paths. Only setRealPathList returns this,
 * and every other setter returns void, so chaining works only from that call. Lists are stored and
 * returned by reference without copying, and no field is validated.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

public class OTCAppealInfoResult {

    private String accountId;
    private String accountSide;
    private String appealContent;
    private String appealStatus;
    /**
     * Both timestamps are strings here, unlike the long or Date types in other result classes, so
     * they must be parsed before they can be ordered.
     */
    private String createdAt;
    private String logId;
    private String orderId;
    private String orderStatus;
    private String remark;
    private String updatedAt;
    /**
     * Typed as Object rather than a list, so callers must check its runtime type before treating
     * it as one.
     */
    private Object verifyAttachmentList;
    /**
     * This list and realPathList are kept separately with no link between them, and nothing checks
     * that they match in length or order.
     */
    private List<String> attachmentList;
    private List<String> realPathList;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountSide() {
        return accountSide;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLogId() {
        return logId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public List<String> getRealPathList() {
        return realPathList;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Object getVerifyAttachmentList() {
        return verifyAttachmentList;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountSide(String accountSide) {
        this.accountSide = accountSide;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns this, so it can start a chain. For example,
     * result.setRealPathList(paths).getRealPathList() returns the same paths reference.
     */
    public OTCAppealInfoResult setRealPathList(List<String> realPathList) {
        this.realPathList = realPathList;
        return this;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVerifyAttachmentList(Object verifyAttachmentList) {
        this.verifyAttachmentList = verifyAttachmentList;
    }
}
