/*
 * Keeps one process-wide connectivity callback that publishes network state into two KltLiveData
 * fields. networkAvailable becomes true on any available network and false once no active network
 * is still connected. transportType becomes true for validated Wi-Fi and false for validated
 * cellular. getInstance must run before register, because register hands the static instance, not
 * this, to requestNetwork.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltLiveData;

public class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * Volatile, and written only inside the synchronized getInstance.
     */
    public static volatile NetworkMonitor instance;
    public KltLiveData<Boolean> networkAvailable = new KltLiveData<>();
    public KltLiveData<Boolean> transportType = new KltLiveData<>();

    /**
     * 获取单例
     */
    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public void register(Context context) {
        NetworkRequest request = new NetworkRequest.Builder().build();
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.requestNetwork(request, instance);
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        LogTool.verbose("onAvailable: 网络已连接");
        networkAvailable.postValue(true);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Transport is reported only after the network is validated. Other transports post
        // nothing, so transportType keeps its previous value.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogTool.verbose("onCapabilitiesChanged: 网络类型为wifi");
                transportType.postValue(true);
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogTool.verbose("onCapabilitiesChanged: 蜂窝网络");
                transportType.postValue(false);
            } else {
                LogTool.verbose("onCapabilitiesChanged: 其他网络");
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        LogTool.verbose("onAvailable: 网络已断开");
        // 确认当前已无可用网络时才通知断开
        if(!NetworkUtils.isConnected()){
            networkAvailable.postValue(false);
        }
    }
}
