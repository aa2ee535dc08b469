/*
 * Turns system connectivity-change broadcasts into EventBus UniversalEvents. On each
 * CONNECTIVITY_ACTION it asks NetWorkManager for the current state. It posts a disconnection event
 * for NETWORK_NONE and a connection event for any other state.
 */
package com.evrevan.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.NetWorkManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 修改网络状态广播
 */

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private static boolean connectWorkIsConnect = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NetBroadcastReceiver", "NetBroadcastReceiver changed");
        // Only connectivity changes are handled, and any other action posts nothing. An event is
        // posted on every such broadcast, even when the state is the same as before.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int netWorkState = NetWorkManager.getNetWorkState(context);
            if (netWorkState == NetWorkManager.NETWORK_NONE) {
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.NEAT_WORK_DISCONNCETION));
            } else {
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.NEAT_WORK_CONNCETION));
            }
        }

    }
}
