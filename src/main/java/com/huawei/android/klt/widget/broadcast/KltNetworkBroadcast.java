/*
 * Relays each connectivity broadcast to at most one registered listener; the intent serves only as
 * a trigger, and the current connection state is queried from NetworkUtils and passed on.
 */
package com.huawei.android.klt.widget.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.NetworkUtils;

/**
 * Broadcast for Network change
 */
public class KltNetworkBroadcast extends BroadcastReceiver {
    public NetworkChangeListener listener;

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetworkConnected = NetworkUtils.isConnected();
        // With no listener set, the broadcast is dropped.
        if (listener != null) {
            listener.onNetworkChanged(isNetworkConnected);
        }
    }

    public interface NetworkChangeListener {
        void onNetworkChanged(boolean isNetworkConnected);
    }
}
