/*
 * Gathers device and network details into an OsInfoEntity. collectDeviceInfo is the entry point
 * and calls the other public helpers for the network type, MAC address, hashed device id and local
 * IP. When a lookup is unavailable, the helpers fall back to a fixed string, an empty string or
 * null instead of stopping collection. The MAC lookup picks one of three strategies by SDK level,
 * and the device id goes through an MD5 hex digest before it is returned.
 */
package com.ex55.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * @Catagory 设备信息收集工具类
 */

public class DeviceInfoUtil {

    /**
     * Builds the entity field by field. Resolution is width then height joined by "*", for example
     * 1080*1920. deviceId and ip are assigned only when non-empty; otherwise they keep whatever
     * value the entity starts with.
     */
    public static OsInfoEntity collectDeviceInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Stays UNKNOWN only when the telephony service is absent. When the service exists, the
        // operator name is taken from it as it is.
        String simOperatorName = "UNKNOWN";
        if (tm != null) {
            simOperatorName = tm.getSimOperatorName();
        }
        OsInfoEntity osInfo = new OsInfoEntity();
        osInfo.osType = "ANDROID";
        osInfo.osVersion = android.os.Build.VERSION.RELEASE;
        osInfo.resolution = DensityUtil.getScreenWidth(context) + "*" + DensityUtil.getScreenHeight(context);
        osInfo.appVersion = "107";
        osInfo.deviceModel = Build.BRAND + " " + Build.MODEL;

        osInfo.netType = getNetworkType(context); // 网络类型
        osInfo.operator = simOperatorName;// 网络提供商

        osInfo.mac = getMacAddress(context);
        String deviceId = getDeviceUniqueId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            osInfo.deviceId = deviceId;
        }
        String ip = getLocalIpAddress();
        if (!TextUtils.isEmpty(ip)) {
            osInfo.ip = ip;
        }
        LogUtil.error("resolution=" + osInfo.resolution);
        return osInfo;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceUniqueId(Context context) {
        // Joins the secure-settings id with the build serial. The telephony device id is consulted
        // only if that combined string is empty, and any exception there gives UNKNOWN.
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID) + android.os.Build.SERIAL;
        if (TextUtils.isEmpty(id)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    id = tm.getDeviceId();
                }
            } catch (Exception e) {
                id = "UNKNOWN";
            }
        }
        // Whatever id results is hashed; if MD5 is unavailable, the unhashed id is returned
        // instead.
        try {
            id = md5Hex(id);
        } catch (NoSuchAlgorithmException e) {
            // nothing todo
        }
        return id;
    }

    /**
     * Turns the MD5 digest of the default-charset bytes into lowercase hex, two characters per
     * byte. The byte 0x0A masks to 10, toHexString gives "a", and the leading 0 makes "0a"; the
     * byte -1 masks to 255 and gives "ff". The 16-byte digest therefore yields 32 characters.
     */
    private static String md5Hex(String src) throws NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] b = md5.digest(src.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() < 2) {
                hexString.append(0);
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * @return WIFI、2G、3G、4G 或其他网络子类型名
     */
    public static String getNetworkType(Context context) {
        // An empty string is returned when there is no connectivity service, no active network or
        // no connection, and also for connected types other than Wi-Fi and mobile.
        String type = "";
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The raw subtype name is the starting value, so a subtype that the switch does
                // not map, and whose name is not one of the three 3G names, is reported by that
                // name.
                String _strSubTypeName = networkInfo.getSubtypeName();
                type = _strSubTypeName;
                LogUtil.error("cocos2d-x:Network getSubtypeName : " + _strSubTypeName);
                int networkType = networkInfo.getSubtype();
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        type = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE: // 4g
                        type = "4G";
                        break;
                    // For example, a subtype code outside the listed cases whose name is "wcdma"
                    // in any case becomes 3G; any other unlisted name is kept unchanged.
                    default: // 按子类型名识别3g，否则保留子类型名
                        if (_strSubTypeName.equalsIgnoreCase("TD-SCDMA")
                                || _strSubTypeName.equalsIgnoreCase("WCDMA")
                                || _strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                            type = "3G";
                        }
                        break;
                }
                LogUtil.error("cocos2d-x:Network getSubtype : " + String.valueOf(networkType));
            }
        }
        LogUtil.error("cocos2d-x:Network Type : " + type);
        return type;
    }

    /**
     * 获取本地ip地址
     *
     * @return ip地址
     */
    public static String getLocalIpAddress() {
        // Walks every interface and every address in enumeration order and returns the first
        // address that is neither loopback nor link-local, so the result may be IPv4 or IPv6
        // depending on that order. Returns null if no address qualifies or the enumeration throws.
        try {
            NetworkInterface networkInterface = null;
            Enumeration<NetworkInterface> infos = NetworkInterface
                    .getNetworkInterfaces();
            while (infos.hasMoreElements()) {
                networkInterface = infos.nextElement();

                InetAddress inetAddress = null;
                Enumeration<InetAddress> address = networkInterface
                        .getInetAddresses();
                while (address.hasMoreElements()) {
                    inetAddress = address.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Chooses the lookup by SDK level: below 23 it uses WifiManager, at exactly 23 it reads the
     * sysfs file for wlan0, and at 24 and above it uses the wlan0 NetworkInterface. The branches
     * cover every level, so the result is always what the chosen helper returns, which may be null
     * or empty.
     */
    public static String getMacAddress(Context context) {
        String macAddress = "";
        if (Build.VERSION.SDK_INT < 23) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
            macAddress = readWlanMacFromFile();
        } else if (Build.VERSION.SDK_INT >= 24) {
            macAddress = getMacFromInterface();
        }
        return macAddress;
    }

    private static String getMacFromInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any case, is considered, and the first match
                // decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                // A wlan0 interface without a hardware address yields an empty string rather than
                // the fixed fallback.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                // Each byte becomes two uppercase hex digits plus a colon, then the trailing colon
                // is dropped: bytes 0x1A and 0x2B give "1A:2B:" and then "1A:2B".
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no interface is named wlan0 or the enumeration throws.
        return "02:00:00:00:00:00";
    }

    /**
     * 获取WiFi的MAC地址
     */
    private static String getWifiMacAddress(Context context) {
        String macAddress;
        // A missing context or Wi-Fi service gives the fixed fallback, while unavailable
        // connection info gives null, so callers can receive two different empty outcomes.
        if (context == null) {
            return "02:00:00:00:00:00";
        }
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr == null) {
            return "02:00:00:00:00:00";
        }
        WifiInfo info;
        try {
            info = wifiMgr.getConnectionInfo();
        } catch (Exception e) {
            info = null;
        }
        if (null == info) {
            return null;
        }
        macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Uppercased with the English locale so letters are not altered by locale-specific
            // case rules.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    /**
     * 从文件读取wlan0作为获取MAC地址
     */
    public static String readWlanMacFromFile() {
        Process pp = null;
        String macAddress = null;
        try {
            // Reads the wlan0 address through a shell cat of the sysfs file and keeps the first
            // output line, trimmed.
            pp = Runtime.getRuntime().exec("cat " + "/sys/class/net/wlan0/address");
            InputStreamReader isr = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(isr);
            // This starting value only lets the loop begin; the first read overwrites it and it is
            // never returned. The result is null when the command prints nothing or an IOException
            // occurs.
            String line = "02:00:00:00:00:00";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddress;
    }
}
