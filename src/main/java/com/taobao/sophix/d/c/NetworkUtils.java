/*
 * Holds one process-wide record of the device's current connection: a numeric type code, a network
 * name and, on Wi-Fi, the access point BSSID. init runs updateNetworkInfo, which first classifies
 * the active connection through queryNetworkType and then picks the name source from that code:
 * the SSID and BSSID for Wi-Fi, or the SIM operator for mobile. Until init runs, the getters
 * return the defaults of 0 and "UNKNOWN". Each later init call overwrites only the fields that its
 * branch touches.
 */
package com.taobao.sophix.d.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.taobao.sophix.b.b;

public class NetworkUtils {
    //网络连接
    private int networkType = 0;
    //网络连接名字
    private String networkName = "UNKNOWN";
    //信号模块地址
    private String bssid = "UNKNOWN";

    /**
     * The constructor is private, so the only instance is the one Holder creates.
     */
    private NetworkUtils() {

    }

    public static NetworkUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder's static field is set when the JVM initializes this nested class, which happens on
     * the first getInstance call, so the singleton is created lazily and only once.
     */
    private static final class Holder {
        private static final NetworkUtils INSTANCE = new NetworkUtils();
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkType() {
        return networkType;
    }

    /**
     * Every call queries the system services again. When the connection is gone (code 0 or 255),
     * networkName and bssid keep whatever an earlier call stored.
     */
    public void init(Context context) {
        updateNetworkInfo(context);
    }

    /**
     * 获取连接网络的类型
     */
    public String getNetworkTypeName() {
        String network;
        // Reads the code through the singleton, which is the same object as this. For example, 3
        // gives "3G", and 0, 255 or any code outside 1 to 4 gives "UNKNOWN".
        switch (getInstance().getNetworkType()) {
            case 0:
            case 255:
                network = "UNKNOWN";
                break;
            case 1:
                network = "WIFI";
                break;
            case 2:
                network = "2G";
                break;
            case 3:
                network = "3G";
                break;
            case 4:
                network = "4G";
                break;
            default:
                network = "UNKNOWN";
                break;
        }
        return network;
    }

    private void updateNetworkInfo(Context context) {
        // The type has to be stored before the switch, because the switch chooses where the name
        // comes from.
        networkType = queryNetworkType(context);


        switch (networkType) {
            case 0:
            case 255:
                break;
            case 1:
                // The SSID and BSSID lookups may each return null when the Wi-Fi service or its
                // connection info is unavailable.
                networkName = getWifiSsid(context);
                bssid = getWifiBssid(context);
                break;
            case 2:
            case 3:
            case 4:
                // Mobile networks set only the name. bssid keeps its previous value.
                networkName = getSimOperator(context);
                break;
        }
        // A null SSID from a failed Wi-Fi lookup becomes "UNKNOWN" here. bssid has no such
        // fallback and can end up null.
        if (TextUtils.isEmpty(networkName)) {
            networkName = "UNKNOWN";
        }
    }

    /**
     * Returns the operator string, or "0" when it is empty or any Throwable is raised while
     * reading it. Because "0" is not empty, it passes through the "UNKNOWN" fallback unchanged.
     */
    private String getSimOperator(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String sim = telephonyManager.getSimOperator();
            if (!TextUtils.isEmpty(sim)) {
                return sim;
            }
        } catch (Throwable ignored) {
        }
        return String.valueOf(0);
    }

    private String getWifiSsid(Context context) {
        try {
            // The WifiManager is looked up on b.b rather than on the context argument. A null
            // connection info, or any Throwable, yields null.
            @SuppressLint("WifiManagerLeak") WifiManager wifiManager = (WifiManager) b.b
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo != null ? wifiInfo.getSSID() : null;
        } catch (Throwable e) {
            return null;
        }
    }


    private String getWifiBssid(Context context) {
        try {
            // Same lookup path as getWifiSsid, returning the BSSID instead of the SSID.
            @SuppressLint("WifiManagerLeak") WifiManager wifiManager = (WifiManager) b.b
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo != null ? wifiInfo.getBSSID() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    //返回网络连接类型 0为不可用，1为WiFi网络，2为2G网络，3为3G网络,4为4G网络，255为未连接
    private int queryNetworkType(Context context) {
        //0代表不可用
        int netType = 0;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service yields 0, not 255.
            if (connectivityManager == null) {
                return netType;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts as not connected, which is 255.
            if (networkInfo == null) {
                return 255;
            }

            // A network that exists but is unavailable or not connected is also reported as 255.
            if (!networkInfo.isAvailable() || !networkInfo.isConnected()) {
                return 255;
            }

            // A type that is neither Wi-Fi nor mobile leaves netType at its initial 0.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                // Maps the mobile subtype onto a generation. For example, EDGE gives 2, HSPA gives
                // 3 and LTE gives 4.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = 3;
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = 4;
                        break;


                    default:
                        // Any subtype not listed above falls back to 0, the same code used for
                        // unavailable.
                        netType = 0;
                }
            }
        } catch (Exception e) {
            // Only Exception is caught here and mapped to 255, whereas the helper lookups catch
            // every Throwable.
            netType = 255;
        }
        return netType;
    }
}
