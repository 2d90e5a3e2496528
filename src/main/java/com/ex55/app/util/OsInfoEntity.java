/*
 * Holds device and app details as public string fields, with a toString that prints them on one
 * line.
 */
package com.ex55.app.util;

/**
 * 系统设备信息
 */

public class OsInfoEntity {

    /**
     * ip地址
     */
    public String ip;

    /**
     * 操作系统类型
     */
    public String osType;

    /**
     * 系统版本号
     */
    public String osVersion;

    /**
     * 设备分辨率
     */
    public String resolution;

    /**
     * 应用版本
     */
    public String appVersion;

    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 设备型号
     */
    public String deviceModel;

    /**
     * 网络类型
     */
    public String netType;

    /**
     * 运营商
     */
    public String operator;

    /**
     * MAC地址
     */
    public String mac;

    /**
     * Has no doc comment, and like mac it is left out of toString.
     */
    public String extraInfo;

    @Override
    public String toString() {
        // The label reads OsEntity. A null field prints inside the quotes, as ip='null'.
        return "OsEntity{" +
                "ip='" + ip + '\'' +
                ", osType='" + osType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", resolution='" + resolution + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", netType='" + netType + '\'' +
                ", operator='" + operator + '\'' +
                '}';
    }
}
