/*
 * Reports which kind of network, if any, the device is connected through, from the system's
 * active-network information.
 */
package com.evrevan.base.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @description: 网络状态
 */
public class NetWorkManager {
    public static final int NETWORK_NONE = -1;

    /**
     * The type of the connected network (ConnectivityManager.TYPE_*), or NETWORK_NONE.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as NETWORK_NONE, as does having no
        // active network.
        return info != null && info.isConnected() ? info.getType() : NETWORK_NONE;
    }
}
