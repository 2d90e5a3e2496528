/*
 * Holds the fields of one app update record: ids, state values, author ids, times, download path,
 * descriptions in two fields, a must-update field and a version string. Every field is stored and
 * returned without conversion or checks.
 */
package com.ex55.app.model.entity.res;

public class AppUpdateEntity {

    private String appState;
    /**
     * The int fields (createBy, id, state, updateBy) read 0 when never set, so 0 cannot be told
     * apart from an explicit zero.
     */
    private int createBy;
    private String createTime;
    private String downloadPath;
    private int id;
    /**
     * Typed Object, so any value may be stored here. Callers must check the runtime type before
     * casting what getRemark returns.
     */
    private Object remark;
    /**
     * There is both an int state and a String appState, and nothing here relates the two.
     */
    private int state;
    private int updateBy;
    private String updateDesc;
    private String updateDescEn;
    /**
     * Held as a String, not a boolean, so whether an update is forced depends on how callers read
     * this text.
     */
    private String updateMust;
    private String updateRemark;
    private String updateTime;
    /**
     * The version is kept as text and no comparison is done here. Comparing two version strings as
     * text orders them character by character, so "10" sorts before "9".
     */
    private String version;

    public String getAppState() {
        return appState;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public int getId() {
        return id;
    }

    public Object getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getUpdateDescEn() {
        return updateDescEn;
    }

    public String getUpdateMust() {
        return updateMust;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setAppState(String appState) {
        this.appState = appState;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setUpdateDescEn(String updateDescEn) {
        this.updateDescEn = updateDescEn;
    }

    public void setUpdateMust(String updateMust) {
        this.updateMust = updateMust;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
