/*
 * Collects a device's id, model, network type, operator, operating system and resolution as
 * strings, each starting null. Every setter returns this, so all six can be filled in one chain,
 * for example new UserClientInfo().setOs(os).setDeviceId(id). No value is checked or normalized,
 * so empty or null strings are kept as given.
 */
package com.ex55.app.model.entity.res;

public class UserClientInfo {
    private String deviceId;
    private String deviceModel;
    private String netType;
    private String operator;
    private String os;
    private String resolution;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getNetType() {
        return netType;
    }

    public String getOperator() {
        return operator;
    }

    public String getOs() {
        return os;
    }

    public String getResolution() {
        return resolution;
    }

    public UserClientInfo setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public UserClientInfo setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public UserClientInfo setNetType(String netType) {
        this.netType = netType;
        return this;
    }

    public UserClientInfo setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public UserClientInfo setOs(String os) {
        this.os = os;
        return this;
    }

    public UserClientInfo setResolution(String resolution) {
        this.resolution = resolution;
        return this;
    }
}
