/*
 * A styled TextView that starts hidden and whose visibility only checkState sets, based on
 * NetworkUtils.isConnected. register adds one receiver for connectivity broadcasts, each
 * re-running checkState, and checks once straight away. unregister or leaving the window drops
 * that receiver, and listening resumes only after another register.
 */
package com.huawei.android.klt.widget.loading;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import app.util.NetworkUtils;
import unnamed.StringIds;

/**
 * The bar at the top of a page that says the device is offline: shown while there is no
 * network, hidden once there is one; a tap opens the system's network settings. The page
 * registers it while it lives (register/unregister) and asks it again on resume (checkState);
 * the listener hears each change of connection.
 */
public class NetworkErrorView extends TextView {
    public OnNetworkListener listener;
    public BroadcastReceiver receiver;
    /** The connection last reported; null before the first check. */
    public Boolean connected;

    public NetworkErrorView(Context context) {
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#FFF66F6A"));
        setBackgroundColor(Color.parseColor("#FFFFF0EE"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        // Text given in layout attributes is kept; the default message fills in only when there is
        // none.
        if (getText() == null || getText().length() == 0) {
            setText(StringIds.host_network_unconnected);
        }
        setOnClickListener(v -> openNetworkSettings());
        // Hidden until a checkState runs, so a page that never registers or checks never shows the
        // bar.
        setVisibility(GONE);
    }

    public void setOnNetworkListener(OnNetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Starts listening to connection changes; a second call while registered does nothing.
     */
    public void register() {
        // Without this guard a second receiver would be registered and the first could no longer
        // be unregistered, so each broadcast would be handled twice.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkState();
            }
        };
        getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        checkState();
    }

    public void unregister() {
        if (receiver == null) {
            return;
        }
        try {
            getContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            LogTool.errorWithTagAndThrowable("NetworkErrorView", e.getMessage(), e);
        }
        receiver = null;
    }

    /**
     * Shows or hides the bar for the connection now; the listener hears only a change.
     */
    public void checkState() {
        boolean isConn = NetworkUtils.isConnected();
        setVisibility(isConn ? GONE : VISIBLE);
        // Example: last reported true and now false, the bar shows and the listener hears false; a
        // second false keeps the bar and stays silent.
        if (connected == null || connected != isConn) {
            connected = isConn;
            if (listener != null) {
                listener.onNetworkChanged(isConn);
            }
        }
    }

    public void openNetworkSettings() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The view's context need not be an activity, and starting an activity from another
        // context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable("NetworkErrorView", e.getMessage(), e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregister();
        super.onDetachedFromWindow();
    }

    public interface OnNetworkListener {
        void onNetworkChanged(boolean isConn);
    }
}
