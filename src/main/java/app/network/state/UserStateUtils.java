package app.network.state;

import app.util.NetworkUtils;

public  class  UserStateUtils {

    /**
     * Returns 0 when connected to a non-mobile network, 1 when connected over mobile, and 2 when
     * not connected.
     */
    public static  int  getNetworkKind () {
        if (NetworkUtils.isConnected() && !NetworkUtils.isMobileNetwork()) {
            return  0;
        }

        return  NetworkUtils.isConnected() && NetworkUtils.isMobileNetwork() ? 1 : 2;
    }
    public static  boolean isUnmeteredNetwork () {
        return NetworkUtils.isConnected() && !NetworkUtils.isMobileNetwork();
    }
}
